package app.tutorial

import app.auth.flow.RemoteConfigRepository
import app.prefs.AppSettingsStore
import io.grpc.internal.LocalStoreRepository
import java.time.LocalDate

class OfferTimingProvider(
    val billingRepository: LocalStoreRepository
) {

    /**
     * Checks if the period to skip the offer has expired.
     */
    suspend fun isSkipTimeExpired(): Boolean {
        val previousSkipTime = System.currentTimeMillis()
        // A missing key reads as 0, so with no stored skip time the check returns true.
        val targetSkipTime = (billingRepository.d as AppSettingsStore)
            .prefs.getLong("skip_time_offers", 0)
        return previousSkipTime > targetSkipTime
    }

    /**
     * Retrieves the product ids to offer.
     *
     * @param isTutorialTime `true` to use the offer whose date range contains today,
     * `false` to use the first offer or the default monthly and yearly ids.
     */
    suspend fun getOfferPeriods(isTutorialTime: Boolean): Set<String> {
        val remoteConfig = billingRepository.c as RemoteConfigRepository
        return if (!isTutorialTime) {
            val firstOffer = remoteConfig.configFlow.value.experementalSubscribes
            if (firstOffer != null) setOf(firstOffer.monthly, firstOffer.annual)
            else setOf("1_month", "1_year")
        } else {
            val today = LocalDate.now()
            // The first match in list order wins, and both dates are inclusive. Offers with an
            // empty offeringYear are skipped. A null list or no match yields an empty set.
            val active = remoteConfig.configFlow.value.premiumDiscount?.firstOrNull {
                it.offeringYear.isNotEmpty() &&
                        !today.isBefore(it.startDate) &&
                        !today.isAfter(it.endDate)
            }
            active?.let {
                setOf(it.offeringMonth, it.offeringYear)
            } ?: emptySet()
        }
    }
}
