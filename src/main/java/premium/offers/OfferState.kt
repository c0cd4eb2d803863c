/*
 * Holds all that the offer dialog renders: deadline, selected period, texts, image, loading flag
 * and prices per period.
 */
package premium.offers

import app.billing2.BillingPeriod
import offer.model.PremiumPrice
import java.util.Date

data class State(
    val deadline: Date,
    val selected:  BillingPeriod?,
    val titleKey: String,
    val descriptionKey: String,
    val image: String,
    val loading: Boolean,
    val prices: Map<BillingPeriod, PremiumPrice>,
)
