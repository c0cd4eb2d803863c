/*
 * Immutable value holding a reconnecting flag and an int timer. equals, hashCode and toString each
 * use both fields, so two states match only when the flag and the timer are both equal.
 */
package internetconnection;

public final class ConnectionState {
    public final boolean reconnecting;
    public final int timer;

    public ConnectionState(boolean reconnecting, int timer) {
        this.reconnecting = reconnecting;
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionState)) {
            return false;
        }
        ConnectionState other = (ConnectionState) o;
        if (reconnecting != other.reconnecting) {
            return false;
        }
        return timer == other.timer;
    }

    @Override
    public final int hashCode() {
        // Example: reconnecting true with timer 5 gives 1231 * 31 + 5 = 38166; with reconnecting
        // false, 1237 replaces 1231.
        return (reconnecting ? 1231 : 1237) * 31 + timer;
    }

    @Override
    public final String toString() {
        return "State(reconnecting=" + reconnecting + ", timer=" + timer + ")";
    }
}
