/*
 * Click handler for the update dialog's buttons, chosen by index: index 0 dismisses, and any other
 * index consults the view model. If an update is available, it emits choiceThird when an update
 * was already requested and choiceSecond otherwise, both on the shared updateEvents flow. If no
 * update is available, it dismisses instead.
 */
package appupdate;

import android.view.View;

import app.selvovo.com.presentation.update.UpdateAppDialogFragment;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int index;
    public final UpdateAppDialogFragment dialogFragment;

    public UpdateDialogClickListener(UpdateAppDialogFragment dialogFragment, int index) {
        this.index = index;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            dialogFragment.getViewModel().dismissUpdate();
            return;
        }

        UpdateViewModel viewModel = dialogFragment.getViewModel();
        MutableSharedFlow<ReBoughtEvents> updateEvents = viewModel.updateEvents;
        // uiState must hold an UpdateState at this point; any other value makes the cast throw.
        if (((UpdateState) viewModel.uiState.getValue()).hasUpdate) {
            if (viewModel.isUpdateRequested) {
                // tryEmit never suspends, so a plain click callback can call it without a
                // coroutine.
                updateEvents.tryEmit(UpdateChoice.choiceThird);
            } else {
                updateEvents.tryEmit(UpdateChoice.choiceSecond);
            }
        } else {
            viewModel.dismissUpdate();
        }
    }
}
