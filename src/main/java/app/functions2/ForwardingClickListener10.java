/*
 * Turns clicks into calls on a LevelStep13Popup's listener: kind 0 runs the primary handler and
 * any other kind runs the secondary one.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener10 implements View.OnClickListener {
    public final int kind;
    public final LevelStep13Popup target;

    public ForwardingClickListener10(LevelStep13Popup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The listener field is read at click time, so a listener swapped later is still
                // reached.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
