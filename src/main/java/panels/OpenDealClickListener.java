/*
 * Handles clicks on the open-deal panel, with the action chosen by variant. Variants 0 to 2 emit
 * an Event with a localized title and description for take profit, stop loss and multiplier.
 * Variant 3 resets the trade status, 4 toggles the deal type, 5 logs dividends analytics and then
 * opens info, and 6 passes a TradingViewModelCoroutine to g0_2.D. Any other value emits
 * ChestDirections. Every branch reads the panel's listener at click time, does nothing when it is
 * null, and reaches the TradingViewModel through the listener's screen.
 */
package panels;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.ActionName;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.Dividends;
import app.analytics2.Dividends2;

import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;

import app.selvovo.chart.ChartState;
import chart.ChestDirections;
import app.selvovo.chart.DealTypeChangeHandler;
import chart.Event;
import app.selvovo.chart.OpenDealState;
import app.selvovo.chart.TradingFragment;
import app.selvovo.chart.TradingViewModel;
import chart.TradingViewModelCoroutine;

import app.game.proto.Analytics;

import analytics.events.DividensEvent;
import analytics.events.DividensSimpleEvent;

import app.selvovo.game.DealType;
import app.selvovo.game.GlobalDomain;

import localization.LocalizationManager;
import localization.StringKeys;

import mv.g0_2;

import app.flow3.s1_2;

import tracker.EventTracker;

public final class OpenDealClickListener implements View.OnClickListener {
    /**
     * Picks one of eight actions. Values outside 0 to 6 all fall to the ChestDirections branch.
     */
    public final int variant;
    public final TradingOpenDealPanelView panel;

    public OpenDealClickListener(TradingOpenDealPanelView tradingOpenDealPanelView, int i) {
        this.variant = i;
        this.panel = tradingOpenDealPanelView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        TradingOpenDealPanelView tradingOpenDealPanelView = this.panel;
        switch (i) {
            case 0:
                {
                    // The listener is read on each click rather than captured at construction, so
                    // replacing it on the panel takes effect on the next click.
                    ChartStoreState chartStoreState = tradingOpenDealPanelView.listener;
                    if (chartStoreState != null) {
                        TradingViewModel tradingViewModel = ((DealTypeChangeHandler) chartStoreState).screen.getTradingViewModel();
                        LocalizationManager localization;
                        // The localization field is assigned inline so both strings come from the
                        // same LocalizationManager. The Event takes the title first and the
                        // description second.
                        tradingViewModel.tradeEvents.emit(new Event((localization = tradingViewModel.localization).getStringByKey(StringKeys.trading_take_profit),
                                localization.getStringByKey(StringKeys.info_take_profit_dialog_info_desc)));
                    }
                    return;
                }
            case 1:
                {
                    ChartStoreState chartStoreState2 = tradingOpenDealPanelView.listener;
                    if (chartStoreState2 != null) {
                        TradingViewModel tradingViewModel2 = ((DealTypeChangeHandler) chartStoreState2).screen.getTradingViewModel();
                        LocalizationManager localization2;
                        tradingViewModel2.tradeEvents.emit(new Event((localization2 = tradingViewModel2.localization).getStringByKey(StringKeys.trading_stop_loss),
                                localization2.getStringByKey(StringKeys.info_stop_loss_dialog_info_desc)));
                    }
                    return;
                }
            case 2:
                {
                    ChartStoreState chartStoreState3 = tradingOpenDealPanelView.listener;
                    if (chartStoreState3 != null) {
                        TradingViewModel tradingViewModel3 = ((DealTypeChangeHandler) chartStoreState3).screen.getTradingViewModel();
                        LocalizationManager localization3;
                        // Same Event shape as the two branches above, using the multiplier key
                        // pair.
                        tradingViewModel3.tradeEvents.emit(new Event((localization3 = tradingViewModel3.localization).getStringByKey(StringKeys.trader_deals_multiplier),
                                localization3.getStringByKey(StringKeys.info_multiplier_dialog_info_desc)));
                    }
                    return;
                }
            case 3:
                {
                    ChartStoreState chartStoreState4 = tradingOpenDealPanelView.listener;
                    if (chartStoreState4 != null) {
                        ((DealTypeChangeHandler) chartStoreState4).screen.getTradingViewModel().resetTradeStatus();
                    }
                    return;
                }
            case 4:
                {
                    ChartStoreState chartStoreState5 = tradingOpenDealPanelView.listener;
                    if (chartStoreState5 != null) {
                        TradingViewModel tradingViewModel4 = ((DealTypeChangeHandler) chartStoreState5).screen.getTradingViewModel();
                        DealType dealType = ((OpenDealState) tradingViewModel4.settingsStateFlow.getValue()).dealType;
                        DealType dealType2 = DealType.SELL;
                        // Toggle: SELL becomes BUY, and any other type, BUY included, becomes
                        // SELL.
                        DealType newDealType = dealType == dealType2 ? DealType.BUY : dealType2;
                        s1_2 openDealStateFlow = tradingViewModel4.openDealStateFlow;
                        // The loop rereads the flow's value on each attempt, so the new deal type
                        // is laid on the latest state rather than on a stale copy.
                        Object value;
                        // Retry the compare-and-set until the deal type switch is applied.
                        while (!openDealStateFlow.i(value = openDealStateFlow.getValue(),
                                OpenDealState.copy((OpenDealState) value, false, null, newDealType, 0L, 0, null, null, 0L, 0L, 0L, 0.0, false, false,
                                16379))) {}
                    }
                    return;
                }
            case 5:
                {
                    ChartStoreState chartStoreState6 = tradingOpenDealPanelView.listener;
                    if (chartStoreState6 != null) {
                        TradingFragment tradingFragment = ((DealTypeChangeHandler) chartStoreState6).screen;
                        // The domain of the current ChartState picks the analytics set.
                        // GlobalDomain logs Dividends2 and DividensSimpleEvent with the terminal
                        // action. Any other domain logs Dividends.DIVIDENDS and DividensEvent with
                        // the tournament action.
                        if (((ChartState) tradingFragment.getTradingViewModel().tradeStateFlow.getValue()).domain instanceof GlobalDomain) {
                            EventTracker tracker = AnalyticsReporter.tracker;
                            AnalyticsReporter.reportEvent(Dividends2.INSTANCE);
                            Analytics.log(DividensSimpleEvent.INSTANCE);
                            boolean enabled = AnalyticsTracker.enabled;
                            AnalyticsTracker.trackAction(ActionName.TerminalSettingsOtherActions300);
                        } else {
                            EventTracker tracker = AnalyticsReporter.tracker;
                            AnalyticsReporter.reportEvent(Dividends.DIVIDENDS);
                            Analytics.log(DividensEvent.INSTANCE);
                            boolean enabled = AnalyticsTracker.enabled;
                            AnalyticsTracker.trackAction(ActionName.TournamentTerminalSettingsOtherActions300);
                        }
                        // onInfoClicked runs after the analytics in both domains.
                        tradingFragment.getTradingViewModel().onInfoClicked();
                    }
                    return;
                }
            case 6:
                {
                    ChartStoreState chartStoreState7 = tradingOpenDealPanelView.listener;
                    if (chartStoreState7 != null) {
                        TradingViewModel tradingViewModel5 = ((DealTypeChangeHandler) chartStoreState7).screen.getTradingViewModel();
                        // Builds a TradingViewModelCoroutine of kind 7 with a null continuation
                        // and passes it to g0_2.D together with the view model's viewModelScope.
                        g0_2.D(ViewModelKt.getViewModelScope(tradingViewModel5), null, null, new TradingViewModelCoroutine(tradingViewModel5, null, 7), 3);
                    }
                    return;
                }
            default:
                {
                    ChartStoreState chartStoreState8 = tradingOpenDealPanelView.listener;
                    // ChestDirections is a singleton, so repeated clicks emit the same event
                    // object.
                    if (chartStoreState8 != null) {
                        ((DealTypeChangeHandler) chartStoreState8).screen.getTradingViewModel().tradeEvents.emit(ChestDirections.INSTANCE);
                    }
                    return;
                }
        }
    }
}
