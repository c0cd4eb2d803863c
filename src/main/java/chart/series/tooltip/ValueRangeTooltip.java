/*
 * Tooltip for a band hit. It lists an optional name, then the larger and the smaller of yValue and
 * extraValue on separate lines, colored by the provider given at construction.
 */
package chart.series.tooltip;

import android.content.Context;

import app.chart.AppHelpers;
import app.chart.BitmapPoolAdapter;
import app.hittest.BandHitTest;
import app.hittest.HitTestBase;

public final class ValueRangeTooltip extends BaseTooltipSeries {
   /**
    * Shared providers that PairedTooltipSeries passes in, one for each tooltip in the pair.
    */
   public static final AppHelpers valueFormat = new AppHelpers(26);
   public static final BitmapPoolAdapter rangeFormat = new BitmapPoolAdapter(27);
   public final SeriesColorProvider colorProvider;

   public ValueRangeTooltip(Context context, BandHitTest seriesInfo, SeriesColorProvider colorProvider) {
      super(context, seriesInfo);
      this.colorProvider = colorProvider;
   }

   @Override
   public final void updateTooltip(HitTestBase hitTestInfo) {
      BandHitTest seriesInfo = (BandHitTest)hitTestInfo;
      StringBuilder builder = new StringBuilder();
      String title = seriesInfo.name;
      if (title != null) {
         builder.append(title);
         builder.append("\n");
      }

      // The larger of the two values is shown first.
      CharSequence first;
      CharSequence second;
      if (seriesInfo.yValue.compareTo(seriesInfo.extraValue) >= 0) {
         first = seriesInfo.formatValue(seriesInfo.yValue);
         second = seriesInfo.formatValue(seriesInfo.extraValue);
      } else {
         first = seriesInfo.formatValue(seriesInfo.extraValue);
         second = seriesInfo.formatValue(seriesInfo.yValue);
      }

      this.setText(builder.append(first).append("\n").append(second).toString());
      // The color comes from the provider, so the two tooltips of a pair can differ for the same
      // hit.
      this.setSeriesColor(this.colorProvider.getSeriesColor(seriesInfo));
   }
}
