/*
 * EMA indicator settings holding whatever period the caller passes in.
 */
package app.indicators;

public final class EmaIndicator extends Indicator {
    public final int period;

    public EmaIndicator(int period) {
        super(IndicatorType.EMA);
        this.period = period;
    }
}
