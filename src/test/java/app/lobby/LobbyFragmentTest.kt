package app.lobby

import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.clicks.DailyBonusAction
import app.clicks.DailyChallengesAction
import app.coroutines.RewardsViewModel
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.event.DomainAmountAction
import app.selvovo.game.GlobalDomain
import app.trading.CalculationViewModel

/**
 * The home screen's lobby tab in MainActivity, its view model from the graph: the action buttons of the settings'
 * lobby actions, the daily bonus counting down to the game-server stand-in's daily reward time.
 */
@RunWith(RobolectricTestRunner::class)
class LobbyFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * The lobby's writes to the app's DataStore (app.pb: last version, lobby opened) run their update on the main
     * looper; one left queued when the looper is reset for the next test holds the per-process store for good. So the
     * main looper runs until a no-op update from another thread gets through, and the trade loads are done.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun showsTheActionsWithTheDailyBonusTimer() {
        val (controller, _, _, screen) = hostLobby()
        idleUntil { screen.adapter!!.items.any { it is DailyBonusAction && (it.deadline ?: 0) > 0 } }
        val actions = screen.adapter!!.items
        assertEquals(8, screen.requireView().findViewById<RecyclerView>(R.id.rvActions).adapter!!.itemCount)
        assertTrue(actions.filterIsInstance<DailyBonusAction>().single().deadline!! in 1..86_400)
        controller.pause().stop().destroy()
    }

    /** The init's collectors: the lobby loads the general challenges, and the challenges button shows their count. */
    @Test
    fun theChallengesButtonFollowsTheGeneralChallenges() {
        val (controller, graph, _, screen) = hostLobby()
        val challenges = graph.appComponent.eventClient.get() as RewardsViewModel
        idleUntil { challenges.state.value.items.isNotEmpty() && screen.adapter!!.items.any { it is DailyChallengesAction } }
        assertEquals(3, challenges.state.value.items.size)
        // Set again until shown: a reload after the sign-in can still land and reset the count.
        idleUntil {
            challenges.state.update { it.copy(count = 2) }
            screen.adapter!!.items.filterIsInstance<DailyChallengesAction>().single().count == 2
        }
        assertEquals(2, screen.adapter!!.items.filterIsInstance<DailyChallengesAction>().single().count)
        controller.pause().stop().destroy()
    }

    /** The lobby's resume selects the global domain in the global calculation service, so a money reward reaches its balance. */
    @Test
    fun aMoneyRewardReachesTheBalanceOnceTheLobbyOpened() {
        val (controller, graph, calculation) = hostLobby()
        val before = calculation.balance.value
        runBlocking { graph.appComponent.userRepository().hasPositiveCount(DomainAmountAction(GlobalDomain(), 50.0)) }
        idleUntil { calculation.balance.value == before + 50.0 }
        assertEquals(before + 50.0, calculation.balance.value, 0.0)
        controller.pause().stop().destroy()
    }

    /**
     * The lobby's calculate loads the balance in its caller's coroutine, so with the game server's channel shut (as
     * MainActivity's destroy leaves it) its failure reaches the lobby's runCatching, not an uncaught application-scope job.
     */
    @Test
    fun calculateFailsInItsCallerOnceTheChannelIsShut() {
        val context = RuntimeEnvironment.getApplication()
        Initializer().create(context)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val calculation = (controller.get().generatedComponent() as ActivityComponent).serviceComponent.syncService.get() as CalculationViewModel
        idleUntil { app.prefs.AppSettingsStore(context).getAuthToken().isNotEmpty() }
        controller.pause().stop().destroy()
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        val appJobs = calculation.coroutineScope.coroutineContext.job
        val running = appJobs.children.toSet()
        try {
            assertTrue(runBlocking { runCatching { calculation.calculate(GlobalDomain()) } }.isFailure)
            // any job the call left in the application scope, where an uncaught failure would come from, run to its end
            runBlocking { withTimeoutOrNull(10_000) { appJobs.children.filter { it !in running }.forEach { it.join() } } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(listOf<Throwable>(), uncaught)
    }
}
