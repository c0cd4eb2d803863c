/*
 * Builds RatingViewModel instances for the global and the week scope against a TradingServer,
 * wiring in fresh leaderboard repositories, the server's tournament repository and an error
 * handler, and waits until each reports a place. The global rating is expected to hold one masked
 * participant at place 1 and to emit a scroll to index 0; the week rating's domain must name the
 * current week's tournament, also at place 1. The server is closed after each test.
 */
package rating

import androidx.lifecycle.SavedStateHandle
import app.auction.sync.TradingServer
import app.domain.usecase.TournamentRepositoryWrapper
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import app.start.idleUntil
import appusecases.EmitAppEventUseCase
import gameserver.Tournaments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import points.GetCategoryPointUseCase
import ui.ErrorHandler

/**
 * The rating's load over the game-server stand-in: the global rating and the open week tournament's rating hold the
 * signed-in player at their place, and the list is told to scroll to their row.
 */
@RunWith(RobolectricTestRunner::class)
class RatingViewModelTest {
    private val server = TradingServer()

    @After
    fun tearDown() = server.close()

    /**
     * Returns only once the state's place is set, so callers can assert on a finished load.
     */
    private fun viewModel(scope: DealsScope): RatingViewModel {
        val context = RuntimeEnvironment.getApplication()
        // The error handler's event emitter runs on Dispatchers.Unconfined, so its coroutines
        // start in the calling thread without needing a looper.
        val errors = ErrorHandler(
            LocalizationManager(context, Json), EmitAppEventUseCase(TradingServer.appEnvironment(CoroutineScope(Dispatchers.Unconfined))), Json
        )
        // Two separate leaderboard repositories and two point use cases fill the constructor's
        // paired slots; the tournament repository is wrapped before it is passed in.
        val model = RatingViewModel(
            SavedStateHandle(mapOf("domain_type" to scope)), server.newLeaderboardRepository(),
            TournamentRepositoryWrapper(server.tournamentRepository()), server.newLeaderboardRepository(),
            GetCategoryPointUseCase(), GetCategoryPointUseCase(), errors,
        )
        idleUntil { model.state.value.place != null }
        return model
    }

    @Test
    fun theGlobalAndTheWeekRatingHoldThePlayerAtTheirPlace() {
        val global = viewModel(DealsScope.GLOBAL)
        assertTrue(global.domain is GlobalDomain)
        assertEquals(1, global.state.value.place)
        assertTrue(global.state.value.participants.single().isMaskedUser)
        // Place 1 in a one-row list maps to index 0; first() suspends until the view model has
        // emitted that scroll event.
        assertEquals(0, (runBlocking { global.eventFlow.first() } as RatingListEvent.ScrollTo).index)

        val week = viewModel(DealsScope.WEEK)
        // The expected name is computed from the week id for the current time, the same way the
        // week's tournament is identified.
        assertEquals(WeekTournamentDomain(Tournaments.weekId(System.currentTimeMillis())).name, (week.domain as WeekTournamentDomain).name)
        assertEquals(1, week.state.value.place)
    }
}
