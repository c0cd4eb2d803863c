/*
 * Analytics event named "change_period" with category 14 and a false flag, whose equality depends
 * only on its class.
 */
package app.analytics2;

public final class ChangePeriod extends AnalyticsEvent {
    public static final ChangePeriod INSTANCE = new ChangePeriod("change_period", 14, false);

    public ChangePeriod(String name, int category, boolean flag) {
        super(name, category, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is fixed, so every instance, being equal by class, hashes the same.
        return -1966481898;
    }

    @Override
    public final String toString() {
        return "ChangePeriod";
    }
}
