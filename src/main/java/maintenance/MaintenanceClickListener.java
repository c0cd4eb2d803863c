package maintenance;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment;

import coroutines.CoroutineLauncher;

/**
 * Click handler for MaintenanceDialogFragment; kind is fixed at construction and picks the branch
 * in onClick.
 */
public final class MaintenanceClickListener implements View.OnClickListener {
    public final int kind;
    public final MaintenanceDialogFragment fragment;

    public MaintenanceClickListener(MaintenanceDialogFragment maintenanceDialogFragment, int i) {
        this.kind = i;
        this.fragment = maintenanceDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind, 0 or otherwise, launches the same MaintenanceWatchLambda on the scope from
        // ViewModelKt.getViewModelScope(viewModel).
        switch (this.kind) {
            case 0:
                MaintenanceViewModel viewModel = (MaintenanceViewModel) this.fragment.viewModel$delegate.getValue();
                // getClass() throws NullPointerException if the delegate yields null, so nothing
                // is launched for a missing view model.
                viewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MaintenanceWatchLambda(viewModel, null, 2), 3);
                return;
            default:
                MaintenanceViewModel viewModel2 = (MaintenanceViewModel) this.fragment.viewModel$delegate.getValue();
                viewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new MaintenanceWatchLambda(viewModel2, null, 2), 3);
                return;
        }
    }
}
