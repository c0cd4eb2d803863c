/*
 * Holds the paused state of the stub's countryList suspend call; on resume it stores the result
 * and calls countryList again with itself.
 */
package app.rewards;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountryListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final achievements.ServiceStub service;

    public CountryListContinuation(achievements.ServiceStub serviceStub, ContinuationImpl continuation) {
        super(continuation);
        this.service = serviceStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend method this is a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        return this.service.countryList(null, this);
    }
}
