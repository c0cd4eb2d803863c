/*
 * Forwards clicks to a MapTutorialStep1's listener; the stored kind picks the primary handler when
 * 0 and the secondary one otherwise.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener3 implements View.OnClickListener {
    public final int kind;
    public final MapTutorialStep1 target;

    public ForwardingClickListener3(MapTutorialStep1 target, int kind) {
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
                // Any kind other than 0 lands here, negatives included.
                target.listener.onSecondaryClick();
        }
    }
}
