package app.ads

/**
 * An effect that the ads view model sends to its screen (InitAdsEvent).
 */
interface DealsTabDirections
