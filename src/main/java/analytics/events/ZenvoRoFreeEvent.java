/*
 * Shared instance becomes a world_map event carrying actions=open_continent_free.
 */
package analytics.events;

public final class ZenvoRoFreeEvent extends SingleActionEvent {
    public static final ZenvoRoFreeEvent INSTANCE = new ZenvoRoFreeEvent("open_continent_free");

    public ZenvoRoFreeEvent(String action) {
        super(action);
    }
}
