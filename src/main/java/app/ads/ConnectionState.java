/*
 * Immutable pair of connectivity and fullscreen flags, compared and hashed by value.
 */
package app.ads;

public final class ConnectionState {

    public final boolean hasInternetConnection;
    public final boolean useFullscreenMode;

    public ConnectionState(boolean hasInternetConnection, boolean useFullscreenMode) {
        this.hasInternetConnection = hasInternetConnection;
        this.useFullscreenMode = useFullscreenMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionState)) {
            return false;
        }
        ConnectionState connectionState = (ConnectionState) other;
        if (this.hasInternetConnection != connectionState.hasInternetConnection) {
            return false;
        }
        return this.useFullscreenMode == connectionState.useFullscreenMode;
    }

    /**
     * Uses the Boolean.hashCode constants, 1231 for true and 1237 for false; both true gives
     * 1231*31+1231 = 39392, so states that are equal always hash alike.
     */
    @Override
    public final int hashCode() {
        return ((this.hasInternetConnection ? 1231 : 1237) * 31) + (this.useFullscreenMode ? 1231 : 1237);
    }

    /**
     * Prints with the prefix State rather than the class name.
     */
    @Override
    public final String toString() {
        return "State(hasInternetConnection=" + this.hasInternetConnection + ", useFullscreenMode=" + this.useFullscreenMode + ")";
    }
}
