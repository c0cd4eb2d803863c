package app.chart;

import android.graphics.Rect;

import com.ixvevio.data.model.DoubleRange;

import vm.AxisState;

/**
 * Stand-in for the IxveVio charting engine's base of a chart axis (the engine is not part of this
 * build): its id, its bounds on screen, its kind, orientation and primary mark, and its visible
 * range, which a zoom grows or shrinks at either end.
 */
public abstract class AxisBase implements AxisModifierApi {
    public String axisId = "DefaultAxisId";
    public final Flag isPrimaryAxis = new Flag();
    public final Rect bounds = new Rect();
    public int axisType;
    public final AxisState axisState = new AxisState();
    public boolean inverted;
    public final app.axis.AnnotationBase invalidationState = new app.axis.AnnotationBase();
    public final DoubleRange visibleRange = new DoubleRange();

    public abstract boolean isHorizontal();

    /**
     * Turns the range's min and max, shares of the visible span, into the range the visible one
     * becomes: on a vertical axis its min end moves down by min times the span and its max end up
     * by max times it; a horizontal axis takes the two shares the other way round. Positive shares
     * widen it and negative ones narrow it.
     */
    public void applyRange(DoubleRange range) {
        double span = visibleRange.max - visibleRange.min;
        double minShare = isHorizontal() ? range.max : range.min;
        double maxShare = isHorizontal() ? range.min : range.max;
        range.min = visibleRange.min - minShare * span;
        range.max = visibleRange.max + maxShare * span;
    }

    /** Makes the range the visible one; the stand-in draws nothing, so it does so at once. */
    public void updateRange(DoubleRange range, long duration) {
        visibleRange.min = range.min;
        visibleRange.max = range.max;
    }

    /**
     * Moves the visible range by a distance in pixels along the axis: a positive one moves the
     * content right on a horizontal axis and up on a vertical one, so lower values come into view
     * (higher ones on an inverted axis). The stand-in draws nothing, so it does so at once.
     */
    public void scrollBy(float pixels, int speed, int duration) {
        int length = isHorizontal() ? bounds.width() : bounds.height();
        if (length == 0) return;
        double shift = (inverted ? pixels : -pixels) * (visibleRange.max - visibleRange.min) / length;
        visibleRange.min += shift;
        visibleRange.max += shift;
    }

    /** A flag of the axis that can be read and set. */
    public static final class Flag {
        public boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
