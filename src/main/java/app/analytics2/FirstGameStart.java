/*
 * A shared AnalyticsEvent built with "first_game_start", 0 and false, whose equality ignores those
 * arguments.
 */
package app.analytics2;

public final class FirstGameStart extends AnalyticsEvent {

    public static final FirstGameStart firstGameStart = new FirstGameStart("first_game_start", 0, false);

    public FirstGameStart(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types fail here; every FirstGameStart passes this check.
        if (!(o instanceof FirstGameStart)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent because all instances compare equal.
        return 263759655;
    }

    @Override
    public String toString() {
        return "FirstGameStart";
    }
}
