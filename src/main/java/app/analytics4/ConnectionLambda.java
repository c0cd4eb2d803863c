/*
 * Holds two one-shot suspending actions in one class, chosen by kind. Kind 0 launches a new
 * coroutine on an AuthClient's scope. Any other kind reports a "service disconnected" error to an
 * InstallReferrerHandler. create and invoke each build a fresh copy with the same owner and kind,
 * and invoke runs that copy at once with Unit, so every run starts from a clean state.
 */
package app.analytics4;

import analytics.auth.AuthClient;
import app.auction.sync.SuspendLambdaDispatcher;
import app.base.contract.InstallReferrerHandler;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import coroutines.builders.CoroutineLauncher;
import coroutines.impl.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionLambda extends SuspendLambda implements Function1 {
    /**
     * Kind 0 selects the AuthClient branch and every other value selects the
     * InstallReferrerHandler branch. owner must have the matching type, or the casts throw.
     */
    public final int kind;
    public final Object owner;

    public ConnectionLambda(Object obj, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ConnectionLambda((AuthClient) this.owner, continuation, 0);
            default:
                return new ConnectionLambda((InstallReferrerHandler) this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new ConnectionLambda((AuthClient) this.owner, continuation, 0).invokeSuspend(unit);
            default:
                return new ConnectionLambda((InstallReferrerHandler) this.owner, continuation, 1).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.owner;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AuthClient authClient = (AuthClient) obj2;
                // The context is cast to AuthDependencies to reach its scope. The launch does not
                // wait for the block to finish, so this lambda returns Unit right away.
                CoroutineLauncher.launch(((AuthDependencies) authClient.context).scope, null, null, new SuspendLambdaDispatcher(authClient, (Continuation) null, 7), 3);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                ((InstallReferrerHandler) obj2).reportError("service disconnected");
                return unit;
        }
    }
}
