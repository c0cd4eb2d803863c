/*
 * Tooltip whose text layout is chosen by kind. Kind 0 formats open, high, low and close from a
 * candlestick hit, and any other kind formats a single Y value from an XY hit. Both branches start
 * with an optional name line, then set the text and take the colors from pointCount.
 */
package chart.series.tooltip;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.hittest.CandlestickHitTest;
import app.hittest.HitTestBase;
import app.hittest.XyHitTest;

public final class OhlcTooltip extends BaseTooltipSeries {
   /**
    * Selects the layout in updateTooltip and fixes which hit-test type is expected, because the
    * cast throws ClassCastException on a mismatch.
    */
   public final int kind;

   public OhlcTooltip(Context context, HitTestBase seriesInfo, int kind) {
      super(context, seriesInfo);
      this.kind = kind;
   }

   @Override
   public final void updateTooltip(HitTestBase hitTestInfo) {
      switch (this.kind) {
         case 0: {
            CandlestickHitTest candlestickInfo = (CandlestickHitTest)hitTestInfo;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String title = candlestickInfo.name;
            // The name line and its break appear only when a name is set, so an unnamed
            // candlestick starts with Open.
            if (title != null) {
               builder.append((CharSequence)title);
               builder.append((CharSequence)"\n");
            }

            builder.append((CharSequence)"Open: ").append((CharSequence)candlestickInfo.formatValue(candlestickInfo.openValue));
            builder.append((CharSequence)"\n");
            builder.append((CharSequence)"Highest: ").append((CharSequence)candlestickInfo.formatValue(candlestickInfo.highValue));
            builder.append((CharSequence)"\n");
            builder.append((CharSequence)"Lowest: ").append((CharSequence)candlestickInfo.formatValue(candlestickInfo.lowValue));
            builder.append((CharSequence)"\n");
            // No newline follows Close, so the text ends without a blank line.
            builder.append((CharSequence)"Close: ").append((CharSequence)candlestickInfo.formatValue(candlestickInfo.closeValue));
            this.setText((CharSequence)builder);
            this.setSeriesColor(candlestickInfo.pointCount);
            return;
         }
         default: {
            XyHitTest xyInfo = (XyHitTest)hitTestInfo;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String title = xyInfo.name;
            if (title != null) {
               builder.append((CharSequence)title);
               builder.append((CharSequence)"\n");
            }

            builder.append((CharSequence)xyInfo.formatValue(xyInfo.yValue));
            this.setText((CharSequence)builder);
            this.setSeriesColor(xyInfo.pointCount);
            return;
         }
      }
   }
}
