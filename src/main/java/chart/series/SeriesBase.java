package chart.series;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import axis.AxisRange;
import axis.ValueRange;
import base.AnnotationBase;
import base.Disposable;
import base.Resettable;
import lock.UpdateLock;
import transform.SeriesTransform;

/**
 * Core series container: owns logical/float x-values, the axis bindings
 * and the visibility/data state.
 *
 * Usage:
 *  - Populate xValues and call updateState(...) to compute visibility and refresh the float buffers.
 *  - isNotFlagged(): true when the x-axis is not flagged.
 */
public abstract class SeriesBase extends AnnotationBase implements Resettable, Disposable {
    public final UpdateLock cache = new UpdateLock();

    // Axis bindings
    public ValueRange xAxis;
    public ValueRange yAxis;

    // X data storage (logical + float)
    public final DoubleValues xValues = new DoubleValues();
    public final FloatValues  xFloats = new FloatValues();
    public SeriesTransform transform;
    public final IntegerValues indexValues = new IntegerValues();
    public final com.ixvevio.data.model.f_2 rangeHelper =
            new com.ixvevio.data.model.f_2(1);

    // State
    public boolean isVisible;
    public boolean hasData;

    /**
     * Returns true unless the x-axis is flagged.
     */
    public final boolean isNotFlagged() {
        // This throws NullPointerException while xAxis is null, for example after clear().
        return !((AxisRange) xAxis).flagged;
    }

    /**
     * Recompute hasData / isVisible and sync float buffers when hasData==true.
     * hasData also requires each axis to report a length > 1.
     */

    public final void updateState(boolean axisVisible, boolean dataChanged) {
        boolean visible = axisVisible;
        isVisible = visible && !((AxisRange) xAxis).hidden;

        boolean newHasData;
        int size = xValues.size();
        if (size > 0
                && ((AxisRange) xAxis).length > 1
                && ((AxisRange) yAxis).length > 1) {
            newHasData = true;
        } else {
            newHasData = false;
        }

        hasData = newHasData;

        if (newHasData) {
            // Convert data into float mirrors for rendering
            resize(size);
        }
    }
    /**
     * Must fill every float mirror for size items from the matching logical buffer.
     */
    public abstract void resize(int size);
}
