/*
 * Handles clicks in the maintenance dialog. At click time it resolves the fragment's
 * MaintenanceViewModel and starts a coroutine in that view model's scope that runs
 * MaintenanceWatchLambda with argument 2. The coroutine's lifetime is tied to the view model's
 * scope rather than to the dialog's view.
 */
package maintenance;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.selvovo.com.presentation.maintenance.MaintenanceDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MaintenanceClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; it is fixed when the listener is built.
     */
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
                // The view model is looked up through the fragment's delegate on each click, not
                // held by the listener, so a click always reaches the fragment's current instance.
                MaintenanceViewModel viewModel = (MaintenanceViewModel) this.fragment.getViewModelDelegate().getValue();
                viewModel.getClass();
                // The default start schedules the coroutine at once. Because it runs in the view
                // model's scope, it is cancelled when that view model is cleared, and each click
                // starts a separate coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MaintenanceWatchLambda(2, viewModel).invoke(c));
                return;
            default:
                MaintenanceViewModel viewModel2 = (MaintenanceViewModel) this.fragment.getViewModelDelegate().getValue();
                viewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MaintenanceWatchLambda(2, viewModel2).invoke(c));
                return;
        }
    }
}
