package marketplace;

/**
 * Four distinct instances that are compared by identity. They carry no data.
 */
public final class LoadState implements LoadStateMarker {
    public static final LoadState IDLE = new LoadState();
    public static final LoadState LOADING = new LoadState();
    public static final LoadState LOADED = new LoadState();
    public static final LoadState FAILED = new LoadState();
}
