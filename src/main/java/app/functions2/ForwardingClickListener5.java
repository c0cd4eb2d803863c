/*
 * Relays a click to the listener of a SpaceBuyTutorialStep, where kind 0 means the primary handler
 * and every other kind the secondary.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener5 implements View.OnClickListener {
    public final int kind;
    public final SpaceBuyTutorialStep target;

    public ForwardingClickListener5(SpaceBuyTutorialStep target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.listener.onPrimaryClick();
                return;
            default:
                // Any nonzero kind, including unexpected values, triggers the secondary handler.
                target.listener.onSecondaryClick();
        }
    }
}
