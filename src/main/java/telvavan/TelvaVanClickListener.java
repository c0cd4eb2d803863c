/*
 * Click handler for the TelvaVan fragment that, whatever the position, starts a coroutine in the
 * view model's scope.
 */
package telvavan;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.presentation.achievements.dialog.take.TelvaVanFragment;

import app.coroutines.CoroutineLauncher;

import app.lobby.CoroutineBlock;

public final class TelvaVanClickListener implements View.OnClickListener {
    public final int position;
    public final TelvaVanFragment fragment;

    public TelvaVanClickListener(TelvaVanFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Position 0 and all other positions run identical code.
        switch (this.position) {
            case 0: {
                // The view model is fetched through the fragment's viewModel holder at click time,
                // not stored in the listener.
                TelvaVanViewModel value = (TelvaVanViewModel) this.fragment.viewModel.getValue();
                // CoroutineLauncher.launch receives null for its two middle arguments and a
                // CoroutineBlock built from the view model.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(value), null, null, new CoroutineBlock(value, null, 16), 3);
                break;
            }
            default: {
                TelvaVanViewModel value = (TelvaVanViewModel) this.fragment.viewModel.getValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(value), null, null, new CoroutineBlock(value, null, 16), 3);
                break;
            }
        }
    }
}
