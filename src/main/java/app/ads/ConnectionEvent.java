/*
 * Ads effect reporting whether an internet connection is currently present.
 */
package app.ads;

public final class ConnectionEvent implements AdsEffect {
    public final boolean hasConnection;

    public ConnectionEvent(boolean hasConnection) {
        this.hasConnection = hasConnection;
    }

}
