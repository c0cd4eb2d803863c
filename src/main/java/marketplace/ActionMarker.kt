package marketplace

/**
 * An action of the marketplace screen (ActionTag, SingletonActionTag, MarketplaceItemWrapper).
 */
interface ActionMarker
