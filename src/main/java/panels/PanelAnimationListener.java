/*
 * Forwards each animation frame to a static method on TradingOpenDealPanelView: variant 0 goes to
 * animateOpenPanel and any other variant to animateClosePanel. The variant is the only state, so
 * one instance can serve several animators.
 */
package panels;

import android.animation.ValueAnimator;

import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;

public final class PanelAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;

    public PanelAnimationListener(int i) {
        this.variant = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                TradingOpenDealPanelView.animateOpenPanel(valueAnimator);
                return;
            default:
                TradingOpenDealPanelView.animateClosePanel(valueAnimator);
                return;
        }
    }
}
