/*
 * Pairs a deal with a current price that defaults to 0.0.
 */
package app.deals4

import app.selvovo.com.domain.models.DealItem

data class OpenDealModel(val dealItem: DealItem, val currentPrice: Double = 0.0)
