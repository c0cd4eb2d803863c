/*
 * Analytics event named "recover" with category 14 and a false flag, compared by class only.
 */
package app.analytics2;

public final class Recover extends AnalyticsEvent {
    public static final Recover INSTANCE = new Recover("recover", 14, false);

    public Recover(String name, int category, boolean flag) {
        super(name, category, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recover)) {
            return false;
        }
        // Any Recover equals any other, whatever was passed to its constructor.
        return true;
    }

    @Override
    public final int hashCode() {
        return -596590145;
    }

    @Override
    public final String toString() {
        return "Recover";
    }
}
