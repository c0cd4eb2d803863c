/*
 * Stateless WheelEvent, kept as one shared instance.
 */
package wheel;

public final class IdleWheelEvent implements WheelEvent {
    public static final IdleWheelEvent instance = new IdleWheelEvent();
}
