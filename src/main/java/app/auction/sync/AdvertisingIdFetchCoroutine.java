package app.auction.sync;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.datepicker.AdsRepository;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import scopes.CoroutineScope;

/**
 * Coroutine that retrieves the advertising ID.
 * Uses GMS AdvertisingIdClient to fetch the unique identifier.
 */
public final class AdvertisingIdFetchCoroutine extends SuspendLambda implements Function2 {
    // owner object whose field a holds the context
    public final AdsRepository owner;

    /**
     * Arity 2 matches Function2, whose arguments are the scope and the completion.
     */
    public AdvertisingIdFetchCoroutine(AdsRepository owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored, because the lookup needs nothing but the owner's context.
        return new AdvertisingIdFetchCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance per invoke gives each run its own state.
        return ((AdvertisingIdFetchCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            // A failed result is thrown here, before the lookup starts.
            ResultKt.throwOnFailure(result);

            // Fetch the advertising ID info synchronously, using the owner's context
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo((Context) this.owner.a);
            // return the ID String (GAID)
            return info.getId();
        } catch (Throwable thrown) {
            // Catches everything, including the GMS call's checked exceptions, and passes it on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions of the GMS call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable propagates as is. Callers
        // can write throw rethrow(...).
        throw (T) thrown;
    }
}
