package app.social

import app.selvovo.game.PromoBanner

/**
 * Wraps one banner as the community screen's open action.
 */
class SocialNetworkItem(val socNetwork: PromoBanner) : CommunityAction
