/*
 * Resume frame for AppGateway.fetchCampaignMap, which it calls again with itself after storing the
 * resumed value and setting the resumed flag.
 */
package app.auction.sync;

import app.dispatch.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettlementContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    /**
     * Final, so each resumption goes to the same gateway.
     */
    public final AppGateway owner;

    public SettlementContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchCampaignMap(this);
    }
}
