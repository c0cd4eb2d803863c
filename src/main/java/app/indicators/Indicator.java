/*
 * Base type that tags each indicator's settings with its IndicatorType.
 */
package app.indicators;

public abstract class Indicator {
    public final IndicatorType type;

    public Indicator(IndicatorType type) {
        this.type = type;
    }
}
