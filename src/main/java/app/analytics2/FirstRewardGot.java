/*
 * A shared AnalyticsEvent built with "first_reward_got", 0 and false, whose equality ignores those
 * arguments.
 */
package app.analytics2;

public final class FirstRewardGot extends AnalyticsEvent {

    public static final FirstRewardGot firstRewardGot = new FirstRewardGot("first_reward_got", 0, false);

    public FirstRewardGot(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types fail here; every FirstRewardGot passes this check.
        if (!(o instanceof FirstRewardGot)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent because all instances compare equal.
        return 436616820;
    }

    @Override
    public String toString() {
        return "FirstRewardGot";
    }
}
