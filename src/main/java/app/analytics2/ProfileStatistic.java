/*
 * Screen-view event for "profile_statistic" with type 12, a null value and a false flag.
 */
package app.analytics2;

public final class ProfileStatistic extends ScreenViewEvent {
    public static final ProfileStatistic INSTANCE = new ProfileStatistic(12, "profile_statistic", null, false);

    public ProfileStatistic(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileStatistic)) {
            return false;
        }
        // Fields are ignored, so every ProfileStatistic equals INSTANCE and hashes to -1371291999.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1371291999;
    }

    @Override
    public final String toString() {
        // Returns the class name regardless of the name passed to the constructor.
        return "ProfileStatistic";
    }

}
