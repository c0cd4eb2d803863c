/*
 * Routes a view click to the view model of the given ReferrerFragment. The kind fixed at
 * construction chooses which action is sent.
 */
package app.portfolio;

import android.view.View;

import app.game.proto.Analytics;
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment;
import analytics.events.ReferralNewShareEvent;

public final class ReferrerClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 or 1 falls to the confirm path.
     */
    public final int kind;
    public final ReferrerFragment fragment;

    public ReferrerClickListener(ReferrerFragment referrerFragment, int kind) {
        this.kind = kind;
        this.fragment = referrerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 both send DEFAULT. Any other kind, such as 2, logs a share event and then
        // sends CONFIRM.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onAction(ReferrerAction.DEFAULT);
                return;
            case 1:
                this.fragment.getViewModel().onAction(ReferrerAction.DEFAULT);
                return;
            default:
                // The share event is logged before CONFIRM is sent, so the event is already
                // recorded when onAction runs.
                Analytics.log(ReferralNewShareEvent.INSTANCE);
                this.fragment.getViewModel().onAction(ReferrerAction.CONFIRM);
                return;
        }
    }
}
