package marketplace

/**
 * The marketplace's loading state (LoadState.IDLE, LOADING, LOADED, FAILED).
 */
interface LoadStateMarker
