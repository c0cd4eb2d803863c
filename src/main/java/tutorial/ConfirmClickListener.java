/*
 * Click handler for a TutorialStep13Page: a mode of 0 triggers the listener's primary callback,
 * and any other mode triggers its secondary callback on each click.
 */
package tutorial;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int mode;
    public final TutorialStep13Page step;

    public ConfirmClickListener(TutorialStep13Page page, int mode) {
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
