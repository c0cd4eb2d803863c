/*
 * A shared screen-view event built with 12, "daily_challenges", null details and false, whose
 * equality ignores its arguments.
 */
package app.analytics2;

public final class DailyChallenges extends ScreenViewEvent {

    public static final DailyChallenges dailyChallenges = new DailyChallenges(12, "daily_challenges", null, false);

    public DailyChallenges(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes fail here; any DailyChallenges passes.
        if (!(o instanceof DailyChallenges)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash stays fixed because all instances compare equal.
        return 550033199;
    }

    @Override
    public String toString() {
        return "DailyChallenges";
    }
}
