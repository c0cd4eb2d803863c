package app.social

/**
 * A one-shot event of the community screen (OpenLinkState).
 */
interface CommunityEvent

/**
 * Asks the community screen to close.
 */
object CloseEvent : CommunityEvent
