/*
 * Provides two distinct singleton instances, NEXT and PREVIOUS. The class has no fields, so they
 * differ only by identity and must be compared by reference.
 */
package challenges;

public final class ChallengeAction implements ChallengeActionType {
    public static final ChallengeAction NEXT;
    public static final ChallengeAction PREVIOUS;

    static {
        ChallengeAction challengeAction = new ChallengeAction();
        NEXT = challengeAction;
        ChallengeAction challengeAction2 = new ChallengeAction();
        PREVIOUS = challengeAction2;
    }
}
