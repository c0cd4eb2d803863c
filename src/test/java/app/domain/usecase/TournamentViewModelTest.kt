package app.domain.usecase

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.data.DealRepository
import app.adapter2.GenericDelegate
import app.auction.sync.TradingServer
import app.market.CoinsAndMoney
import app.market.PrizeMarketItem
import app.market.PrizePlace
import app.rpc2.ItemStub
import app.selvovo.game.Tournament
import app.selvovo.game.WeekTournamentDomain
import app.state2.LoadingState
import app.state2.ScreenState
import gameserver.Tournaments
import h2.MarketItemsByIdsHelper
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TournamentStorage

/**
 * The tournament job: with the week tournament pending on the device, loading takes part in it and
 * brings its prizes from the game-server stand-in, the prize items looked up in the market catalogue.
 * Pending: it compiles once AppDataCoordinator (its deals-store role here; the view model keeps it nowhere) is in the
 * build, with TournamentViewModel; it passed against a throwaway AppDataCoordinator. Rename it to .kt then.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = TradingServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun aPendingActiveTournamentIsJoinedAndItsPrizesLoaded() = runBlocking {
        val local = GenericDelegate(TournamentStorage(context))
        val now = System.currentTimeMillis()
        val id = Tournaments.weekId(now)
        local.updateTournament(Tournament(id, false, Date(now - 60_000), Date(now + 3_600_000), WeekTournamentDomain(id), 1))
        val app = server.appEnvironment(scope)
        val tournaments = server.tournamentRepository()
        val feeds = auth.AuthRepository(server.logger, context, server.auth, ScreenState(), Json, "127.0.0.1")
        val viewModel = TournamentViewModel(
            server.logger, app, feeds, scope, tournaments, AppDataCoordinator(server.db, DealRepository(context), server.auth, Json), local, GenericDelegate(LoadingState()),
            server.newUserRepository(), MarketItemsByIdsHelper(ItemStub(server.channel, server.auth)),
        )

        viewModel.loadData()
        val state = withTimeout(20_000) { viewModel.state.first { it.prizes != null } }

        assertEquals(LoadState.PROCESS, state.status)
        assertTrue(state.tournament!!.participating)
        val first = state.prizes!!.prizes[PrizePlace.FIRST]!!
        assertEquals(1, (first[0] as PrizeMarketItem).value.id)
        assertEquals(CoinsAndMoney(1000, 500, 10000.0), first[1])
        assertEquals(id, local.provideTournamentDataStoreRewards().getValue().first()!!.id)
    }
}
