/*
 * Builds a two-player rating on a fresh TradingServer. A rival signed in through signInOther
 * completes one deal while the trader completes none. The leaderboard repository is then asked for
 * the ranked rows, the caller's own asset row and the rival's details.
 */
package app.auction.sync

import app.auth.FirebaseAuthHelper
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealStatus
import app.selvovo.game.WeekAndGlobalDomains
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rating through the leaderboard repository as the program builds it, over the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardRepositoryServerTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun playersAreRankedByTheirCompletedDealsAndTheCallersRowIsMarked() = runBlocking {
        val trader = FirebaseAuthHelper.currentUserId()!!
        // The rival, whose account is the newer one, completes a deal; the trader completes none.
        var completed: DealItem? = null
        val rival = server.signInOther("rival@example.com") {
            val trades = server.repository
            trades.getPairs()
            trades.client.submitScore("local-1", "BTC/USD", "GLOBAL", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
            // The deal is completed by refreshDeal right after opening, and its profit is kept to
            // compare with the rival's total PnL.
            completed = trades.refreshDeal((trades.getDeals(WeekAndGlobalDomains.INSTANCE, DealStatus.OPENED, 20, null).items as List<DealItem>).single())
        }

        val rows = server.newLeaderboardRepository().fetchRankedUsers()

        // The rival ranks first on one completed deal; the trader's row, second with no
        // experience, is the masked one.
        assertEquals(listOf(rival, trader), rows.map { it.id })
        assertEquals(listOf(1, 2), rows.map { it.position })
        assertEquals(listOf(false, true), rows.map { it.isMaskedUser })
        assertEquals(listOf(1L, 0L), rows.map { it.experience })
        // Nicknames follow account order, so the trader, signed in first, is User #1.
        assertEquals(listOf("User #2", "User #1"), rows.map { it.nickname })
        assertEquals(listOf(trader to 2), server.newLeaderboardRepository().fetchUserAssets().map { it.id to it.position })
        val details = server.newLeaderboardRepository().fetchUserDetails(rival)!!
        assertEquals(listOf(1, 1, false), listOf(details.position, details.deals, details.isMaskedUser))
        assertEquals(completed!!.profit!!, details.totalPnl, 1e-6)
        // With one deal, the win ratio is 1 if its profit is positive and 0 otherwise.
        assertEquals(if (completed!!.profit!! > 0) 1.0 else 0.0, details.winRatio, 0.0)
    }
}
