/*
 * Declares the challenges analytics event as a shared INSTANCE, handing its name, flags 12 and
 * false to the AnalyticsEvent constructor.
 */
package app.analytics2;

public final class Challenges extends AnalyticsEvent {
    public static final Challenges INSTANCE = new Challenges("challenges", 12, false);

    public Challenges(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }

    public String toString() {
        return "Challenges";
    }

    public int hashCode() {
        return -692126381;
    }

    /**
     * Type alone decides equality; the constructor arguments are ignored here.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Challenges)) {
            return false;
        }
        return true;
    }
}
