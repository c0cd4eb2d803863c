/*
 * Passes a click through to the listener of a PointStep5Popup; kind 0 calls the primary handler
 * and all other kinds call the secondary one.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener8 implements View.OnClickListener {
    public final int kind;
    public final PointStep5Popup target;

    public ForwardingClickListener8(PointStep5Popup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The listener field is read at click time, not when this object is built.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
