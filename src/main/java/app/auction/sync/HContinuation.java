/*
 * Holds the state of a suspended UserRepository.syncItems call, including a raw List field.
 * Resuming stores the value and calls syncItems with a null first argument.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class HContinuation extends ContinuationImpl {

    public int label;
    public List list;
    public final UserRepository owner;
    public Object result;

    public HContinuation(UserRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 2 turns into -2147483646 here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncItems(null, this);
    }
}
