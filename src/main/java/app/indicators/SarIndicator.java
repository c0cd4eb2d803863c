/*
 * SAR indicator settings with fixed acceleration 0.02 and maximum acceleration 0.2.
 */
package app.indicators;

public final class SarIndicator extends Indicator {
    public final double acceleration;
    public final double maxAcceleration;

    public SarIndicator() {
        super(IndicatorType.SAR);
        acceleration = 0.02;
        maxAcceleration = 0.2;
    }
}
