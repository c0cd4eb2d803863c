/*
 * Turns two-finger pinch gestures into range changes on the chart's axes. A ScaleGestureDetector
 * created in attach receives every touch. onScale converts the scale factor and span speeds into a
 * delta stored in a Vector2D, and applyScaleToAxes then splits that delta between the two ends of
 * each axis around the pinch focus. Since the constructor sets direction to XyDirection, both X
 * and Y axes are processed, each with the same delta pair.
 */
package app.gesture;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.chart.AxisBase;
import app.theme.Direction;
import app.chart.view.ChartSurfaceApi;
import services.RenderPass;
import tm.ServiceRegistry;
import vm.AxisState;
import bn.TouchInput;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PinchZoomBehavior extends BaseBehavior implements ScaleGestureDetector.OnScaleGestureListener {
   public final PointF focusPoint = new PointF();
   public final Vector2D delta = new Vector2D();
   /**
    * Multiplies each delta before it is split; for example, a delta of -0.06 becomes -0.12.
    */
   public final float scaleSensitivity = 2.0F;
   public final Direction direction;
   public ScaleGestureDetector scaleDetector;

   public PinchZoomBehavior() {
      this.direction = Direction.XyDirection;
   }

   public final void attach(RenderPass registry) {
      super.attach(registry);
      this.scaleDetector = new ScaleGestureDetector(this.getContext(), this);
   }

   public final void onTouchEvent(TouchInput touchInput) {
      touchInput.handled |= this.scaleDetector.onTouchEvent((MotionEvent)touchInput.motionEvent);
   }

   public final void detach() {
      this.scaleDetector = null;
      super.detach();
   }

   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      float focusX = detector.getFocusX();
      float focusY = detector.getFocusY();
      this.focusPoint.set(focusX, focusY);
      return true;
   }

   public final boolean onScale(ScaleGestureDetector detector) {
      float focusX = detector.getFocusX();
      float focusY = detector.getFocusY();
      PointF origin = this.focusPoint;
      origin.set(focusX, focusY);
      Vector2D delta = this.delta;
      long timeDelta = detector.getTimeDelta();
      // without elapsed time the previous delta is reused
      if (timeDelta != 0L) {
         // For a factor of 1.1 this is -0.1, so spreading the fingers gives negative deltas and
         // pinching them together gives positive ones.
         double screenSpan = (double)(1.0F - detector.getScaleFactor());
         float spanXDiff = Math.abs(detector.getCurrentSpanX() - detector.getPreviousSpanX());
         float spanYDiff = Math.abs(detector.getCurrentSpanY() - detector.getPreviousSpanY());
         double velocityX = spanXDiff / (float)timeDelta;
         double velocityY = spanYDiff / (float)timeDelta;
         // Worked case: span changes of 30 and 40 px over 10 ms give velocities 3 and 4, a speed
         // of 5, a screenSpan of -0.02 and a delta of (-0.06, -0.08); the delta's length equals
         // the size of 1 - scaleFactor, split in proportion to each span's speed.
         double speed = Math.hypot(velocityX, velocityY);
         if (speed != 0.0D) {
            screenSpan /= speed;
            delta.x = velocityX * screenSpan;
            delta.y = velocityY * screenSpan;
         } else {
            delta.y = 0.0D;
            delta.x = 0.0D;
         }
      }

      double deltaX = delta.x;
      double deltaY = delta.y;
      Direction currentDir = Direction.XDirection;
      ServiceRegistry serviceRegistry = this.serviceRegistry;
      List list = null;
      Direction both = Direction.XyDirection;
      if (this.direction == currentDir || this.direction == both) {
         // A detached behavior gets an empty list, so the scale step changes no axis.
         if (serviceRegistry.attached) {
            list = (List)this.surface.getXAxes();
         } else {
            list = Collections.EMPTY_LIST;
         }

         this.applyScaleToAxes(deltaX, deltaY, origin, list);
      }

      if (this.direction == Direction.YDirection || this.direction == both) {
         if (serviceRegistry.attached) {
            list = (List)this.surface.getYAxes();
         } else {
            list = Collections.EMPTY_LIST;
         }

         this.applyScaleToAxes(deltaX, deltaY, origin, list);
      }

      return true;
   }

   public final void onScaleEnd(ScaleGestureDetector detector) {
   }

   public final void applyScaleToAxes(double movement, double oppositeMovement, PointF focusPoint, List list) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         AxisBase axis = (AxisBase)iterator.next();
         // Horizontal axes take the x delta and all other axes the y delta, whichever list they
         // came from.
         double movementAmount = (axis.isHorizontal() ? movement : oppositeMovement) * this.scaleSensitivity;
         boolean horizontal = axis.isHorizontal();
         Rect bounds = axis.bounds;
         int gap;
         if (horizontal) {
            gap = bounds.width();
         } else {
            gap = bounds.height();
         }

         // For axisType 8, the full surface width or height replaces the axis's own bounds as the
         // span, provided a surface is present.
         if (axis.axisType == 8) {
            ChartSurfaceApi surface = this.surface;
            if (surface != null) {
               if (axis.isHorizontal()) {
                  gap = surface.getWidth();
               } else {
                  gap = surface.getHeight();
               }
            }
         }

         AxisState axisState = axis.axisState;
         // Vertical positions are measured from the bottom of the span, which is why y is
         // subtracted from gap.
         float position = axis.isHorizontal() ? focusPoint.x : gap - focusPoint.y;
         boolean inverted = axis.inverted;
         boolean reversed = !inverted && axis.isHorizontal() || inverted && !axis.isHorizontal();
         // flipped is reversed XOR the axis state's flipped flag; a horizontal, non-inverted axis
         // with an unflipped state counts as flipped, so its two amounts are swapped.
         boolean flipped = reversed && !axisState.flipped || !reversed && axisState.flipped;
         // the focus point splits the zoom between both ends of the range
         float fraction = position / gap;
         // For example, gap 400, focus x 100 and an amount of -0.12 give fraction 0.25, minDelta
         // -0.03 and maxDelta -0.09, before any swap.
         double minDelta = fraction * movementAmount;
         double maxDelta = (1.0F - fraction) * movementAmount;
         if (flipped) {
            double intermediate = minDelta;
            minDelta = maxDelta;
            maxDelta = intermediate;
         }

         com.ixvevio.data.model.DoubleRange range = new com.ixvevio.data.model.DoubleRange();
         range.min = minDelta;
         range.max = maxDelta;
         axis.applyRange(range);
         axis.updateRange(range, 0L);
      }
   }
}
