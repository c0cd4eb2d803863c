/*
 * ADX indicator settings with a period fixed at 14.
 */
package app.indicators;

public final class AdxIndicator extends Indicator {
    public final int period;

    public AdxIndicator() {
        super(IndicatorType.ADX);
        period = 14;
    }
}
