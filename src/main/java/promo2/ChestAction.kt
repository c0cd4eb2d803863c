/*
 * Wraps a marketplace chest as a promo action.
 */
package promo2

import app.selvovo.com.presentation.marketplace.models.Chest

class ChestAction(
    val chest: Chest
) : PromoAction
