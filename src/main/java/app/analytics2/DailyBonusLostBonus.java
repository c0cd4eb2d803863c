/*
 * A shared screen-view event built with 12, "daily_bonus_lost_bonus", null details and false, and
 * equality ignores those arguments.
 */
package app.analytics2;

public final class DailyBonusLostBonus extends ScreenViewEvent {

    public static final DailyBonusLostBonus dailyBonusLostBonus = new DailyBonusLostBonus(12, "daily_bonus_lost_bonus", null, false);

    public DailyBonusLostBonus(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and foreign types return false; every DailyBonusLostBonus is equal to every other.
        if (!(o instanceof DailyBonusLostBonus)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which treats all instances as one value.
        return -973323973;
    }

    @Override
    public String toString() {
        return "DailyBonusLostBonus";
    }
}
