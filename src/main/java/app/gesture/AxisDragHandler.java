/*
 * Forwards a point and a boolean to the start, end and label handles of a DashedLineSeries target,
 * choosing anchor or offset updates by the mode fixed at construction. The target must be a
 * DashedLineSeries or the cast in apply throws.
 */
package app.gesture;

import android.graphics.PointF;

import app.chart5.DashedLineSeries;
import um.PairAction;

public final class AxisDragHandler implements PairAction {
   public final int mode;
   public final BaseTouchModifier target;

   public AxisDragHandler(BaseTouchModifier chartModifier, int mode) {
      this.mode = mode;
      this.target = chartModifier;
   }

   /**
    * p1 must be a PointF and p2 a Boolean; modes other than 0 and 1 do nothing.
    */
   public final void apply(Object p1, Object p2) {
      switch(this.mode) {
      case 0: {
         PointF point = (PointF) p1;
         boolean flag = (Boolean) p2;
         DashedLineSeries series = (DashedLineSeries)this.target;
         if (flag) {
            series.startHandle.updateAnchor(point, true);
            series.endHandle.updateAnchorPosition(point, true);
            series.labelHandle.updateAnchor(point, true);
         } else {
            // The start and end handles get the unshifted point, and only the label handle sees it
            // after the shift below; because offset works in place, the caller's PointF stays
            // shifted afterwards.
            series.startHandle.updateAnchor(point, false);
            series.endHandle.updateAnchorPosition(point, false);
            // shift the point down by the modifier surface height
            point.offset(0.0F, series.getModifierSurface().getHeight());
            series.labelHandle.updateAnchor(point, false);
         }
         break;
      }
      case 1: {
         PointF point = (PointF) p1;
         boolean flag = (Boolean) p2;
         DashedLineSeries series = (DashedLineSeries)this.target;
         if (flag) {
            series.startHandle.updateOffset(point, true);
            series.endHandle.updateOffset(point, true);
            series.labelHandle.updateOffset(point, true);
         } else {
            series.startHandle.updateOffset(point, false);
            series.endHandle.updateOffset(point, false);
            // shift the point down by the modifier surface height
            point.offset(0.0F, series.getModifierSurface().getHeight());
            series.labelHandle.updateOffset(point, false);
         }
         break;
      }
      default:
         break;
      }

   }
}
