/*
 * Wraps two small suspend bodies in one class, and the type field picks which one runs. Type 0
 * serves a flow collector: it logs an empty argument list through the shared logger and returns
 * Unit. Any other type runs in a coroutine scope and returns the Choreographer of the thread it
 * runs on. invoke always builds a fresh instance through create and runs its body at once.
 */
package app.channel;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import logging.LogHolder;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoreographerProvider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int type;

    public ChoreographerProvider(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.type = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                // throwOnFailure rethrows only if the resume value is a failed Result; the Unit
                // passed by invoke goes through.
                ResultKt.throwOnFailure(obj);
                logging.Logger logger = LogHolder.logger;
                Object[] it = new Object[0];
                logger.getClass();
                logging.LogHolder.logger.t(it);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance throws on a thread without a Looper, so this branch
                // must be resumed on a Looper thread such as the main thread.
                Choreographer instance = Choreographer.getInstance();
                return instance;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.type) {
            case 0:
                // The copy keeps this instance's type so it runs the same branch, and it drops obj
                // because neither branch reads it.
                return new ChoreographerProvider(2, 0, completion);
            default:
                return new ChoreographerProvider(2, 1, completion);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((ChoreographerProvider) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChoreographerProvider) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
