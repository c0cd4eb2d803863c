/*
 * Schedules follow-up work on a ListPopupWindow's anchor view 200 ms after the popup closes.
 * Variant 0 treats the host as a TradingOpenDealPanelView and posts a runnable built from it. Any
 * other variant treats the host as a ProChartFragment and posts a DeferredAction of kind 0. If the
 * popup has no anchor view, nothing is posted.
 */
package panels;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment;
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;

import app.chart5.DeferredAction;

import app.provider.Provider2;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int variant;
    public final ListPopupWindow popup;
    /**
     * Stored as Provider2 and cast to the concrete host in onDismiss. A host of the wrong type for
     * the variant throws ClassCastException on dismissal.
     */
    public final Provider2 host;

    public PopupDismissListener(ListPopupWindow listPopupWindow, Provider2 provider2, int i) {
        this.variant = i;
        this.popup = listPopupWindow;
        this.host = provider2;
    }

    @Override
    public final void onDismiss() {
        int i = this.variant;
        Provider2 provider2 = this.host;
        ListPopupWindow listPopupWindow = this.popup;
        switch (i) {
            case 0:
                {
                    TradingOpenDealPanelView tradingOpenDealPanelView = (TradingOpenDealPanelView) provider2;
                    int classInit = TradingOpenDealPanelView.CLASS_INIT;
                    View anchorView = listPopupWindow.getAnchorView();
                    // The anchor is read when the popup is dismissed, and postDelayed queues the
                    // work on that view after the 200 ms delay.
                    if (anchorView != null) {
                        anchorView.postDelayed(new com.vungle.ads.internal.session.a_2(tradingOpenDealPanelView, 2), 200L);
                    }
                    return;
                }
            default:
                {
                    ProChartFragment proChartFragment = (ProChartFragment) provider2;
                    View anchorView2 = listPopupWindow.getAnchorView();
                    if (anchorView2 != null) {
                        anchorView2.postDelayed(new DeferredAction(proChartFragment, 0), 200L);
                    }
                    return;
                }
        }
    }
}
