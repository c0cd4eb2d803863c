/*
 * MACD indicator settings holding the fast, slow and signal periods exactly as passed, in that
 * constructor argument order.
 */
package app.indicators;

public final class MacdIndicator extends Indicator {
    public final int fastPeriod;
    public final int slowPeriod;
    public final int signalPeriod;

    public MacdIndicator(int fastPeriod, int slowPeriod, int signalPeriod) {
        super(IndicatorType.MACD);
        this.fastPeriod = fastPeriod;
        this.slowPeriod = slowPeriod;
        this.signalPeriod = signalPeriod;
    }
}
