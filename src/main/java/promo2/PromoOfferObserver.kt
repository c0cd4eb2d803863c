/*
 * Collects the whole flow into a new PromoOfferCollector and suspends until the flow completes or
 * is cancelled.
 */
package promo2

import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import kotlinx.coroutines.flow.Flow

public class PromoOfferObserver(
	private val flow: Flow<*>,
	private val dialog: PromoOfferDialog,
	private val kind: Int
) {

	public suspend fun observe() {
		flow.collect(
			PromoOfferCollector(dialog, kind)
		)
	}
}
