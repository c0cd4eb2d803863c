/*
 * Runs one of six short suspend bodies tied to a SessionJob, chosen by kind: some close the job
 * and others release its mutex. invoke builds a fresh copy through create with the same owner and
 * kind, then runs invokeSuspend on that copy with Unit.INSTANCE. Every body first rethrows a
 * failed result, then acts once on owner and returns Unit.INSTANCE without suspending.
 */
package app.functions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class SliderSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * create keeps values 0 to 4; it turns any other value into 5, and 5 reaches the default body.
     */
    public final int kind;
    /**
     * Shared by every copy that create makes, so closing or unlocking always acts on the same
     * SessionJob.
     */
    public final SessionJob owner;

    /**
     * Arity 2 matches the scope and continuation arguments of invoke. The parameter order differs
     * from the field order, with kind last.
     */
    public SliderSuspendLambda(SessionJob sessionJob, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = sessionJob;
    }

    /**
     * value is never read; only completion is carried into the copy. For example, kind 7 yields a
     * copy with kind 5, and kind 2 yields a copy with kind 2.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.kind;

        switch (i) {
            case 0:
                return new SliderSuspendLambda(this.owner, completion, 0);
            case 1:
                return new SliderSuspendLambda(this.owner, completion, 1);
            case 2:
                return new SliderSuspendLambda(this.owner, completion, 2);
            case 3:
                return new SliderSuspendLambda(this.owner, completion, 3);
            case 4:
                return new SliderSuspendLambda(this.owner, completion, 4);
            default:
                return new SliderSuspendLambda(this.owner, completion, 5);
        }
    }

    /**
     * object must be a CoroutineScope and object2 a Continuation, with null passing both casts;
     * otherwise a ClassCastException is thrown before any copy is made. Every branch does the same
     * thing and runs the fresh copy at once.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;

        switch (i) {
            case 0:
                return ((SliderSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SliderSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SliderSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SliderSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SliderSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SliderSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * When called from invoke the argument is always Unit.INSTANCE, so the failure check passes
     * and the owner action runs.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;

        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A failed result has already thrown above, so close() runs only after a
                // successful resume.
                this.owner.close();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Unlocked only while held, because Mutex.unlock throws IllegalStateException on
                // an unlocked mutex. With the mutex free, this kind does nothing.
                Mutex holder = this.owner.mutex;
                if (holder.isLocked()) {
                    holder.unlock(null);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.owner.close();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.owner.close();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Mutex holder2 = this.owner.mutex;
                // Same rule as kind 1: the mutex is released only when it is currently held.
                if (holder2.isLocked()) {
                    holder2.unlock(null);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.owner.close();
                return Unit.INSTANCE;
        }
    }
}
