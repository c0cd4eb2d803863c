/*
 * ChartCommand that carries one int index, stored unchanged from the constructor.
 */
package app.chart4;

public final class ChartTabIndex implements ChartCommand {

    public final int value;

    public ChartTabIndex(int index) {
        this.value = index;
    }

}
