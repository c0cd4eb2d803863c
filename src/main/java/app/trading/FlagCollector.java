/*
 * Each call goes through create, which builds a new instance of the same kind with the Boolean
 * unboxed into Z$0, and then runs invokeSuspend at once. invoke never reads the receiver's own
 * Z$0. Both paths finish without suspending and return Unit.
 */
package app.trading;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda on ServerClock that takes a Boolean. kind 0 publishes the flag to
 * syncState, and any other kind stores it in synced (the sync loop runs while it is true).
 */
public final class FlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the unboxed flag. A null Boolean passed to create throws NullPointerException during
     * unboxing.
     */
    public boolean Z$0;
    public final int kind;
    public final ServerClock this$0;

    public FlagCollector(ServerClock serverClock, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = serverClock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                FlagCollector flagCollector = new FlagCollector(this.this$0, continuation, 0);
                flagCollector.Z$0 = (Boolean) obj;
                return flagCollector;
            }
            default: {
                FlagCollector flagCollector = new FlagCollector(this.this$0, continuation, 1);
                flagCollector.Z$0 = (Boolean) obj;
                return flagCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int kind = this.kind;
        Boolean bool = (Boolean) obj;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                // Both branches are identical; the kind copied by create selects the behaviour
                // later, in invokeSuspend.
                return ((FlagCollector) create(bool, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagCollector) create(bool, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        ServerClock serverClock = this.this$0;
        switch (kind) {
            case 0: {
                // Reads the value that create stored on this new instance.
                boolean z = this.Z$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws only for a failed Result. invoke supplies Unit, so execution continues.
                ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.flow.MutableStateFlow syncState = serverClock.getSyncState();
                Boolean state = z;
                // Publish the new flag value to the state flow
                syncState.setValue(state);
                return Unit.INSTANCE;
            }
            default: {
                boolean z = this.Z$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                serverClock.setSynced(z);
                return Unit.INSTANCE;
            }
        }
    }
}
