package app.promo

import app.numeric.value.GenericValue
import products.DealRecord

/**
 * What a redeemed promo gave (ShopRepository.redeemPromo): its product, the balance entries of each
 * chest it opened, and whether the reward has been shown (a new one has not).
 */
data class PromoReward(val product: DealRecord, val chests: List<List<GenericValue>>, val shown: Boolean)
