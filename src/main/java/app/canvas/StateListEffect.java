/*
 * Suspend block that checks a snapshot list against the size of a list held in a State and fires
 * callbacks. It finishes without suspending. Each invoke creates a fresh copy carrying the same
 * captured fields and runs it once.
 */
package app.canvas;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineScope;

import continuations.Continuation2;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StateListEffect extends SuspendLambda implements Function2 {
    public final SnapshotStateList items;
    public final State value;
    public final boolean expanded;
    public final Function0 onEmpty;
    public final Function0 onChanged;

    public StateListEffect(SnapshotStateList items, State value, boolean expanded, Function0 onEmpty, Function0 onChanged, Continuation2 continuation) {
        super(2, continuation);
        this.items = items;
        this.value = value;
        this.expanded = expanded;
        this.onEmpty = onEmpty;
        this.onChanged = onChanged;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Function0 function0 = this.onEmpty;
        Function0 function02 = this.onChanged;
        return new StateListEffect(this.items, this.value, this.expanded, function0, function02, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateListEffect) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result instead of running the checks.
        ResultKt.throwOnFailure(obj);
        SnapshotStateList snapshotStateList = this.items;
        // onEmpty fires only when items is non-empty, the same size as the list in value, and
        // expanded is false. For example, 3 items against a 3-element list fires it, but 2 against
        // 3 does not.
        if (!snapshotStateList.isEmpty() && snapshotStateList.size() == ((List) this.value.getValue()).size() && !this.expanded) {
            this.onEmpty.invoke();
        }
        // Runs for any non-empty items. When both conditions hold, it runs after onEmpty.
        if (!snapshotStateList.isEmpty()) {
            this.onChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
