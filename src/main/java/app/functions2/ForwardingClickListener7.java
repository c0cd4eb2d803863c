/*
 * Dispatches clicks on a PointStep7Popup to its listener, with the constructor's kind selecting
 * the primary (0) or secondary handler.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener7 implements View.OnClickListener {
    public final int kind;
    public final PointStep7Popup target;

    public ForwardingClickListener7(PointStep7Popup target, int kind) {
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
                // Reached for each kind except 0, so one instance per button is needed.
                target.listener.onSecondaryClick();
        }
    }
}
