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
        // Action 0 sends TWO, action 1 sends THREE, and any other value sends FOUR.
        // ChestAction.ONE is never sent from here.
        switch (action) {
            case 0:
                fragment.getViewModel().onAction(ChestAction.TWO);
                return;
            case 1:
                fragment.getViewModel().onAction(ChestAction.THREE);
                return;
            default:
                fragment.getViewModel().onAction(ChestAction.FOUR);
                return;
        }
    }
}
