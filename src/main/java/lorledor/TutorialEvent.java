/*
 * Single Start tutorial event instance, created once when the class loads.
 */
package lorledor;

public final class TutorialEvent implements CategorySelectedEvent {
    public static final TutorialEvent Start;

    static {
        TutorialEvent tutorialEvent = new TutorialEvent();
        Start = tutorialEvent;
    }
}
