/*
 * Drives CalculationViewModel.handleDealEvent with hand-built deals that share one id, and checks
 * balance, totals, profit and percent after each group of events. Each test is therefore a
 * sequence whose order matters.
 */
package app.trading

import app.auction.sync.TradingServer
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.state2.ScreenState
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The trading balance's deal rules (CalculationViewModel.handleDealEvent): an opened deal takes its stake less its
 * profit part once, its close gives back stake, profit and less commission once, other domains' deals are ignored; the
 * percent follows the event's profit.
 */
@RunWith(RobolectricTestRunner::class)
class CalculationViewModelTest {
    /**
     * Every deal has id "d1", a stake of 100 and a profit part of 20, so the stake less its profit
     * part is 80. A commission argument becomes one MULTIPLIER commission, and leaving it out
     * gives an empty list.
     */
    private fun deal(status: DealStatus, domain: String = "GLOBAL", profit: Double? = null, commission: Double? = null) = DealItem(
        id = "d1", amount = 100, openRate = 1.0, completedAt = Date(0), openedAt = Date(0), dealType = DealType.BUY,
        domain = domain, multiplier = 1, ownerId = "me", currencyPair = CurrencyPair("EUR/USD", 1, null), slAmount = 0,
        tpAmount = 0, status = status, comissions = listOfNotNull(commission?.let { DealCommission(CommissionType.MULTIPLIER, it) }),
        profitPart = 20.0, exp = 0, localId = "", completeRate = null, profit = profit, autoCloseAt = 0,
    )

    /** The view model over the server stand-in's repositories; its event streams are not collected (a stopped scope). */
    private fun calculation(server: TradingServer) = CalculationViewModel(
        server.logger, CoroutineScope(Job().apply { cancel() }), server.newUserRepository(), server.repository,
        auth.AuthRepository(server.logger, RuntimeEnvironment.getApplication(), server.auth, ScreenState(), Json, "127.0.0.1"),
        Dispatchers.Unconfined,
    ).apply {
        // The global domain makes "GLOBAL" deals count and puts the tournament-domain deal below
        // outside it; every sum below starts from a balance of 1000.
        domain = GlobalDomain()
        balance.value = 1000.0
    }

    @Test
    fun aDealTakesItsStakeOnceAndItsCloseGivesItBackOnce() = runBlocking {
        TradingServer().use { server ->
            val calculation = calculation(server)

            calculation.handleDealEvent(deal(DealStatus.OPENED))
            // This update has the same id as the opened deal, so it adds no stake, and its
            // commission of 2 shows up as a profit of -2.
            calculation.handleDealEvent(deal(DealStatus.OPENED_PROCESSED, commission = 2.0))
            calculation.handleDealEvent(deal(DealStatus.OPENED, domain = "WEEK-TOURNAMENT:1"))

            // 1000 − (100 − 20) = 920; neither the tournament deal nor the repeated id takes
            // anything more.
            assertEquals(920.0, calculation.balance.value, 0.0)
            assertEquals(80.0 to 20.0, calculation.totals.value)
            // With the profit of -2 from the processed event, 920 + 20 − 2 = 938 for the percent
            // checked next.
            assertEquals(-2.0, calculation.profit.value, 0.0)
            // (balance + profit parts + profit) over the stakes: the percent reads the event's profit, not the one before
            assertEquals(938f, calculation.percent.value, 0f)

            // The close adds back 80 + 15 − 2 = 93, which gives 1013; the second, identical close
            // must add nothing.
            calculation.handleDealEvent(deal(DealStatus.COMPLETED, profit = 15.0, commission = 2.0))
            calculation.handleDealEvent(deal(DealStatus.COMPLETED, profit = 15.0, commission = 2.0))

            assertEquals(1013.0, calculation.balance.value, 0.0)
            assertEquals(0.0 to 0.0, calculation.totals.value)
            // With no deal left open, the totals are zero and the percent falls back to 0.
            assertEquals(0f, calculation.percent.value, 0f)
        }
    }

    @Test
    fun theServersOpenedEventForADealOpenedHereTakesNoSecondStake() = runBlocking {
        TradingServer().use { server ->
            val calculation = calculation(server)

            // A deal opened here uses its local id as its id. The server's later OPENED event
            // carries "d1" with the same localId, and that shared localId is what pairs the two.
            calculation.handleDealEvent(deal(DealStatus.OPENED_PROCESSED).copy(id = "local-1", localId = "local-1"))
            calculation.handleDealEvent(deal(DealStatus.OPENED).copy(localId = "local-1"))

            // Only one stake of 80 has been taken.
            assertEquals(920.0, calculation.balance.value, 0.0)
            assertEquals(80.0 to 20.0, calculation.totals.value)
        }
    }

    @Test
    fun aLocallyCancelledDealIsDroppedWithoutGivingItsStakeBack() = runBlocking {
        TradingServer().use { server ->
            val calculation = calculation(server)

            calculation.handleDealEvent(deal(DealStatus.OPENED))
            // The local cancel removes the deal from the totals, and the completion that follows
            // adds nothing, so the 80 stays taken.
            calculation.handleDealEvent(deal(DealStatus.CANCELED_LOCAL))
            calculation.handleDealEvent(deal(DealStatus.COMPLETED, profit = 15.0))

            assertEquals(920.0, calculation.balance.value, 0.0)
            assertEquals(0.0 to 0.0, calculation.totals.value)
        }
    }
}
