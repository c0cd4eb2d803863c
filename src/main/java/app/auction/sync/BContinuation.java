/*
 * Holds the state of a suspended LocalStoreRepository.setCertificateName call. Resuming records
 * the delivered value and calls that method again.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.internal.LocalStoreRepository;

public final class BContinuation extends ContinuationImpl {

    public int label;
    public final LocalStoreRepository owner;
    public Object result;

    public BContinuation(LocalStoreRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null, and the call's progress travels in this
        // object's label and result fields.
        return this.owner.setCertificateName(null, null, this);
    }
}
