/*
 * Sends a click on a MapTutorialStep2 view to that step's listener, using kind 0 for the primary
 * handler and any other value for the secondary.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener2 implements View.OnClickListener {
    public final int kind;
    public final MapTutorialStep2 target;

    public ForwardingClickListener2(MapTutorialStep2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Without this return, control would fall through and also run the secondary
                // handler.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
