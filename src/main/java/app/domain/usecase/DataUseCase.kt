package app.domain.usecase

import app.auth.flow.RemoteConfigRepository
import app.premium.PremiumDiscount
import java.time.LocalDate

/**
 * Lost use case of the premium screen (its getPremiumDiscountUseCase, getPreviousWeekTournamentUseCase and
 * getUserUseCase, one R8-merged type): the premium discount is the remote config's `premiumDiscount` offer whose
 * dates hold today, as OfferTimingProvider picks its seasonal offer.
 */
class DataUseCase(private val remoteConfig: RemoteConfigRepository) {
    suspend operator fun invoke(): PremiumDiscount? {
        val today = LocalDate.now()
        return remoteConfig.configFlow.value.premiumDiscount?.firstOrNull { !today.isBefore(it.startDate) && !today.isAfter(it.endDate) }
    }
}
