/*
 * Holds one shared AnalyticsEvent built from "comeback_reward_collect", an empty second string and
 * 1; any two instances compare equal.
 */
package app.analytics2;

public final class ComebackRewardCollect extends AnalyticsEvent {
    public static final ComebackRewardCollect INSTANCE = new ComebackRewardCollect("comeback_reward_collect", "", 1);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ComebackRewardCollect);
    }

    public int hashCode() {
        return -1079984734;
    }

    /**
     * Fixed label, independent of the strings passed up.
     */
    public String toString() {
        return "Collect";
    }

    public ComebackRewardCollect(String str, String str2, int i) {
        super(str, str2, i);
    }
}
