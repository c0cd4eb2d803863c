/*
 * Six shared ChartStyle instances, each created once at class load with no arguments and told
 * apart by reference.
 */
package app.chart5;

public final class ChartStyle extends ChartStyleBase {
    public static final ChartStyle styleA = new ChartStyle();
    public static final ChartStyle styleB = new ChartStyle();
    public static final ChartStyle styleC = new ChartStyle();
    public static final ChartStyle styleD = new ChartStyle();
    public static final ChartStyle styleE = new ChartStyle();
    public static final ChartStyle styleF = new ChartStyle();
}
