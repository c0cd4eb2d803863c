/*
 * Resume state for AppGateway.sendRequestWithRetry, saving a String, an HttpResponse and an
 * AppGateway; invokeSuspend keeps the resumed value and re-enters sendRequestWithRetry with
 * itself.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import app.dispatch.AppGateway;
import http.HttpResponse;

public final class ResolveIdentityContinuation extends ContinuationBase {
    public String L$0;
    public HttpResponse L$1;
    public AppGateway L$2;
    public Object result;
    public int label;
    public final AppGateway this$0;

    public ResolveIdentityContinuation(AppGateway appGateway, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = appGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendRequestWithRetry(null, null, null, this);
    }
}
