/*
 * Handles clicks on TradingPanelView, with the action chosen by variant. Variant 0 shows deal
 * details on the ChartViewModel, 1 calls onInfoClicked on the trading view model, 2 passes SELL to
 * onDealTypeChanged, and any other value passes BUY. Each branch reads the panel's listener at
 * click time and does nothing if it is null.
 */
package panels;

import android.view.View;

import app.selvovo.com.presentation.home.trading.pannels.TradingPanelView;

import app.selvovo.chart.DealTypeChangeHandler;

import app.selvovo.com.presentation.home.trading.chart.ChartViewModel;

import app.selvovo.game.DealType;

public final class TradingPanelClickListener implements View.OnClickListener {
    /**
     * 2 means SELL, and every value other than 0, 1 and 2 means BUY.
     */
    public final int variant;
    public final TradingPanelView panel;

    public TradingPanelClickListener(TradingPanelView tradingPanelView, int i) {
        this.variant = i;
        this.panel = tradingPanelView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    // Unlike the other branches, this one reaches a ChartViewModel through the
                    // screen's tournamentViewModelDelegate rather than through
                    // getTradingViewModel.
                    TradingPanelListener listener = this.panel.listener;
                    if (listener != null) {
                        ((ChartViewModel) ((DealTypeChangeHandler) listener).screen.tournamentViewModelDelegate.getValue()).showDealDetails();
                    }
                    return;
                }
            case 1:
                {
                    TradingPanelListener listener = this.panel.listener;
                    if (listener != null) {
                        ((DealTypeChangeHandler) listener).screen.getTradingViewModel().onInfoClicked();
                    }
                    return;
                }
            case 2:
                {
                    TradingPanelListener listener = this.panel.listener;
                    if (listener != null) {
                        // These two branches pass a fixed type rather than toggling the current
                        // one, so two clicks on the SELL control both pass SELL.
                        DealType dealType = DealType.SELL;
                        ((DealTypeChangeHandler) listener).onDealTypeChanged(dealType);
                    }
                    return;
                }
            default:
                {
                    TradingPanelListener listener = this.panel.listener;
                    if (listener != null) {
                        DealType dealType = DealType.BUY;
                        ((DealTypeChangeHandler) listener).onDealTypeChanged(dealType);
                    }
                    return;
                }
        }
    }
}
