/*
 * Holds the suspended state of TradeSettingsStore.saveSettings: the chart type, time frame,
 * settings, text values and optional integer it works with are kept here while it waits.
 */
package app.deals2;

import app.selvovo.game.ChartType;
import app.selvovo.game.TimeFrame;
import app.selvovo.game.TradeSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitOrderContinuation extends ContinuationImpl {
    public final TradeSettingsStore gateway;
    public ChartType order;
    public String symbol;
    public TimeFrame side;
    public Object result;
    public int label;
    public Integer quantity;
    public String note;
    public TradeSettings type;

    public SubmitOrderContinuation(TradeSettingsStore gateway, ContinuationImpl continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value is saved and label gets its sign bit to mark re-entry. saveSettings
        // then runs again with nulls for all five ordinary arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return gateway.saveSettings(null, null, null, null, null, this);
    }
}
