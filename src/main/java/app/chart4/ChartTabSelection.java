/*
 * Two stateless ChartCommand singletons compared by identity; FIRST is also exposed as
 * ChartCommand.CompleteTour.
 */
package app.chart4;

public final class ChartTabSelection implements ChartCommand {

    public static final ChartTabSelection FIRST = new ChartTabSelection();
    public static final ChartTabSelection SECOND = new ChartTabSelection();

}
