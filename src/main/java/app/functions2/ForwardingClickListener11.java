/*
 * Relays a click to the listener of a CityLevelStep14Popup, with kind 0 selecting the primary
 * handler and every other kind the secondary.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener11 implements View.OnClickListener {
    public final int kind;
    public final CityLevelStep14Popup target;

    public ForwardingClickListener11(CityLevelStep14Popup target, int kind) {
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
                // Any nonzero kind reaches this branch, so only 0 gives the primary call.
                target.listener.onSecondaryClick();
        }
    }
}
