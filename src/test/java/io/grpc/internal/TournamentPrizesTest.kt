package io.grpc.internal

import app.auction.sync.TradingServer
import app.market.CoinsAndMoney
import app.market.MarketId
import app.market.PrizePlace
import gameserver.Tournaments
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tournament repository's prizes (LocalStoreRepository's tournament role, R) from the game-server stand-in: the
 * week tournament's end and its prizes by place (items by id, then the amounts); an unknown
 * tournament fails.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentPrizesTest {
    private val server = TradingServer()
    private val repository = server.tournamentRepository()

    @After
    fun tearDown() = server.close()

    @Test
    fun theWeekTournamentsPrizesComeByPlace() = runBlocking {
        val id = Tournaments.weekId(System.currentTimeMillis())

        val prizes = repository.getTournamentPrizes(id)

        assertEquals(id, prizes.id)
        assertEquals((id.removePrefix("week-").toLong() + 1) * Tournaments.WEEK_MS, prizes.activeTo.time)
        assertEquals(listOf(MarketId(1), CoinsAndMoney(1000, 500, 10000.0)), prizes.prizes[PrizePlace.FIRST])
        assertEquals(listOf(CoinsAndMoney(100, 100, 1000.0)), prizes.prizes[PrizePlace.OTHER])
        try {
            repository.getTournamentPrizes("nothing")
            fail("an unknown tournament has no prizes")
        } catch (e: StatusException) {
            assertEquals(io.grpc.Status.Code.NOT_FOUND, e.status.code)
        }
    }
}
