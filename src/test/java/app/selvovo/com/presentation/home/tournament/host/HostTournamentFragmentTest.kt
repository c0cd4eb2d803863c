/*
 * Checks HostTournamentFragment on top of MainActivity. The activity is built and the test waits
 * for an auth token to appear in the settings. It then writes a completed tournament state into
 * the graph's TournamentViewModel: a running week tournament whose last argument is 7. The host is
 * added, and the test waits for child fragments tagged with the domain's name. Tapping the top
 * button must swap the trading child for the rating child and move the view model to tab 3.
 */
package app.selvovo.com.presentation.home.tournament.host

import android.view.View
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.di.ActivityComponent
import app.domain.usecase.LoadState
import app.domain.usecase.State
import app.domain.usecase.TournamentViewModel
import app.locale2.TournamentTradingFragment
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.Tournament
import app.selvovo.game.WeekTournamentDomain
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import gameserver.Tournaments
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tournament.HostState
import tournament2.TournamentTopFragment

/** The tournament host in MainActivity: the week tournament the player is in opens on its trading tab; the top button shows its top. */
@RunWith(RobolectricTestRunner::class)
class HostTournamentFragmentTest {
    companion object {
        /**
         * As a class rule, one server wraps the whole class rather than each test.
         */
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theHostOpensTheWeekTournamentOnItsTradingTabAndItsTopOnTheTopButton() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val graph = (controller.get().generatedComponent() as ActivityComponent).appComponent
        // The state below is set only after the settings store holds a non-empty auth token.
        idleUntil { (graph.localPreferencesProvider.get() as AppSettingsStore).getAuthToken().isNotEmpty() }
        // the loaded week tournament the player takes part in, as the lobby checks before it opens the host
        val now = System.currentTimeMillis()
        // The week id comes from the same now that dates the tournament, which runs from one
        // minute before to one hour after it.
        val domain = WeekTournamentDomain(Tournaments.weekId(now))
        (graph.tournamentService.get() as TournamentViewModel).state.value =
            State(LoadState.COMPLETE, Tournament(domain.name, true, Date(now - 60_000), Date(now + 3_600_000), domain, 7))
        val screen = HostTournamentFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Child tags are the prefix plus the domain name, so "trading_" plus the name picks out
        // this tournament's trading child.
        idleUntil { screen.childFragmentManager.findFragmentByTag("trading_${domain.name}") != null }
        assertTrue(screen.childFragmentManager.findFragmentByTag("trading_${domain.name}") is TournamentTradingFragment)
        // The "7" is the tournament's last constructor argument, shown as text; tab 1 goes with
        // the trading child asserted above.
        assertEquals(HostState(1, "7", true), screen.viewModel.publicState.value)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.bottomNav).visibility)
        val top = screen.requireView().findViewById<View>(R.id.btnTop)
        // The button must be laid out with a width before it can be tapped.
        idleUntil { top.width > 0 }
        tap(top)
        idleUntil { screen.childFragmentManager.findFragmentByTag("rating_${domain.name}") != null }
        assertTrue(screen.childFragmentManager.findFragmentByTag("rating_${domain.name}") is TournamentTopFragment)
        assertEquals(3, screen.viewModel.publicState.value.tab)
        // Ends the activity's lifecycle; the @After hook then waits until tradeLoadsRunning() is
        // false.
        controller.pause().stop().destroy()
    }
}
