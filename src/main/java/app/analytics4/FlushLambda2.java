/*
 * Holds two suspending actions on SdkComponents, chosen by kind. Kind 0 logs a dispatch action and
 * retires the current session by moving it into previous. Any other kind clears the pending upload
 * flag, records the current session's id as the upload token, and stops both the retry timer and
 * the coordinator timer. Neither path suspends, and create and invoke build fresh copies with the
 * same owner and kind.
 */
package app.analytics4;

import kotlin.ResultKt;
import app.marketplace.chest.DispatchAction;
import app.functions.CachedAdSlot;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlushLambda2 extends SuspendLambda implements Function1 {
    /**
     * Kind 0 picks the session-retire path; every other value picks the upload-reset path.
     */
    public final int kind;
    public final SdkComponents owner;

    public FlushLambda2(SdkComponents sdkComponents, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.owner = sdkComponents;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new FlushLambda2(this.owner, continuation, 0);
            default:
                return new FlushLambda2(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new FlushLambda2(this.owner, continuation, 0).invokeSuspend(unit);
            default:
                return new FlushLambda2(this.owner, continuation, 1).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        String str = null;
        SdkComponents sdkComponents = this.owner;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                sdkComponents.env.logger.log(new DispatchAction(sdkComponents, 10));
                // Order matters here: current is copied into previous before it is nulled, so the
                // session that just ended stays reachable; swapping the two steps would lose it.
                SessionHolder sessionHolder = sdkComponents.sessions;
                sessionHolder.previous = sessionHolder.current;
                sessionHolder.current = null;
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Resets the upload state and then stops the timers; the retry timer must be an
                // ApplyIndicatorsCoroutine, or its cast throws.
                UploadState uploadState = sdkComponents.env.runtime;
                uploadState.pending = false;
                // With no current session, the token is set to null instead of keeping an older
                // value.
                CachedAdSlot cachedAdSlot = sdkComponents.sessions.current;
                if (cachedAdSlot != null) {
                    str = (String) cachedAdSlot.id;
                }
                uploadState.token = str;
                ((ApplyIndicatorsCoroutine) sdkComponents.auth.retryTimer).stop();
                sdkComponents.coordinator.timer.stop();
                return unit;
        }
    }
}
