/*
 * Android view that hosts an axis's child views. arrange records the layout rectangle and
 * schedules the updater, onMeasure sizes the view from the axis's layout bounds, and layoutChild
 * shifts each child back inside the view's edges according to the axis layout mode. The background
 * setters are overridden with empty bodies, so the view never takes a background.
 */
package app.chart;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import annotation.LayoutAwareAxis;

import ordinals.ChoiceUtil;

import app.util3.ViewUpdater;

import widget.AnnotationAxisLink;

public final class AxisLayoutView extends AnnotationAxisLink implements LayoutAwareAxis {
    public AxisBase axis;
    public final Rect layoutRect = new Rect();
    public final ViewUpdater updater = new ViewUpdater(this, 2);

    public AxisLayoutView(Context context) {
        super(context);
    }

    /**
     * Only stores the rectangle here; the updater runs later from the view's message queue through
     * post, so the rect is already set when it runs.
     */
    @Override
    public final void arrange(int left, int top, int right, int bottom) {
        this.layoutRect.set(left, top, right, bottom);
        post(this.updater);
    }

    @Override
    public void setBackground(Drawable drawable) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resId) {
    }

    /**
     * Children are measured with spec 0, which is UNSPECIFIED. The view's own size comes from
     * axis.layoutBounds rather than from the parent's specs.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(0, 0);
        setMeasuredDimension(this.axis.layoutBounds.width(), this.axis.layoutBounds.height());
    }

    @Override
    public final void layoutChild(View view, int left, int top, int right, int bottom) {
        int overflow;
        // Shifts the child without resizing it. For result 0, right 120 in a 100-wide view gives
        // an overflow of 20, so left 30 becomes 10 and right becomes 100. For result 1, left -15
        // and right 40 become 0 and 55. Results 2 and 3 do the same on the top and bottom edges.
        // Result 4 uses the bottom check when mirrored and the right-edge check otherwise, and any
        // other result throws IllegalArgumentException.
        switch (ChoiceUtil.resolveChoice(this.axis.layoutMode)) {
            case 0:
                overflow = right - getWidth();
                if (overflow > 0) {
                    left -= overflow;
                    right -= overflow;
                }
                break;
            case 1:
                if (left < 0) {
                    right -= left;
                    left = 0;
                }
                break;
            case 2:
                if (top < 0) {
                    bottom -= top;
                    top = 0;
                }
                break;
            case 3:
                overflow = bottom - getHeight();
                if (overflow > 0) {
                    top -= overflow;
                    bottom -= overflow;
                }
                break;
            case 4:
                if (!this.axis.mirrored) {
                    overflow = right - getWidth();
                    if (overflow > 0) {
                        left -= overflow;
                        right -= overflow;
                    }
                } else {
                    overflow = bottom - getHeight();
                    if (overflow > 0) {
                        top -= overflow;
                        bottom -= overflow;
                    }
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
        view.layout(left, top, right, bottom);
    }

    /**
     * Width and height come from the rect saved by arrange.
     */
    @Override
    public final int getLayoutHeight() {
        return this.layoutRect.height();
    }

    @Override
    public final int getLayoutWidth() {
        return this.layoutRect.width();
    }

    @Override
    public final Rect getLayoutRect() {
        return this.layoutRect;
    }
}
