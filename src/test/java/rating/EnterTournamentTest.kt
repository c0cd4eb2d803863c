package rating

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.adapter2.GenericDelegate
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.locale2.TournamentTradingFragment
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.selvovo.game.DealsScope
import app.selvovo.game.WeekTournamentDomain
import app.start.AppGameServer
import app.start.idleUntil
import gameserver.Tournaments
import java.util.Date
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import storage.TournamentStorage

/** A player joins the week tournament: the rating's week page's enter button takes part in it and opens it on its trading tab; its end opens the finished screen. */
@RunWith(RobolectricTestRunner::class)
class EnterTournamentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** No tournament is kept on the device (tournament.pb is a per-process store that other tests leave joined). */
    @Before
    fun forgetTheKeptTournament() = runBlocking { GenericDelegate(TournamentStorage(RuntimeEnvironment.getApplication())).clearData() }

    /** The loads finish, and the joined tournament is forgotten for the next test. */
    @After
    fun letTheLoadsFinish() {
        idleUntil { !tradeLoadsRunning() }
        forgetTheKeptTournament()
    }

    @Test
    fun theWeekRatingsEnterButtonJoinsTheOpenWeekTournament() {
        val id = Tournaments.weekId(System.currentTimeMillis())
        val (controller, tournamentHost) = enterTheWeekTournament()
        val tag = "trading_" + WeekTournamentDomain(id).name
        idleUntil(20_000) { tournamentHost()?.childFragmentManager?.findFragmentByTag(tag) != null }
        assertTrue(tournamentHost()!!.childFragmentManager.findFragmentByTag(tag) is TournamentTradingFragment)
        val service = controller.get().tournamentService
        assertEquals(id, service.state.value.tournament!!.id)
        assertTrue(service.state.value.tournament!!.participating)
        controller.pause().stop().destroy()
    }

    /** The result job: when the joined tournament ends (its end moved to now), its host opens the finished screen. */
    @Test
    fun theJoinedTournamentsEndOpensTheFinishedScreen() {
        val (controller, tournamentHost) = enterTheWeekTournament()
        idleUntil(20_000) { tournamentHost()?.viewModel?.domain != null }
        val service = controller.get().tournamentService
        service.state.update { it.copy(tournament = it.tournament!!.copy(activeTo = Date())) }
        val nav = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil(20_000) { nav.currentDestination?.id == R.id.tournamentFinishedFragment }
        assertEquals(R.id.tournamentFinishedFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** MainActivity, the rating link, its week page once loaded, and a tap on its enter button; the tournament host as it opens. */
    private fun enterTheWeekTournament(): Pair<ActivityController<MainActivity>, () -> HostTournamentFragment?> {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("selvovo://app/rating")).setPackage(controller.get().packageName))
        val host = { nav.childFragmentManager.fragments.filterIsInstance<HostRatingFragment>().firstOrNull() }
        idleUntil { host() != null && host()!!.view != null }
        host()!!.binding.tabLayout.getTabAt(1)!!.select()
        val week = {
            host()!!.childFragmentManager.fragments.filterIsInstance<RatingListFragment>()
                .firstOrNull { it.viewModel.state.value.domainType == DealsScope.WEEK }
        }
        idleUntil { week()?.viewModel?.domain is WeekTournamentDomain }
        assertTrue(controller.get().tournamentService.state.value.tournament?.participating != true)
        week()!!.requireView().findViewById<View>(R.id.btnEnterTournament).performClick()
        return controller to { nav.childFragmentManager.fragments.filterIsInstance<HostTournamentFragment>().firstOrNull() }
    }
}
