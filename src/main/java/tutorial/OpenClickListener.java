/*
 * Click handler for a TutorialStep8Factory that calls the listener's onPrimaryClick for mode 0 and
 * onSecondaryClick for every other mode.
 */
package tutorial;

import android.view.View;

public final class OpenClickListener implements View.OnClickListener {

    public final int mode;
    public final TutorialStep8Factory step;

    public OpenClickListener(TutorialStep8Factory page, int mode) {
        this.mode = mode;
        this.step = page;
    }

    @Override
    public final void onClick(View view2) {
        switch (this.mode) {
            case 0 -> this.step.listener.onPrimaryClick();
            default -> this.step.listener.onSecondaryClick();
        }
    }
}
