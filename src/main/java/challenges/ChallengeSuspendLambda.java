/*
 * Packs thirteen small suspend lambda bodies, labels 0 to 12, into one class and picks the body by
 * label. The Function3 invoke ignores its first two arguments, builds a fresh instance with the
 * same label and the caller's continuation, then runs it at once with Unit. Each body rethrows a
 * failed result, then either does nothing or calls one logging method on LogHolder.logger, and
 * returns Unit; no body suspends.
 */
package challenges;

import kotlin.ResultKt;


import continuation.Continuation;

import coroutines.SuspendLambda;

import functions.Function3;

import kotlin.Unit;

import logging.LogHolder;

public final class ChallengeSuspendLambda extends SuspendLambda implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int label;

    /**
     * i goes to the superclass, and invoke always passes 3, the number of invoke's parameters; i2
     * becomes label.
     */
    public ChallengeSuspendLambda(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.label = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument is used; it must be a Continuation or this cast throws
        // ClassCastException.
        Continuation continuation = (Continuation) obj3;
        switch (this.label) {
            case 0:
                return new ChallengeSuspendLambda(3, 0, continuation).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ChallengeSuspendLambda(3, 1, continuation).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ChallengeSuspendLambda(3, 2, continuation).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new ChallengeSuspendLambda(3, 3, continuation).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new ChallengeSuspendLambda(3, 4, continuation).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new ChallengeSuspendLambda(3, 5, continuation).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new ChallengeSuspendLambda(3, 6, continuation).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new ChallengeSuspendLambda(3, 7, continuation).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new ChallengeSuspendLambda(3, 8, continuation).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new ChallengeSuspendLambda(3, 9, continuation).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new ChallengeSuspendLambda(3, 10, continuation).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new ChallengeSuspendLambda(3, 11, continuation).invokeSuspend(Unit.INSTANCE);
            default:
                return new ChallengeSuspendLambda(3, 12, continuation).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                // The getClass call on Companion has no result that is used; labels 2 and 4 to 10
                // then call k() on the shared logger.
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.k();
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                // Label 11 and the default body call G() instead of k().
                LogHolder.logger.G();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                LogHolder.Companion.getClass();
                LogHolder.logger.G();
                return Unit.INSTANCE;
        }
    }
}
