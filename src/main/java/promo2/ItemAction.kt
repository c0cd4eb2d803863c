/*
 * Pairs a billing consumable with a user id as a promo action.
 */
package promo2

import app.billing2.PlayMarketConsumable

class ItemAction(
    val item: PlayMarketConsumable,
    val userId: String
) : PromoAction
