package io.grpc.internal

import app.auction.sync.TradingServer
import app.challenge.UserStatus
import app.rpc2.ChannelRequests
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The general challenges through the repository's calls (LocalStoreRepository's tournament role) on the game-server
 * stand-in: an opened deal reaches the deals challenge's first goal, its reward is taken once and the
 * next level is current; and the start's device registration (ChannelRequests) is answered.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralChallengesTest {
    private val server = TradingServer()
    private val repository = server.tournamentRepository()

    @After
    fun tearDown() = server.close()

    @Test
    fun anOpenedDealMakesTheFirstRewardAvailableAndTakingItMovesToTheNextLevel() = runBlocking {
        assertEquals(UserStatus.ACTIVE, repository.generalChallenges().first { it.id == "orders-opened" }.status)
        server.repository.client.submitScore("local-1", "BTC/USD", "GLOBAL", "BUY", 100, 10, 0, 0, System.currentTimeMillis())

        val ready = repository.generalChallenges().first { it.id == "orders-opened" }
        assertEquals(UserStatus.REWARDED, ready.status)
        assertEquals(1.0 to 1.0, ready.progress to ready.progressMax)

        val taken = repository.takeGeneralChallengeReward("orders-opened")
        assertEquals(UserStatus.ACTIVE, taken.status)
        assertEquals(2 to 10.0, taken.level to taken.progressMax)
        val error = assertThrows(StatusException::class.java) { runBlocking { repository.takeGeneralChallengeReward("orders-opened") } }
        assertEquals(Status.Code.FAILED_PRECONDITION, error.status.code)
    }

    @Test
    fun theDeviceRegistrationIsAnswered() = runBlocking {
        ChannelRequests(server.channel, server.auth).submitRequest("push-token", "Europe/Berlin", "DE")
    }
}
