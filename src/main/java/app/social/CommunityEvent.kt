package app.social

/**
 * A one-shot event of the community screen (OpenLinkState).
 */
interface CommunityEvent
