/*
 * Keeps the state of a paused ItemStub.fetchAll call in public fields. On resume, it calls
 * fetchAll again with this object as its continuation.
 */
package app.rpc2;

import app.auction.proto.DetailsBuilder;
import app.market.paging.PaginationBuilder;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ItemStub.fetchAll.
 */
public final class ResumeAssembleB extends ContinuationImpl {

    public final ItemStub outer;

    /**
     * The caller's continuation goes to ContinuationImpl, which resumes it once invokeSuspend
     * returns a value instead of suspending.
     */
    public ResumeAssembleB(ItemStub itemStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = itemStub;
    }

    public List listArg;
    public String stringArg;
    public String stringArg2;
    public List listArg2;
    public PaginationBuilder mapArg;
    public DetailsBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        // All five ordinary parameters get null here, so the lists, strings and builders above are
        // the only state this object carries.
        return outer.fetchAll(null, null, null, null, null, this);
    }

}
