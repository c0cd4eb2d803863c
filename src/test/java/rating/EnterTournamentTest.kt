package rating

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.adapter2.GenericDelegate
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deals4.DealsOpenedListFragment
import app.deeplink.CurrencyFormatter
import app.locale2.TournamentTradingFragment
import app.prefs.AppSettingsStore
import app.selvovo.chart.TradingFragment
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.selvovo.game.DealStatus
import app.selvovo.game.DealsScope
import app.selvovo.game.TutorialStatus
import app.selvovo.game.WeekTournamentDomain
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import gameserver.Tournaments
import gameserver.Wallets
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
import org.robolectric.annotation.Config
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

    /**
     * Entered, the tournament's screen shows its wallet at the server's start balance; a deal opened there with the pair
     * card's up and the form's done is listed on the host's deals tab, and closes with the close screen's button.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theEnteredTournamentsWalletShowsAndItsDealOpensAndCloses() {
        val domain = WeekTournamentDomain(Tournaments.weekId(System.currentTimeMillis())).name
        // the trading tutorial was seen, so the tournament's trading does not open it
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("tutorial_Trading", TutorialStatus.COMPLETED.ordinal).commit()
        val (controller, tournamentHost) = enterTheWeekTournament()
        val screen = { tournamentHost()?.childFragmentManager?.findFragmentByTag("trading_$domain") as TournamentTradingFragment? }
        val trading = { screen()?.childFragmentManager?.findFragmentByTag("tournament_$domain") as TradingFragment? }
        val start = CurrencyFormatter.formatCompactCurrency(Wallets.START_BALANCE, "$")
        idleUntil(20_000) { trading()?.isResumed == true && screen()!!.requireView().findViewById<TextView>(R.id.tvAllBalance).text.toString() == start }
        assertEquals(start, screen()!!.requireView().findViewById<TextView>(R.id.tvAllBalance).text.toString())
        tap(trading()!!.requireView().findViewById(R.id.btnDealUp))
        val done = trading()!!.requireView().findViewById<View>(R.id.linOpenDeal).findViewById<View>(R.id.btnDone)
        idleUntil { done.isShown && done.isEnabled && done.width > 0 && done.height > 0 }
        tap(done)
        // the host's deals tab: the tournament's opened deals
        val deals = tournamentHost()!!.requireView().findViewById<View>(R.id.bottomNav).findViewById<View>(R.id.btnDeals)
        idleUntil { deals.isShown && deals.isEnabled && deals.width > 0 && deals.height > 0 }
        tap(deals)
        val rows = { tournamentHost()?.childFragmentManager?.findFragmentByTag("deals_$domain")?.childFragmentManager?.fragments?.filterIsInstance<DealsOpenedListFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        val row = { rows()?.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil { row()?.run { isShown && width > 0 && height > 0 } == true }
        tap(row()!!)
        val nav = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        idleUntil { (nav.childFragmentManager.primaryNavigationFragment as? DealCloseFragment)?.hasBinding() == true }
        val close = nav.childFragmentManager.primaryNavigationFragment as DealCloseFragment
        idleUntil { close.binding.tpsl.closeDealButton.run { isShown && isEnabled && width > 0 && height > 0 } }
        tap(close.binding.tpsl.closeDealButton)
        idleUntil { close.dealViewModel.dealItem.status == DealStatus.COMPLETED }
        assertEquals(DealStatus.COMPLETED to domain, close.dealViewModel.dealItem.let { it.status to it.domain })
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
        val tab = host()!!.binding.tabLayout.getTabAt(1)!!.view
        idleUntil { tab.isShown && tab.width > 0 }
        tap(tab)
        val week = {
            host()!!.childFragmentManager.fragments.filterIsInstance<RatingListFragment>()
                .firstOrNull { it.viewModel.state.value.domainType == DealsScope.WEEK }
        }
        idleUntil { week()?.viewModel?.domain is WeekTournamentDomain }
        assertTrue(controller.get().tournamentService.state.value.tournament?.participating != true)
        val enter = week()!!.requireView().findViewById<View>(R.id.btnEnterTournament)
        // the week page slid in whole, as the player waits for it
        idleUntil { enter.isShown && enter.width > 0 && Rect().let { enter.getGlobalVisibleRect(it) && it.width() == enter.width } }
        tap(enter)
        return controller to { nav.childFragmentManager.fragments.filterIsInstance<HostTournamentFragment>().firstOrNull() }
    }
}
