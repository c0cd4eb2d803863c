/*
 * Stateless singleton ChartAction, sent by ChartPracticeClickListener for index 3.
 */
package app.chart4;

public final class ChartNoopCommand implements ChartAction {

    public static final ChartNoopCommand INSTANCE = new ChartNoopCommand();

}
