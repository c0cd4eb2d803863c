/*
 * Maps each price entry for a channel to a PartsGeoPoint with its coordinates and accuracy, adding
 * parts sale money and coin amounts read once per call.
 */
package app.selvovo.jobs

import app.auction.sync.CurrencyRepository
import app.auction.sync.ShopRepository
import app.geo.PartsGeoPoint

class ShopTradeLoader(
		val shopRepository: ShopRepository,
		val tradeRepository: CurrencyRepository,
		variant: Int
) {
	suspend fun loadShopItems(channel: String): List<PartsGeoPoint> {
		val params = tradeRepository.getParams()
		return shopRepository.loadThingPrices(channel).map {
			PartsGeoPoint(
					it.longitude,
					it.latitude,
					it.accuracy,
					params.partsSaleMoneyAmount,
					params.partsSaleCoinsAmount
			)
		}
	}

}
