/*
 * SMA indicator settings holding whatever period the caller passes in.
 */
package app.indicators;

public final class SmaIndicator extends Indicator {
    public final int period;

    public SmaIndicator(int period) {
        super(IndicatorType.SMA);
        this.period = period;
    }
}
