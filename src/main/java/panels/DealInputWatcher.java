/*
 * Watches the open-deal panel's text inputs. Variant 0 feeds the amount, 1 the take profit and any
 * other value the stop loss. Only afterTextChanged acts: it parses the whole field text as a long,
 * uses 0 when parsing fails, and passes the number to the trading view model reached through the
 * panel's listener. The amount goes through onAmountChanged. Take profit and stop loss are written
 * by copying the current OpenDealState with one field replaced. Nothing happens while the panel
 * has no listener.
 */
package panels;

import android.text.Editable;
import android.text.TextWatcher;

import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;

import app.selvovo.chart.DealTypeChangeHandler;
import app.selvovo.chart.OpenDealState;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import dealpanel.OpenDealListener;

public final class DealInputWatcher implements TextWatcher {
    /**
     * Fixed at construction: 0 is the amount, 1 the take profit, anything else the stop loss.
     */
    public final int variant;
    public final TradingOpenDealPanelView panel;

    public DealInputWatcher(TradingOpenDealPanelView tradingOpenDealPanelView, int i) {
        this.variant = i;
        this.panel = tradingOpenDealPanelView;
    }

    private final void beforeAmountChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onAmountChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeTakeProfitChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onTakeProfitChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeStopLossChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onStopLossChanged(int i, int i1, int i2, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                {
                    OpenDealListener chartStoreState = this.panel.getListener();
                    if (chartStoreState != null) {
                        // A null Editable becomes the text "null", which fails to parse like "12a"
                        // does. A number too large for a long, such as 9223372036854775808, also
                        // yields null.
                        Long longOrNull = StringsKt.toLongOrNull(String.valueOf(editable));
                        // The fallback to 0 means unparsable text still sends a value. The next
                        // line casts the listener to DealTypeChangeHandler to reach its screen.
                        long longValue = longOrNull != null ? longOrNull.longValue() : 0L;
                        ((DealTypeChangeHandler) chartStoreState).screen.getTradingViewModel().onAmountChanged(longValue);
                    }
                    return;
                }
            case 1:
                {
                    OpenDealListener chartStoreState2 = this.panel.getListener();
                    if (chartStoreState2 != null) {
                        Long longOrNull2 = StringsKt.toLongOrNull(String.valueOf(editable));
                        long longValue2 = longOrNull2 != null ? longOrNull2.longValue() : 0L;
                        // Only the eighth copy argument, take profit, gets the parsed value. Every
                        // other field is carried over from the current settings value.
                        MutableStateFlow<OpenDealState> openDealStateFlow = ((DealTypeChangeHandler) chartStoreState2).screen.getTradingViewModel().getSettingsState();
                        OpenDealState value = openDealStateFlow.getValue();
                        openDealStateFlow.setValue(value.copy(value.getLoading(), value.getCurrencyPair(), value.getDealType(), value.getAmount(), value.getReward(),
                                value.getMultipliers(), value.getMultiplier(), longValue2, value.getStopLoss(), value.getDefaultAmount(), value.getCommission(),
                                value.getCommissionPercent(), value.getLimitsLocked(), value.isConnected()));
                    }
                    return;
                }
            default:
                {
                    OpenDealListener chartStoreState3 = this.panel.getListener();
                    if (chartStoreState3 != null) {
                        Long longOrNull3 = StringsKt.toLongOrNull(String.valueOf(editable));
                        long longValue3 = longOrNull3 != null ? longOrNull3.longValue() : 0L;
                        MutableStateFlow<OpenDealState> openDealStateFlow2 = ((DealTypeChangeHandler) chartStoreState3).screen.getTradingViewModel().getSettingsState();
                        OpenDealState value2 = openDealStateFlow2.getValue();
                        // Same copy as the take-profit branch, except the parsed value fills the
                        // ninth slot, stop loss. Typing 250 sets stop loss to 250 and keeps take
                        // profit as it was.
                        openDealStateFlow2.setValue(value2.copy(value2.getLoading(), value2.getCurrencyPair(), value2.getDealType(), value2.getAmount(), value2.getReward(),
                                value2.getMultipliers(), value2.getMultiplier(), value2.getTakeProfit(), longValue3, value2.getDefaultAmount(), value2.getCommission(),
                                value2.getCommissionPercent(), value2.getLimitsLocked(), value2.isConnected()));
                    }
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
    }
}
