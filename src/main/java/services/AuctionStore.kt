package services

import app.auth.flow.RemoteConfigRepository
import app.premium.DemoPartner
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.WeekAndGlobalDomains
import app.selvovo.game.WeekTournamentDomains
import app.trading.DealsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The closed-deal dialog's deals store (its class was lost): [loadDeals] loads the latest closed deals of the
 * filter's domains into the deals service, [eventsFlow] the partner offer that remote config holds.
 */
class AuctionStore(private val deals: DealsService, private val config: RemoteConfigRepository) {
    suspend fun loadDeals(filter: DealsFilter) =
        deals.loadLastDeal(if (filter == DealsFilter.WEEK) WeekTournamentDomains.INSTANCE else WeekAndGlobalDomains.INSTANCE)

    fun eventsFlow(dealId: String): Flow<DemoPartner?> = config.configFlow.map { it.demoPartner }
}
