/*
 * Turns a click into a listener call on a TradingTutorialStep6, choosing the primary handler for
 * kind 0 and the secondary for other kinds.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener4 implements View.OnClickListener {
    public final int kind;
    public final TradingTutorialStep6 target;

    public ForwardingClickListener4(TradingTutorialStep6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The listener is looked up on the target at each click.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
