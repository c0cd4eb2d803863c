/*
 * Holds the premium screen's state: loading and recovery flags, the selected billing period,
 * per-period prices, premium status and any discount.
 */
package premium

import app.billing2.BillingPeriod
import offer.model.PremiumPrice
import app.premium.PremiumDiscount

data class PremiumState(
    val loading: Boolean,
    val selected: BillingPeriod?,
    val prices: Map<BillingPeriod, PremiumPrice?>,
    val userIsPremium: Boolean,
    val isRecovered: Boolean,
    val loadingRecovery: Boolean,
    val premiumDiscount: PremiumDiscount?
)
