package app.adapter2

import app.market.CoinsAndMoney
import app.market.MarketId
import app.market.PrizeMarketItem
import app.market.PrizePlace
import app.market.TournamentReceive
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.GlobalDomain
import app.selvovo.game.Tournament
import auction.MarketCategory
import auction.Rarity
import app.selvovo.com.domain.models.market.MarketCategoryType
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TournamentStorage

/**
 * The local tournament repository (GenericDelegate over the tournament.pb store), as
 * TournamentViewModel keeps a tournament and its prizes: they read back as kept (a looked-up prize
 * item as its id), the date refresh takes the kept prizes' end, and clearing forgets both.
 */
@RunWith(RobolectricTestRunner::class)
class LocalTournamentRepositoryTest {
    private val repository = GenericDelegate(TournamentStorage(RuntimeEnvironment.getApplication()))

    @Test
    fun keptTournamentAndPrizesReadBackUntilCleared() = runBlocking {
        // The store is one per process: an earlier test may have kept a tournament.
        repository.clearData()
        val tournament = Tournament("week-7", true, Date(1_000), Date(2_000), GlobalDomain(), 7)
        val item = MarketItem(5, "Item 5", MarketCategory(1, "Avatars", "", "", MarketCategoryType.AVATAR), Rarity.COMMON, 1, 0, "", "", 50.0, 1, "item_5")
        repository.updateTournament(tournament)
        repository.saveRewards(
            TournamentReceive("week-7", Date(3_000), mapOf(PrizePlace.FIRST to listOf(PrizeMarketItem(item), CoinsAndMoney(10, 2, 5.5)))),
        )

        val prizes = repository.provideTournamentDataStoreRewards().getValue().first()!!
        assertEquals(listOf(MarketId(5), CoinsAndMoney(10, 2, 5.5)), prizes.prizes[PrizePlace.FIRST])
        assertEquals(emptyList<Any>(), prizes.prizes[PrizePlace.OTHER])

        repository.updateDateTournament("week-7", tournament)
        val pending = repository.provideTournamentDataStorePending().getValue().first()!!
        assertEquals(listOf("week-7", "GLOBAL", 3_000L), listOf(pending.id, pending.domain.name, pending.activeTo.time))

        repository.clearData()
        assertNull(repository.provideTournamentDataStoreRewards().getValue().first())
    }
}
