package app.ads

/** A one-off effect that the ads view model sends to its screen. */
interface AdsEffect
