package app.lobby

import app.selvovo.game.PromoBanner

/**
 * Wraps the promo banner list as a BuyResponse subtype.
 */
class PromoList(val promos: List<PromoBanner>) : BuyResponse()
