package marketplace

/**
 * The marketplace screen's fieldless events (LoadState.CLOSE, OPEN_APP_RATING, SHOW_FREE_CHEST_AD,
 * SHOW_REFRESH_AD).
 */
interface LoadStateMarker
