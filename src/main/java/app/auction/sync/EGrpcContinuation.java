/*
 * Holds the state of a suspended LocalStoreRepository.E call. Resuming stores the value and calls
 * E again with a null first argument and this object.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.internal.LocalStoreRepository;

public final class EGrpcContinuation extends ContinuationImpl {

    public int label;
    public final LocalStoreRepository owner;
    public Object result;

    public EGrpcContinuation(LocalStoreRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit; for example, label 0 becomes Integer.MIN_VALUE itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.E(null, this);
    }
}
