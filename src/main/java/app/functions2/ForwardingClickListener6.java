/*
 * Forwards a click to a DescriptionStepPopup's listener, calling its primary handler for kind 0
 * and its secondary handler for every other kind.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener6 implements View.OnClickListener {
    public final int kind;
    public final DescriptionStepPopup target;

    public ForwardingClickListener6(DescriptionStepPopup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The return keeps this case from falling into the secondary call.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
