/*
 * RSI indicator settings holding whatever period the caller passes in.
 */
package app.indicators;

public final class RsiIndicator extends Indicator {
    public final int period;

    public RsiIndicator(int period) {
        super(IndicatorType.RSI);
        this.period = period;
    }
}
