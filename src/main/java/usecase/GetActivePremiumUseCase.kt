package usecase

import billing3.BillingService
import java.util.Date

/**
 * The player's active premium subscription as the premium info screen shows it: its price and the
 * date it renews, read from the store's active subscription (none while the store answers unpaid).
 */
class GetActivePremiumUseCase(private val billingService: BillingService) {
    class ActivePremium(val price: String?, val date: Date?)

    suspend operator fun invoke(): ActivePremium? =
        billingService.getActiveSubscription()?.let { ActivePremium(it.formattedPrice, it.renewingAt?.let(::Date)) }
}
