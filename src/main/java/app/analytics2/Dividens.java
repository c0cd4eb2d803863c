/*
 * Analytics event with one shared instance, built with flags 12 and a cleared flag.
 */
package app.analytics2;

public final class Dividens extends AnalyticsEvent {

    public static final Dividens INSTANCE = new Dividens("dividens", 12, false);

    /**
     * All instances are equal, so hashCode must return the same value for each of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dividens)) return false;
        return true;

    }

    public Dividens(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

    @Override
    public int hashCode() {
        return -888399455;
    }

    @Override
    public String toString() {
        return "Dividens";
    }

}
