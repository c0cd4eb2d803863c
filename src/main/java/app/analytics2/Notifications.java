/*
 * A shared Destination named "notifications" with 0; unlike the other destinations, it defines
 * equality that ignores those arguments.
 */
package app.analytics2;

public final class Notifications extends Destination {

    public static final Notifications notifications = new Notifications("notifications", 0);

    public Notifications(String name, int flags) {
        super(name, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types fail here; any Notifications passes.
        if (!(o instanceof Notifications)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals making all instances equal.
        return 482386233;
    }

    @Override
    public String toString() {
        return "Notifications";
    }
}
