/*
 * Forwards a view click to the listener of a PointTutorialStep4, choosing the primary or secondary
 * handler from the kind fixed at construction.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener1 implements View.OnClickListener {
    public final int kind;
    public final PointTutorialStep4 target;

    public ForwardingClickListener1(PointTutorialStep4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                target.listener.onPrimaryClick();
                return;
            // Every kind other than 0, negatives included, ends up here.
            default:
                target.listener.onSecondaryClick();
        }
    }
}
