/*
 * Passes clicks to a TutorialStep8's listener, calling the primary handler for kind 0 and the
 * secondary handler for all other kinds.
 */
package app.functions2;

import android.view.View;

public final class ForwardingClickListener13 implements View.OnClickListener {
    public final int kind;
    public final TutorialStep8 target;

    public ForwardingClickListener13(TutorialStep8 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The listener is fetched from the target on each click, not cached here.
                target.listener.onPrimaryClick();
                return;
            default:
                target.listener.onSecondaryClick();
        }
    }
}
