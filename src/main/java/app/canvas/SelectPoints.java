/*
 * Callback run for each touch position. It records a zero-length Line at that spot. It then scans
 * the current points and adds to the selection list the index of every point close enough to the
 * touch. The pointsState list is only read, while both SnapshotStateLists are appended to.
 */
package app.canvas;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.bumptech.glide.CanvasKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.measure.PointerInputNode;
import app.measure.PointerScope;

import geometry.PackedPoint;

public final class SelectPoints implements Function1 {
    public final PointerScope pointerScope;
    public final float radius;
    public final SnapshotStateList points;
    public final State pointsState;
    public final SnapshotStateList selected;

    public SelectPoints(PointerScope pointerScope, float radius, SnapshotStateList points, State pointsState, SnapshotStateList selected) {
        this.pointerScope = pointerScope;
        this.radius = radius;
        this.points = points;
        this.pointsState = pointsState;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj) {
        long position = ((PackedPoint) obj).packed;
        PointerScope scope = this.pointerScope;
        // The width is the radius scaled by screen density. For example, radius 10 at density 2.0
        // gives width 20, and the match distance below is then 10.
        Line line = new Line(position, position, ((PointerInputNode) scope).getDensity() * this.radius);
        this.points.add(line);
        int i = 0;
        // Mark every point that lies within half the stroke width of the touch position.
        for (Object obj2 : (Iterable)this.pointsState.getValue()) {
            // Tracks a running index with an overflow guard: if the counter wraps negative past
            // Integer.MAX_VALUE items, throwIndexOverflow throws before the index is used.
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long j = ((PackedPoint) obj2).packed;
            Integer num = Integer.valueOf(i);
            SnapshotStateList snapshotStateList = this.selected;
            // Indices already present are skipped, so repeated touches never add duplicates.
            if (!snapshotStateList.contains(num)) {
                // A packed value keeps one float's bits in its high 32 bits and the other's in its
                // low 32 bits; the int casts pick each half and intBitsToFloat restores it.
                Float floatN = Float.intBitsToFloat((int)(j >> 32));
                Float floatN2 = Float.intBitsToFloat((int)(j & (long)-1));
                Float floatN3 = Float.intBitsToFloat((int)(line.start >> 32));
                long x2 = line.start & (long)-1;
                if (CanvasKt.isNearPoint(floatN, floatN2, floatN3, Float.intBitsToFloat((int)x2), line.strokeWidth / 2)) {
                    snapshotStateList.add(Integer.valueOf(i));
                }
            }
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
