/*
 * Type 12 makes the shared instance a not_enough_money event with actions=challenges.
 */
package analytics.events;

public final class ChallengesEvent2 extends ActionEvent2 {
    public static final ChallengesEvent2 INSTANCE = new ChallengesEvent2("challenges", 12);

    public ChallengesEvent2(String value, int type) {
        super(value, type);
    }
}
