package rating

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A player joins the week tournament: the rating's week page's enter button takes part in it and opens it on its trading tab. */
@RunWith(RobolectricTestRunner::class)
class EnterTournamentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theWeekRatingsEnterButtonJoinsTheOpenWeekTournament() {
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
        val id = Tournaments.weekId(System.currentTimeMillis())
        val tag = "trading_" + WeekTournamentDomain(id).name
        val service = controller.get().tournamentService
        assertTrue(service.state.value.tournament?.participating != true)

        week()!!.requireView().findViewById<View>(R.id.btnEnterTournament).performClick()

        val tournamentHost = { nav.childFragmentManager.fragments.filterIsInstance<HostTournamentFragment>().firstOrNull() }
        idleUntil(20_000) { tournamentHost()?.childFragmentManager?.findFragmentByTag(tag) != null }
        assertTrue(tournamentHost()!!.childFragmentManager.findFragmentByTag(tag) is TournamentTradingFragment)
        assertEquals(id, service.state.value.tournament!!.id)
        assertTrue(service.state.value.tournament!!.participating)
        controller.pause().stop().destroy()
    }
}
