/*
 * A shared screen-view event built with 12, "daily_bonus_list", null details and true, and
 * equality ignores all four arguments.
 */
package app.analytics2;

public final class DailyBonusList extends ScreenViewEvent {

    public static final DailyBonusList dailyBonusList = new DailyBonusList(12, "daily_bonus_list", null, true);

    public DailyBonusList(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail this check; any DailyBonusList passes.
        if (!(o instanceof DailyBonusList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash is consistent because every instance equals every other.
        return 1441465022;
    }

    @Override
    public String toString() {
        return "DailyBonusList";
    }
}
