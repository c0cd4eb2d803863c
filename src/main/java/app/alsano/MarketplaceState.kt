package app.alsano

/** A one-off effect that the VelvoVia view model sends to its screen (VelvoViaEmitter kind 1). */
interface MarketplaceState
