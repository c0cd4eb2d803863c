/*
 * Runs one of thirty short suspend bodies, none of which ever suspends: each one either throws or
 * returns Unit.INSTANCE. invoke is the entry point. It ignores its first two arguments, builds a
 * fresh instance with the same kind and with its third argument as the continuation, and runs
 * invokeSuspend on it at once with Unit.INSTANCE. invokeSuspend first rethrows any failure carried
 * by its argument; only after that do most kinds make one call on LogHolder.logger. Instances
 * share no state with each other beyond the static LogHolder fields.
 */
package app.functions;

import logging.LogHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Several suspend lambda bodies share this class; kind selects the body.
// The getClass() calls on LogHolder.instance only check it for null.
public final class SliderStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor. Each value from 0 to 28 has a matching case in both switches.
     * invoke folds any other value into 29, which lands in the default body of invokeSuspend.
     */
    public final int kind;

    /**
     * arity goes straight to SuspendLambda, and invoke always passes 3 to match its three
     * arguments. completion may be null, as SuspendLambdaIds shows when it builds kinds 0 and 1.
     */
    public SliderStateLambda(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Creates a new instance on every call instead of running this one, so one lambda object can
     * be invoked again and again without leftover state. object and object2 are never read.
     * object3 must be a Continuation or null; otherwise the cast throws ClassCastException before
     * anything runs. Unit.INSTANCE is not a failed Result, so the first step of the new body
     * always passes.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // For values 0 to 28 each case repeats its own number. Adding or removing a kind therefore
        // means editing this switch and the one in invokeSuspend together.
        switch (kind) {
            case 0:
                // No body suspends, so the value handed back here is Unit.INSTANCE unless the body
                // throws. Kind 0, for example, returns Unit.INSTANCE with no other effect.
                return new SliderStateLambda(3, 0, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SliderStateLambda(3, 1, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new SliderStateLambda(3, 2, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new SliderStateLambda(3, 3, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new SliderStateLambda(3, 4, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new SliderStateLambda(3, 5, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new SliderStateLambda(3, 6, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new SliderStateLambda(3, 7, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new SliderStateLambda(3, 8, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new SliderStateLambda(3, 9, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new SliderStateLambda(3, 10, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new SliderStateLambda(3, 11, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 12:
                return new SliderStateLambda(3, 12, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new SliderStateLambda(3, 13, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 14:
                // Kind 14 keeps its number, so it reaches the G() body directly, the same logger
                // method the default body uses for out-of-range kinds.
                return new SliderStateLambda(3, 14, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new SliderStateLambda(3, 15, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new SliderStateLambda(3, 16, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new SliderStateLambda(3, 17, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new SliderStateLambda(3, 18, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 19:
                return new SliderStateLambda(3, 19, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new SliderStateLambda(3, 20, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new SliderStateLambda(3, 21, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new SliderStateLambda(3, 22, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new SliderStateLambda(3, 23, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new SliderStateLambda(3, 24, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 25:
                return new SliderStateLambda(3, 25, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 26:
                return new SliderStateLambda(3, 26, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 27:
                // Kind 27 is rebuilt as 27, the only body that passes an argument array to the
                // logger.
                return new SliderStateLambda(3, 27, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
            case 28:
                return new SliderStateLambda(3, 28, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
        }
        // Reached for any kind outside 0 to 28, such as 29, 40 or -1. Each is rebuilt as kind 29,
        // which has no case in invokeSuspend, so the default body runs. The original out-of-range
        // number is not kept.
        return new SliderStateLambda(3, 29, (Continuation) object3).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs with Unit.INSTANCE when called from invoke, or with a Result when resumed through its
     * continuation. Every path returns Unit.INSTANCE and none returns COROUTINE_SUSPENDED, so a
     * caller never has to wait for a later resume.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // Kinds 0-2, 5-9, 12, 19, 20, 23 and 24 only rethrow a failure. Kind 14 and the default
        // call LogHolder.logger.G(), and kind 27 calls f_2.t. All other kinds call LogHolder.logger.k().
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception held by a failed Result and ignores any
                // other value. This kind has no further steps, so a successful run has no visible
                // effect.
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The failure check comes first, so a failed result throws and the log call never
                // happens.
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                // logger is read from the static field at run time. If it is null here, this
                // throws NullPointerException, even though the instance check has already passed.
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            // Kinds 10 and 11 repeat the steps of kinds 3 and 4 exactly, so changing one of these
            // bodies does not change the others.
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                // Has the same shape as the k() kinds, with only the logger method changed. A
                // failed result still throws before G() is reached.
                LogHolder.logger.G();
                return Unit.INSTANCE;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            // Kinds 19 and 20, like 23 and 24 below, return before touching LogHolder, so they
            // still run while LogHolder.instance or LogHolder.logger is null.
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 20:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            // Kinds 25, 26 and 28 repeat the steps of kinds 3 and 4 one for one.
            case 25:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 26:
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 27:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                // A new empty array is made on every run, so t receives zero arguments each time.
                Object[] args = new Object[0];
                LogHolder.instance.getClass();
                LogHolder.logger.t(args);
                return Unit.INSTANCE;
            // The last explicit case. Kind 28 logs through k(), unlike the default body that
            // follows.
            case 28:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                LogHolder.instance.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
        }
        // Reached for kind 29, which invoke produces from any out-of-range kind, and for any
        // instance built directly with a kind outside 0 to 28.
        CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        LogHolder.instance.getClass();
        LogHolder.logger.G();
        return Unit.INSTANCE;
    }
}
