package app.social

/**
 * An action of the community screen (SocialNetworkItem, BackgroundTasks).
 */
interface CommunityAction

/**
 * The community screen's close button.
 */
object BackgroundTasks : CommunityAction
