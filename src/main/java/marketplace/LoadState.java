/*
 * Distinct LoadStateMarker values as stateless instances, compared only by reference identity.
 */
package marketplace;

public final class LoadState implements LoadStateMarker {
    public static final LoadState CLOSE = new LoadState();
    public static final LoadState OPEN_APP_RATING = new LoadState();
    public static final LoadState SHOW_FREE_CHEST_AD = new LoadState();
    public static final LoadState SHOW_REFRESH_AD = new LoadState();
}
