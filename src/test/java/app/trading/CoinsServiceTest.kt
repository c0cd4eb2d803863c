package app.trading

import app.adapter2.CoinsRepository
import app.auction.sync.TradingServer
import app.rpc2.CoinsClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coin balance through the game-server stand-in: coins accrued on the server reach CoinsService
 * with the signed-in player's profile, a spend lowers the balance and the profit percent follows.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsServiceTest {
    @Test
    fun accruedCoinsArriveAndASpendLowersTheBalance() = runBlocking {
        TradingServer().use { server ->
            val users = server.newUserRepository()
            // Loads the signed-in player's profile before any coin call is made.
            users.refreshUserState(true)
            val client = CoinsClient(server.channel, server.auth)
            // The accrual answers with the resulting balance, which is 500 on a fresh account.
            assertEquals(500L, client.accrue(500, "BONUS_ACCURAL", "SCRATCHER"))
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            try {
                val service = CoinsService(CoinsRepository(client), AccountRepository(users, client), scope, server.logger)
                withTimeout(10_000) { service.balance.first { it == 500.0 } }

                service.add(-120.0)

                withTimeout(10_000) { service.balance.first { it == 380.0 } }
                // A spend of 120 from 500 gives −120 / 500 × 100 = −24 percent.
                assertEquals(-24.0, withTimeout(10_000) { service.profitPercents.first { it == -24.0 } }, 0.0)
            } finally {
                // Cancelling the scope stops the service's collectors before the server closes.
                scope.cancel()
            }
        }
    }
}
