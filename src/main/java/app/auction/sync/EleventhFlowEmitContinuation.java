/*
 * Resume frame for AuctionRepository.fetchSession, which takes no argument besides the
 * continuation, and each resumption calls it again with this frame.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EleventhFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final AuctionRepository owner;
    public int resumeState;

    public EleventhFlowEmitContinuation(AuctionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The returned object goes straight back to whoever resumed this frame.
        return this.owner.fetchSession(this);
    }
}
