/*
 * Shows two value-range tooltips for one band hit test, built with the valueFormat and rangeFormat
 * color providers. Every visitor, invalidate, requestLayout and hitTest call goes to both tooltips
 * in the same order. onRender and reset set or clear the attached flag of both tooltips together
 * with this object's own flag.
 */
package chart.series.tooltip;

import android.content.Context;

import app.chart2.ExtendedSeries;
import app.hittest.BandHitTest;
import app.hittest.HitTestInfo;
import render.RenderPass;
import services.ServiceBinder;
import visit.AppComponents;

public final class PairedTooltipSeries implements TooltipSeries {
   public final ValueRangeTooltip firstTooltip;
   public final ValueRangeTooltip secondTooltip;
   public final BandHitTest seriesInfo;
   /**
    * Reported by isAttached. It is set true in onRender and false in reset.
    */
   public boolean attached;

   public PairedTooltipSeries(Context context, BandHitTest seriesInfo) {
      this.seriesInfo = seriesInfo;
      this.firstTooltip = new ValueRangeTooltip(context, seriesInfo, ValueRangeTooltip.valueFormat);
      this.secondTooltip = new ValueRangeTooltip(context, seriesInfo, ValueRangeTooltip.rangeFormat);
   }

   @Override
   public final void acceptLayoutVisitor(AppComponents visitor) {
      visitor.visitLayout(this.firstTooltip);
      visitor.visitLayout(this.secondTooltip);
   }

   @Override
   public final void acceptRenderVisitor(AppComponents visitor) {
      visitor.visit(this.firstTooltip);
      visitor.visit(this.secondTooltip);
   }

   @Override
   public final void bind(ServiceBinder locater) {
   }

   @Override
   public final void clear() {
      // Both tooltips share this hit-test object, so one clear resets the data behind both of
      // them.
      this.seriesInfo.clear();
   }

   @Override
   public final ExtendedSeries getRenderableSeries() {
      return this.seriesInfo.renderableSeries;
   }

   @Override
   public final void invalidate() {
      this.firstTooltip.invalidate();
      this.secondTooltip.invalidate();
   }

   @Override
   public final void onRender(RenderPass pass) {
      this.firstTooltip.attached = true;
      this.secondTooltip.attached = true;
      this.attached = true;
   }

   @Override
   public final void reset() {
      this.firstTooltip.attached = false;
      this.secondTooltip.attached = false;
      this.attached = false;
   }

   @Override
   public final boolean isAttached() {
      return this.attached;
   }

   @Override
   public final void hitTest(HitTestInfo info) {
      // Each tooltip runs the shared hit test itself before updating, so the hit test runs twice
      // per call.
      this.firstTooltip.hitTest(info);
      this.secondTooltip.hitTest(info);
   }

   @Override
   public final void requestLayout() {
      this.firstTooltip.requestLayout();
      this.secondTooltip.requestLayout();
   }
}
