/*
 * Pointer input handler that turns each touch into a stroke and marks the nearby points as
 * selected. Its four fields are captured once and handed to a new SelectPoints on every gesture
 * run. The selection logic itself lives in SelectPoints.
 */
package app.canvas;

import app.functions.PointerGestureBlock;
import app.functions.SliderStateLambda;
import app.functions.Composition;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import app.measure.PointerScope;

import continuations.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerSelection implements PointerInputEventHandler {
    public final float radius;
    public final SnapshotStateList selected;
    public final State pointsState;
    public final SnapshotStateList indices;

    public PointerSelection(float radius, SnapshotStateList selected, State pointsState, SnapshotStateList indices) {
        this.radius = radius;
        this.selected = selected;
        this.pointsState = pointsState;
        this.indices = indices;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation2 continuation) {
        SelectPoints selectPoints = new SelectPoints(scope, this.radius, this.selected, this.pointsState, this.indices);
        SliderStateLambda gestureConfig = Composition.DEFAULT;
        Object result = CoroutineLauncher.coroutineScope(new PointerGestureBlock(scope, gestureConfig, selectPoints, null, 1), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }
}
