/*
 * Two tutorial actions, Next and Skip, created once at class load and compared by reference.
 */
package lorledor;

public final class TutorialAction implements StartTutorialAction {
    public static final TutorialAction Next;
    public static final TutorialAction Skip;

    static {
        TutorialAction tutorialAction = new TutorialAction();
        Next = tutorialAction;
        Skip = new TutorialAction();
    }
}
