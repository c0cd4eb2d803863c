/*
 * Continuation for a suspended FinishStartupKt.finishStartup call on client. Each resume stores
 * the value in result, sets the sign bit of label, and runs finishStartup again with null and this
 * continuation, returning its result; session is not set in this class.
 */
package app.rpc;

import io.grpc.internal.FinishStartupKt;

import app.auction.sync.UserRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public final StartupTask client;
    public UserRepository session;
    public int label;
    public Object result;

    public ConnectContinuation(StartupTask client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FinishStartupKt.finishStartup(client, null, this);
    }
}
