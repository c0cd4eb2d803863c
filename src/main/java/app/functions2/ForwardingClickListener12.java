/*
 * Dispatches a click on a TutorialStep11 view to its listener; the constructor's kind decides
 * whether the primary or secondary handler runs.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener12 implements View.OnClickListener {
    public final int kind;
    public final TutorialStep11 target;

    public ForwardingClickListener12(TutorialStep11 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The return stops the switch so one click triggers only one handler.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
