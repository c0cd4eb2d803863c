/*
 * Two data-free tutorial actions, SKIP and FINISH, told apart only by identity.
 */
package tutorial2;

public final class TutorialAction implements ActionType {

    public static final TutorialAction SKIP = new TutorialAction();

    public static final TutorialAction FINISH = new TutorialAction();
}
