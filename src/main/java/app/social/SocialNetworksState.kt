/*
 * Screen state made of a loading flag and the social networks to show; toString labels it State.
 */
package app.social

import app.selvovo.game.PromoBanner as SocialNetwork

data class SocialNetworksState(val loading: Boolean, val socNetworks: List<SocialNetwork>) {
    override fun toString(): String = "State(loading=$loading, socNetworks=$socNetworks)"
}
