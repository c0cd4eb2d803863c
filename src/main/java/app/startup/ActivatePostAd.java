/*
 * Dashboard action carrying one int destination, with value equality on that int.
 */
package app.startup;

import app.functions.TextHelpers;

public final class ActivatePostAd implements DashboardAction {
    public final int destination;

    public ActivatePostAd(int i) {
        this.destination = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivatePostAd)) {
            return false;
        }
        // Two instances are equal exactly when their destinations match, whatever their identity.
        return this.destination == ((ActivatePostAd) obj).destination;
    }

    public final int hashCode() {
        // The destination itself serves as the hash, which stays consistent with equals.
        return this.destination;
    }

    public final String toString() {
        return TextHelpers.concatIntStrStr(this.destination, "ActivatePostAd(destination=", ")");
    }
}
