/*
 * Buffered series with two boolean flags for the left and right sides; nothing here reads them.
 */
package chart.series;

public final class StackedSeriesState extends BufferedSeries {

    public boolean hasLeftFlag;
    public boolean hasRightFlag;
}
