/*
 * Click listener for LockedContinentDialogFragment that sends an action to the fragment's
 * LockedContinentViewModel. It sends open when index is 0 and close for any other index.
 */
package app.dordevo;

import android.view.View;

import app.selvovo.com.presentation.dordevo.map.locked.LockedContinentDialogFragment;

public final class LockedContinentClickListener implements View.OnClickListener {
    public final LockedContinentDialogFragment lockedContinentDialogFragment;
    /**
     * 0 sends open; every other value sends close.
     */
    public final int index;

    public LockedContinentClickListener(LockedContinentDialogFragment lockedContinentDialogFragment, int index) {
        this.index = index;
        this.lockedContinentDialogFragment = lockedContinentDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The view model is resolved through the fragment's viewModel holder on each
                // click, so the listener keeps only the fragment.
                LockedContinentViewModel viewModel = this.lockedContinentDialogFragment.viewModel.getValue();
                viewModel.onAction(LockedContinentAction.open);
                break;
            default:
                LockedContinentViewModel viewModel2 = this.lockedContinentDialogFragment.viewModel.getValue();
                viewModel2.onAction(LockedContinentAction.close);
                break;
        }
    }
}
