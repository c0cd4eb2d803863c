/*
 * Base whose subclasses all pass "comeback_reward_x2" and 1, adding only their own string.
 */
package app.analytics2;

public abstract class ComebackRewardX2Event extends AnalyticsEvent {
    public ComebackRewardX2Event(String str) {
        super("comeback_reward_x2", str, 1);
    }
}
