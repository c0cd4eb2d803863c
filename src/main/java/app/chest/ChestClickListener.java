package app.chest;

import android.view.View;

import app.selvovo.com.presentation.marketplace.chest.ChestFragment;

public final class ChestClickListener implements View.OnClickListener {
    public final int action;
    public final ChestFragment fragment;

    public ChestClickListener(ChestFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sends TAP, action 1 sends CLAIM_BUTTON, and any other value sends SKIP.
        // ChestAction.CLAIM is never sent from here.
        switch (action) {
            case 0:
                fragment.getViewModel().onAction(ChestAction.TAP);
                return;
            case 1:
                fragment.getViewModel().onAction(ChestAction.CLAIM_BUTTON);
                return;
            default:
                fragment.getViewModel().onAction(ChestAction.SKIP);
                return;
        }
    }
}
