/*
 * Supplies the tooltip color for a band hit result, and ValueRangeTooltip uses it.
 */
package chart.series.tooltip;

import app.hittest.BandHitTest;

public interface SeriesColorProvider {
   int getSeriesColor(BandHitTest seriesInfo);
}
