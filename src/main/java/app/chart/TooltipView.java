/*
 * Text view that shows axis tooltips and has its own background color property. Decorating adds
 * the view to the binder's host and copies the binder's background color into that property.
 * Clearing delegates to the shared axis label cache.
 */
package app.chart;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import binding.ServiceBinder;
import core.IntProperty;
import app.social.DispatchHolder;
import app.chart.view.VisitableTextView;

public final class TooltipView extends VisitableTextView implements AxisDecorator {
   
   public final AxisLabelCache axisInfo;
   
   /**
    * Changes to this property are dispatched through a DispatchHolder bound to this view.
    */
   public final IntProperty tooltipBackground;
   
   public TooltipView(Context context, AxisLabelCache axisInfo) {
      super(context);
      this.tooltipBackground = new IntProperty(new DispatchHolder(this, 3));
      this.axisInfo = axisInfo;
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      // Unit 1 is density-independent pixels, so at a density of 2.0 this gives 6 pixels of
      // horizontal padding and 2 pixels of vertical padding.
      int horizontalPadding = Math.round(TypedValue.applyDimension(1, 3f, metrics));
      int verticalPadding = Math.round(TypedValue.applyDimension(1, 1f, metrics));
      setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
   }
   
   public final void setTooltipBackground(int color) {
      tooltipBackground.setValue(color);
   }
   
   @Override
   public final void decorate(ServiceBinder binder) {
      binder.host.add(this);
      int color = binder.tooltipBackgroundColor;
      // Listeners are only notified when the color actually changes
      IntProperty tooltipBackground = this.tooltipBackground;
      // A disabled property ignores the binder's color, although decorate has already added the
      // view to the host.
      if (tooltipBackground.enabled) {
         int oldColor = tooltipBackground.value;
         if (oldColor != color) {
            tooltipBackground.value = color;
            tooltipBackground.onValueChanged(oldColor, color);
         }
      }
   }
   
   @Override
   public final void clear() {
      axisInfo.clear();
   }
   
   public final AxisModifierApi getAxis() {
      return axisInfo.axis;
   }
   
   public final AxisLabelCache getAxisInfo() {
      return axisInfo;
   }
}
