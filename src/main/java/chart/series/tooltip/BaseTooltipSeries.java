/*
 * Base for a tooltip text view tied to one hit-test object. hitTest runs that object's hit test
 * first and then passes the same object to updateTooltip, so subclasses always format fresh
 * results.
 */
package chart.series.tooltip;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

import app.chart2.ExtendedSeries;
import app.hittest.HitTestBase;
import app.hittest.HitTestInfo;

public abstract class BaseTooltipSeries extends TooltipSeriesView implements TooltipSeries {
   public final ExtendedSeries renderableSeries;

   public BaseTooltipSeries(Context context, HitTestBase series) {
      super(context, series);
      new Paint();
      // Read once here, and getRenderableSeries returns this stored reference.
      this.renderableSeries = series.renderableSeries;
      TypedValue.applyDimension(1, 5.0F, context.getResources().getDisplayMetrics());
   }

   @Override
   public final ExtendedSeries getRenderableSeries() {
      return this.renderableSeries;
   }

   public final HitTestBase getSeriesInfo() {
      return super.series;
   }

   @Override
   public final void hitTest(HitTestInfo info) {
      HitTestBase seriesInfo = this.series;
      seriesInfo.hitTest(info);
      this.updateTooltip(seriesInfo);
   }

   /**
    * Called after every hit test, and the implementations shown set both the text and the colors.
    */
   public abstract void updateTooltip(HitTestBase seriesInfo);
}
