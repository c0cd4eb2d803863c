package app.social

import app.selvovo.game.PromoBanner

/**
 * Wraps one banner as a SocialNetworkHolder.
 */
class SocialNetworkItem(val socNetwork: PromoBanner) : SocialNetworkHolder
