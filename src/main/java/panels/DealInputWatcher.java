package panels;

import android.text.Editable;
import android.text.TextWatcher;

import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView;

import app.selvovo.chart.DealTypeChangeHandler;
import app.selvovo.chart.OpenDealState;

import kotlin.text.StringsKt;

import app.flow3.s1_2;

/**
 * Text watcher for the open-deal inputs; only afterTextChanged has any effect. Variant 0 passes
 * the amount to updateAmount. Variant 1 and any other value write the parsed number into different
 * long positions of an OpenDealState copy.
 */
public final class DealInputWatcher implements TextWatcher {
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
                    ChartStoreState chartStoreState = this.panel.getListener();
                    if (chartStoreState != null) {
                        // Empty text, a lone sign, a decimal, or a number outside the long range
                        // all parse to 0. Clearing the field therefore sets 0 rather than keeping
                        // the previous value.
                        Long longOrNull = StringsKt.toLongOrNull(String.valueOf(editable));
                        long longValue = longOrNull != null ? longOrNull.longValue() : 0L;
                        ((DealTypeChangeHandler) chartStoreState).screen.getTradingViewModel().updateAmount(longValue);
                    }
                    return;
                }
            case 1:
                {
                    ChartStoreState chartStoreState2 = this.panel.getListener();
                    if (chartStoreState2 != null) {
                        Long longOrNull2 = StringsKt.toLongOrNull(String.valueOf(editable));
                        long longValue2 = longOrNull2 != null ? longOrNull2.longValue() : 0L;
                        s1_2 openDealStateFlow = ((DealTypeChangeHandler) chartStoreState2).screen.getTradingViewModel().openDealStateFlow;
                        Object value;
                        // The loop ends only when i returns true. Each attempt re-reads the
                        // current value and builds the copy from that fresh read.
                        while (!openDealStateFlow.i(value = openDealStateFlow.getValue(),
                                OpenDealState.copy((OpenDealState) value, false, null, null, 0L, 0, null, null, longValue2, 0L, 0L, 0.0, false,
                                false, 16255))) {}
                    }
                    return;
                }
            default:
                {
                    ChartStoreState chartStoreState3 = this.panel.getListener();
                    if (chartStoreState3 != null) {
                        Long longOrNull3 = StringsKt.toLongOrNull(String.valueOf(editable));
                        long longValue3 = longOrNull3 != null ? longOrNull3.longValue() : 0L;
                        s1_2 openDealStateFlow2 = ((DealTypeChangeHandler) chartStoreState3).screen.getTradingViewModel().openDealStateFlow;
                        Object value2;
                        // Same pattern as variant 1, but the parsed value goes into the next long
                        // position and a different trailing argument is passed.
                        while (!openDealStateFlow2.i(value2 = openDealStateFlow2.getValue(),
                                OpenDealState.copy((OpenDealState) value2, false, null, null, 0L, 0, null, null, 0L, longValue3, 0L, 0.0, false,
                                false, 16127))) {}
                    }
                    return;
                }
        }
    }

    /**
     * Has no effect for any variant, and neither does onTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int variant = this.variant;
    }
}
