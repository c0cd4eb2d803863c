/*
 * Click handler for a TutorialFragment that calls next on the fragment's view model. Every branch
 * of the switch, whether mode 0, mode 1 or any other value, makes that same call, so the stored
 * mode does not change the outcome.
 */
package tutorial;

import android.view.View;

import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment;

public final class TutorialNextClickListener implements View.OnClickListener {

    public final int mode;
    public final TutorialFragment fragment;

    public TutorialNextClickListener(TutorialFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view2) {

        switch (this.mode) {
            case 0 -> this.fragment.getViewModel().next();
            case 1 -> this.fragment.getViewModel().next();
            default -> this.fragment.getViewModel().next();
        }
    }
}
