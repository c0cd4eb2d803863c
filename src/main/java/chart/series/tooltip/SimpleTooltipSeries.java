/*
 * Wraps one tooltip view and forwards layout, render, invalidate and clear calls to it. onRender
 * marks the view attached and fetches the TooltipContainer from the render pass, and reset drops
 * that container. hitTest lets the view update first, then replaces its colors with a transparent
 * frame and text that contrasts with the container background.
 */
package chart.series.tooltip;

import app.chart2.ExtendedSeries;
import app.hittest.HitTestInfo;
import app.shop.NavDestination;
import app.tooltip.TooltipContainer;
import render.RenderPass;
import services.ServiceBinder;
import visit.AppComponents;

public final class SimpleTooltipSeries implements TooltipSeries {
   public final BaseTooltipSeries tooltipSeries;
   /**
    * Non-null only between onRender and reset. hitTest reads it, so calling hitTest outside that
    * window throws NullPointerException.
    */
   public TooltipContainer tooltipContainer;

   public SimpleTooltipSeries(BaseTooltipSeries tooltipSeries) {
      this.tooltipSeries = tooltipSeries;
   }

   @Override
   public final void acceptLayoutVisitor(AppComponents visitor) {
      visitor.visitLayout(this.tooltipSeries);
   }

   @Override
   public final void acceptRenderVisitor(AppComponents visitor) {
      visitor.visit(this.tooltipSeries);
   }

   @Override
   public final void bind(ServiceBinder locater) {
   }

   @Override
   public final void clear() {
      this.tooltipSeries.clear();
   }

   @Override
   public final ExtendedSeries getRenderableSeries() {
      return this.tooltipSeries.getRenderableSeries();
   }

   @Override
   public final void invalidate() {
      this.tooltipSeries.invalidate();
   }

   @Override
   public final void onRender(RenderPass pass) {
      this.tooltipSeries.attached = true;
      this.tooltipContainer = (TooltipContainer)pass.getComponent(TooltipContainer.class);
   }

   @Override
   public final void reset() {
      this.tooltipContainer = null;
      this.tooltipSeries.attached = false;
   }

   @Override
   public final boolean isAttached() {
      return this.tooltipSeries.attached;
   }

   @Override
   public final void hitTest(HitTestInfo info) {
      BaseTooltipSeries tooltip = this.tooltipSeries;
      tooltip.hitTest(info);
      // These calls overwrite the series colors that the view's updateTooltip just set. A color
      // int of 0 is fully transparent.
      tooltip.setTooltipBackgroundColor(0);
      tooltip.setTooltipStroke(0);
      tooltip.setTooltipTextColor(NavDestination.contrastingTextColor(this.tooltipContainer.getTooltipContainerBackgroundColor()));
   }

   @Override
   public final void requestLayout() {
      this.tooltipSeries.requestLayout();
   }
}
