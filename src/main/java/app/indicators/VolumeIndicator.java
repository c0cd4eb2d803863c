/*
 * Volume indicator that carries only its type and no parameters.
 */
package app.indicators;

public final class VolumeIndicator extends Indicator {
    public VolumeIndicator() {
        super(IndicatorType.VOLUME);
    }
}
