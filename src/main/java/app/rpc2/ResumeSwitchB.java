/*
 * Holds an int and an ItemRequestBuilder while ItemStub.buyItem is paused. When resumed, it calls
 * buyItem again with 0 and itself.
 */
package app.rpc2;

import app.auction.proto.ItemRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ItemStub.buyItem.
 */
public final class ResumeSwitchB extends ContinuationImpl {

    public final ItemStub outer;

    public ResumeSwitchB(ItemStub itemStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = itemStub;
    }

    public int intArg;
    public ItemRequestBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // The int parameter is primitive and so takes 0, while intArg keeps its own stored value.
        return outer.buyItem(0, this);
    }

}
