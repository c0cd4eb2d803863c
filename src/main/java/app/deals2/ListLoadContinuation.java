/*
 * Suspension state for TradeInteractor.loadConfig, keeping a list of items across the pause.
 */
package app.deals2;

import app.cache.TradeInteractor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public final TradeInteractor loader;
    public List items;
    public int label;
    public Object result;

    public ListLoadContinuation(TradeInteractor loader, Continuation $completion) {
        super($completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the result and sets the sign bit of label to mark re-entry. It then calls
        // loadConfig again with this continuation as its only argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return loader.loadConfig(this);
    }
}
