/*
 * Suspend function of two Boolean flags that reads the current remote config synchronously and
 * returns one Boolean, logging it; it never actually suspends.
 */
package app.deals2;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;

import app.auth.flow.RemoteConfigRepository;
import app.selvovo.game.UserSettings;
import billing2.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Combines two incoming flags with the config's enableTpSlLocker; the result is true only when all
 * three allow it.
 */
public final class LimitsEnabledFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Copied from the first argument of invoke; it must be true for the result to be true.
     */
    public boolean enabled;
    /**
     * Copied from the second argument; a true value forces the result to false.
     */
    public boolean locked;
    public final AppDataCoordinator stateHolder;

    public LimitsEnabledFunction(AppDataCoordinator stateHolder, Continuation continuation) {
        super(3, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = (Boolean) obj;
        boolean z2 = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps the two flag fields of concurrent calls apart.
        LimitsEnabledFunction coroutineScope = new LimitsEnabledFunction(this.stateHolder, continuation);
        coroutineScope.enabled = z;
        coroutineScope.locked = z2;
        // Runs the body at once with Unit as the resume value, so the Boolean comes straight back
        // rather than a suspension marker.
        return coroutineScope.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabled = this.enabled;
        boolean locked = this.locked;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the passed value is a failed Result; with Unit it simply continues.
        ResultKt.throwOnFailure(obj);
        RemoteConfigRepository second = (RemoteConfigRepository) this.stateHolder.e;
        // Takes the config flow's current value rather than collecting it, so the answer reflects
        // whatever config is loaded at call time. For example, enabled true, locked false and the
        // locker on give true, while locked true gives false.
        UserSettings configData = (UserSettings) second.getConfigFlow().getValue();
        // Limits apply only when the config allows them, nothing locks them and they are switched on.
        boolean b = configData.getEnableTpSlLocker() && !locked && enabled;
        Boolean bValueOf = Boolean.valueOf(b);
        ((Logger2) this.stateHolder.f).logDebug("Limits: get - " + b);
        return bValueOf;
    }
}
