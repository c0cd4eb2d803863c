/*
 * A shared AnalyticsEvent built with "daily_reward", 25 and false; every DailyReward compares
 * equal whatever arguments built it.
 */
package app.analytics2;

public final class DailyReward extends AnalyticsEvent {

    public static final DailyReward dailyReward = new DailyReward("daily_reward", 25, false);

    public DailyReward(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any DailyReward passes, so hashCode returns one
        // constant.
        if (!(o instanceof DailyReward)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1133202629;
    }

    @Override
    public String toString() {
        return "DailyReward";
    }
}
