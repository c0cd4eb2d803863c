/*
 * WheelEvent that carries a single int index, fixed when it is constructed.
 */
package wheel;

public final class WheelIndexEvent implements WheelEvent {
    public final int index;

    public WheelIndexEvent(int index) {
        this.index = index;
    }
}
