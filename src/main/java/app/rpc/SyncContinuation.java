/*
 * Continuation for service.initialize: invokeSuspend saves the value in result, sets label's top
 * bit, and calls initialize again with null, false and this continuation; the other fields are not
 * written here.
 */
package app.rpc;

import app.model.UserInfo2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final AppInitializer service;
    public int label;
    public Object value;
    public String header;
    public UserInfo2 first;
    public String subtitle;
    public UserInfo2 second;
    public String title;
    public Object result;
    public boolean flagA;
    public boolean flagB;

    public SyncContinuation(AppInitializer service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes -2147483646, and a
        // second OR leaves it unchanged.
        this.label |= Integer.MIN_VALUE;
        return service.initialize(null, false, this);
    }
}
