/*
 * Shared instance becomes a world_map event carrying actions=tutorial.
 */
package analytics.events;

public final class TutorialEvent extends SingleActionEvent {
    public static final TutorialEvent INSTANCE = new TutorialEvent("tutorial");

    public TutorialEvent(String action) {
        super(action);
    }
}
