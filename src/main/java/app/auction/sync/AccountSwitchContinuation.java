/*
 * Holds the saved state of a CurrencyRepository suspend call and, on resume, re-enters
 * applyRemoteSettings with itself as the continuation.
 */
package app.auction.sync;

import app.selvovo.game.ChartType;
import app.selvovo.game.TimeFrame;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountSwitchContinuation extends ContinuationImpl {
    public String symbol;
    public ChartType order;
    public String token;
    public Object result;
    public int resumeState;
    public final CurrencyRepository owner;
    public TimeFrame account;

    public AccountSwitchContinuation(CurrencyRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is idempotent: a state of 2 becomes -2147483646, and a second OR
        // leaves it unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.applyRemoteSettings(null, this);
    }
}
