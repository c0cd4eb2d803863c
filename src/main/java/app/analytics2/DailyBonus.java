/*
 * Declares the daily_bonus analytics event as a shared INSTANCE built with flags 12 and false.
 */
package app.analytics2;

public final class DailyBonus extends AnalyticsEvent {
    public static final DailyBonus INSTANCE = new DailyBonus("daily_bonus", 12, false);

    public DailyBonus(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    public String toString() {
        return "DailyBonus";
    }

    public int hashCode() {
        return 276113001;
    }

    /**
     * Equality rests only on the instanceof test, which agrees with the constant hash code above.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyBonus)) {
            return false;
        }
        return true;
    }
}
