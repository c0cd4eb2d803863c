package app.analytics2;

public final class SecondRewardGot extends AnalyticsEvent {

    public static final SecondRewardGot secondRewardGot = new SecondRewardGot("second_reward_got", 0, false);

    public SecondRewardGot(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    /**
     * Equality checks only the type, so any two SecondRewardGot instances are equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecondRewardGot)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1212400740;
    }

    @Override
    public String toString() {
        return "SecondRewardGot";
    }
}
