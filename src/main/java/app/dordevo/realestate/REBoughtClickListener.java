/*
 * Click handler for the bought-real-estate dialog that forwards every click to the fragment's view
 * model.
 */
package app.dordevo.realestate;

import android.view.View;

import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment;

public final class REBoughtClickListener implements View.OnClickListener {
    public final int index;
    public final REBoughtDialogFragment fragment;

    public REBoughtClickListener(REBoughtDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 and all other indexes call the same handleAction, so the index passed to the
        // constructor does not change what runs.
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().handleAction();
                break;
            default:
                this.fragment.getViewModel().handleAction();
                break;
        }
    }
}
