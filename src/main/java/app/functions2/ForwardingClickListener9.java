/*
 * Forwards clicks to a ListStep12Popup's listener, choosing the primary handler when kind is 0 and
 * the secondary handler in every other case.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener9 implements View.OnClickListener {
    public final int kind;
    public final ListStep12Popup target;

    public ForwardingClickListener9(ListStep12Popup target, int kind) {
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
                // Every nonzero kind is handled here, so only 0 triggers the primary path.
                target.listener.onSecondaryClick();
        }
    }
}
