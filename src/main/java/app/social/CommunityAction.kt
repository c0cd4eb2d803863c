package app.social

/**
 * An action of the community screen (SocialNetworkItem, CloseAction).
 */
interface CommunityAction

/**
 * The community screen's close button.
 */
object CloseAction : CommunityAction
