/*
 * Binds a tooltip view's AnchorInfo layout params to a point on an axis. The caller sets axis and
 * position, then calls bind, which creates or updates the params from that axis's orientation and
 * alignment. unbind clears the axis.
 */
package app.tooltip;

import android.view.View;

import app.attach.ViewBinder;

import app.binding.LayoutUpdater;

import app.chart.AxisBase;
import app.chart.AxisModifierApi;

import app.layout.AnchorInfo;

import app.util3.ChartUtils;

public final class TooltipLayoutHandler extends ViewBinder implements LayoutUpdater {

    public float position;
    public AxisModifierApi axis;

    // Anchors the tooltip along the axis at the current position, depending on the axis alignment.
    public final void applyLayoutParams(AnchorInfo params) {
        // Needs axis to be set; it is read twice in this method, and both reads give the same
        // axis.
        AxisModifierApi currentAxis = axis;
        float currentPosition = position;
        AxisBase currentAxisBase = (AxisBase) currentAxis;
        if (currentAxisBase.isHorizontal()) {
            // On a horizontal axis, the float position is truncated to an int offset, so 12.8
            // becomes 12.
            params.setHorizontalOffset((int) currentPosition, 1);
        } else {
            int alignment = currentAxisBase.alignment;
            // Vertical axes with alignment 5 or 1 use a horizontal anchor of 0. Other vertical
            // axes reset x to 0 and rewrite flags and gravity; for example, gravity 7 becomes (7 &
            // 0xc) | 2 = 6.
            if (alignment != 5 && alignment != 1) {
                params.x = 0;
                params.flags &= 2;
                params.gravity = params.gravity & 0xc | 2;
            } else {
                params.setHorizontalAnchor(0);
            }
        }

        AxisModifierApi nextAxis = axis;
        float nextPosition = position;
        AxisBase nextAxisBase = (AxisBase) nextAxis;
        // Horizontal axes with alignment 5 or 4 take a vertical anchor of 0 and stop. Other
        // horizontal axes zero y and rewrite flags and gravity; for example, gravity 7 becomes (7
        // & 3) | 8 = 11.
        if (nextAxisBase.isHorizontal()) {
            int alignment = nextAxisBase.alignment;
            if (alignment == 5 || alignment == 4) {
                params.setVerticalAnchor(0);
                return;
            }

            params.y = 0;
            params.flags &= 1;
            params.gravity = params.gravity & 3 | 8;
        } else {
            // On a vertical axis, the position becomes the vertical offset, truncated to an int.
            params.setVerticalOffset((int) nextPosition, 4);
        }

    }

    @Override
    public final void bind(Object target) {
        View view = (View) target;
        AnchorInfo params = (AnchorInfo) ChartUtils.safeCast(AnchorInfo.class, view.getLayoutParams());
        // A view without AnchorInfo params gets fresh ones sized -2, -2; setLayoutParams itself
        // schedules layout.
        if (params == null) {
            params = new AnchorInfo(-2, -2);
            applyLayoutParams(params);
            view.setLayoutParams(params);
        } else {
            // Params changed in place don't trigger layout on their own, so the view is relaid out
            // and redrawn explicitly.
            applyLayoutParams(params);
            view.requestLayout();
            view.invalidate();
        }

    }

    @Override
    public final void unbind() {
        axis = null;
    }
}
