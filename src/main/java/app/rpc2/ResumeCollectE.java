/*
 * Keeps the state of a paused AppGateway.fetchUserList call across suspensions: two strings, a
 * List, an ArrayList and an ItemFilterBuilder. On each resume, it calls fetchUserList again with
 * four nulls and this object.
 */
package app.rpc2;

import app.auction.proto.ItemFilterBuilder;
import app.dispatch.AppGateway;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AppGateway.fetchUserList.
 */
public final class ResumeCollectE extends ContinuationImpl {

    public final AppGateway outer;

    public ResumeCollectE(AppGateway appGateway, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = appGateway;
    }

    public String stringArg;
    public String stringArg2;
    public List listArg;
    /**
     * listArg2 is typed ArrayList rather than List, so only an ArrayList or a subclass of it can
     * be stored here.
     */
    public ArrayList listArg2;
    public ItemFilterBuilder itemArg;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        this.label |= 0x80000000;
        return outer.fetchUserList(null, null, null, null, this);
    }

}
