/*
 * Text view used as a tooltip and drawn over a GradientDrawable, whose fill and stroke the setters
 * change in place. Subclasses set colors through setSeriesColor after each update. onRender and
 * reset toggle attached, which isAttached reports.
 */
package chart.series.tooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.chart.view.VisitableTextView;
import app.hittest.HitTestBase;
import app.shop.NavDestination;
import render.RenderPass;
import services.AnnotationBase;
import services.ServiceBinder;
import visit.RenderEvent;
import visit.Resettable;

public abstract class TooltipSeriesView extends VisitableTextView implements LayoutAwareSeries, Resettable, RenderEvent, AnnotationBase {
   public final HitTestBase series;
   public boolean attached;
   public final GradientDrawable background;
   public final int strokeWidth;

   public TooltipSeriesView(Context context, HitTestBase series) {
      super(context);
      this.series = series;
      this.background = new GradientDrawable();
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      // Unit 1 is density-independent pixels. At density 2.0, the 3 dp padding is 6 px and the 2
      // dp stroke is 4 px.
      int padding = Math.round(TypedValue.applyDimension(1, 3.0F, displayMetrics));
      this.setPadding(padding, padding, padding, padding);
      this.strokeWidth = Math.round(TypedValue.applyDimension(1, 2.0F, displayMetrics));
      this.setBackground(this.background);
   }

   @Override
   public final void bind(ServiceBinder locater) {
   }

   @Override
   public final void clear() {
      this.series.clear();
   }

   @Override
   public final void onRender(RenderPass pass) {
      this.attached = true;
   }

   @Override
   public final void reset() {
      this.attached = false;
   }

   @Override
   public final boolean isAttached() {
      return this.attached;
   }

   public final void setSeriesColor(int color) {
      // The fill comes from withAlpha with 0.7, while the stroke keeps the color as given.
      int tooltipColor = NavDestination.withAlpha(0.7F, color);
      this.setTooltipBackgroundColor(tooltipColor);
      this.setTooltipStroke(color);
      // The text color is derived from series.pointCount, not from the color argument.
      this.setTooltipTextColor(NavDestination.contrastingTextColor(this.series.pointCount));
   }

   public final void setTooltipBackgroundColor(int color) {
      this.background.setColor(color);
   }

   public final void setTooltipStroke(int color) {
      // The stroke width is fixed at construction, and only the color changes here.
      this.background.setStroke(this.strokeWidth, color);
   }

   public final void setTooltipTextColor(int color) {
      this.setTextColor(color);
   }
}
