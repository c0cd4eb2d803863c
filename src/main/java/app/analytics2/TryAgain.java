/*
 * Analytics event with one shared instance, built with flags 8 and a cleared flag.
 */
package app.analytics2;

public final class TryAgain extends AnalyticsEvent {

    public static final TryAgain INSTANCE = new TryAgain("try_again", 8, false);

    /**
     * Every instance of this class is equal to every other, so hashCode must return the same
     * number for each of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TryAgain)) return false;
        return true;

    }

    public TryAgain(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

    @Override
    public int hashCode() {
        return 464663866;
    }

    @Override
    public String toString() {
        return "TryAgain";
    }

}
