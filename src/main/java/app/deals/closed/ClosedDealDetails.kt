/*
 * Carries a closed deal's domain, currency pair, open and close prices, and closing time as an
 * event.
 */
package app.deals.closed

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Domain
import java.util.Date

class ClosedDealDetails(
    val domain: Domain,
    val currencyPair: CurrencyPair,
    val openPrice: Double,
    val closePrice: Double,
    val closedAt: Date,
) : CalnoTixEvent() {
}
