/*
 * Runs MainActivity under Robolectric against the class-wide AppGameServer rule and checks the
 * home screen: the tab pager, the bottom bar's layout, where the tournament item leads, and the
 * empire item's colour. Each test signs in the guest, waits for the stored auth token, navigates
 * to the home destination, and then uses idleUntil to wait until fragments or service state settle
 * before it asserts. Fragments nest inside several fragment managers, so they are found by class
 * name through a recursive walk of child managers. Each test tears its activity down with pause,
 * stop and destroy, and the @After hook clears the stored tournament for the next test.
 */
package app.selvovo.com.presentation.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.channel.CityStateStore
import app.city.City
import app.city.CityStatus
import app.city.ContinentData
import app.city.FlagNone
import app.di.ActivityComponent
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.EmpireDefaultNavItem
import app.tournament.jobs.EmpireGreenNavItem
import app.tournament.jobs.EmpireNavItem
import app.tournament.jobs.EmpireRedNavItem
import app.tournament.jobs.LobbyViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import app.adapter2.GenericDelegate
import app.domain.usecase.LoadState
import app.locale2.TournamentTradingFragment
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import app.selvovo.game.Tournament
import gameserver.Tournaments
import java.util.Date
import app.selvovo.com.presentation.rating.HostRatingFragment
import app.selvovo.game.DealsScope
import app.selvovo.game.WeekTournamentDomain
import kotlinx.coroutines.runBlocking
import rating.RatingListFragment
import storage.TournamentStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen in MainActivity: its tabs' pager holds the five tabs and shows the lobby first. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** The loads finish, and a joined tournament is forgotten for the next test (tournament.pb is a per-process store). */
    @After
    fun letTheLoadsFinish() {
        // The wait runs before the clear, so storage is cleared only after the loads this poll
        // tracks have stopped.
        idleUntil { !tradeLoadsRunning() && appDataStoreFree() }
        // clearData runs inside runBlocking, so the hook returns only after the stored tournament
        // has been cleared.
        runBlocking { GenericDelegate(TournamentStorage(RuntimeEnvironment.getApplication())).clearData() }
    }

    /** MainActivity started, the guest signed in, and the home opened, as the app opens it after the sign-in. */
    private fun openHome(): Pair<ActivityController<MainActivity>, FragmentManager> {
        // Every test here runs this on the application before it builds the activity.
        Initializer().create(RuntimeEnvironment.getApplication())
        // Robolectric's setup() drives the activity through create, start and resume, so its
        // fragment manager and nav host exist once this returns.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        // Polls until the stored auth token is non-empty, which is the sign that the guest is
        // signed in; only after that is the home destination opened.
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        (fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.homeFragment)
        // The controller is returned so the caller can destroy the activity, and the manager is
        // returned so the caller can run find on it.
        return controller to fm
    }

    /**
     * Depth-first search in each manager's fragment order: a fragment matches only on its exact
     * runtime class name, so subclasses never match; otherwise its child manager is searched, and
     * the first hit is returned. It returns null when nothing in the tree matches yet, which lets
     * idleUntil keep polling.
     */
    private fun find(fm: FragmentManager, name: String): Fragment? = fm.fragments.firstNotNullOfOrNull {
        if (it.javaClass.name == name) it else find(it.childFragmentManager, name)
    }

    @Test
    fun theLobbyShowsFirst() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val host = fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        host.navController.navigate(R.id.homeFragment)
        // The lobby is matched by a class-name string, since the test has no reference to its
        // class.
        idleUntil { find(fm, "app.lobby.LobbyFragment")?.isResumed == true }
        assertTrue(find(fm, "app.lobby.LobbyFragment")!!.isResumed)
        val tabs = find(fm, HomeTabsFragment::class.java.name) as HomeTabsFragment
        val pager = tabs.requireView().findViewById<ViewPager2>(R.id.pagerSecondary)
        // There is one page per CalnoTixEvent entry, so adding or removing an entry changes the
        // count this test expects.
        assertEquals(CalnoTixEvent.entries.size, pager.adapter!!.itemCount)
        // Page 0 is the lobby, the first tab.
        assertEquals(0, pager.currentItem)
        controller.pause().stop().destroy()
    }

    /** The home bar shows each tab's icon, and its tabs share the bar's width. */
    @Test
    fun theHomeBarsTabsShowTheirIconsAndShareItsWidth() {
        val (controller, fm) = openHome()
        // The bar is looked up again on each call because HomeFragment and its view may not exist
        // yet, and the lambda then yields null.
        val bar = { find(fm, HomeFragment::class.java.name)?.view?.findViewById<ViewGroup>(R.id.bottomNavLayout) }
        // Widths stay 0 until layout has run, so the checks below wait for children and for a
        // non-zero width on both the bar and its first tab.
        idleUntil { bar()?.run { childCount > 0 && width > 0 && getChildAt(0).width > 0 } == true }
        val tabs = bar()!!.children.toList()
        for (tab in tabs) {
            val icon = tab.findViewById<ImageView>(R.id.ivIcon)
            assertTrue(icon.isShown && icon.drawable != null && icon.width > 0 && icon.height > 0)
            // Integer division allows at most one extra pixel per tab: with a bar width of 1081
            // and 5 tabs, 1081 / 5 = 216, so each tab must be 216 or 217 wide.
            assertTrue(tab.width in bar()!!.width / tabs.size..bar()!!.width / tabs.size + 1)
        }
        // Together with the per-tab range, this requires the tabs to fill the bar exactly: with a
        // width of 1081 and 5 tabs, one tab gets 217 and four get 216.
        assertEquals(bar()!!.width, tabs.sumOf { it.width })
        controller.pause().stop().destroy()
    }

    /** The bottom bar's tournament item, tapped while the player is in no tournament, opens the rating; its week page offers the enter button. */
    @Test
    fun theTournamentItemOpensTheRatingWhileNotJoined() {
        // The storage is cleared before the activity opens, so no tournament left from an earlier
        // run of the process counts as joined when the service loads.
        runBlocking { GenericDelegate(TournamentStorage(RuntimeEnvironment.getApplication())).clearData() }
        val (controller, fm) = openHome()
        // The wait lasts until the tournament service has left LOADING, so the participating flag
        // read next is the result of a finished load.
        idleUntil { find(fm, HomeFragment::class.java.name)?.isResumed == true && controller.get().tournamentService.state.value.status != LoadState.LOADING }
        // The `!= true` check also passes when there is no tournament or when participating is
        // null.
        assertTrue(controller.get().tournamentService.state.value.tournament?.participating != true)
        tap(find(fm, HomeFragment::class.java.name)!!.requireView().findViewById<View>(R.id.btnNavTournament))
        val rating = { find(fm, HostRatingFragment::class.java.name) as HostRatingFragment? }
        idleUntil { rating()?.view != null }
        // This selects the second rating tab; the week page is then found by its view model's
        // scope instead of by its position.
        rating()!!.binding.tabLayout.getTabAt(1)!!.select()
        val week = {
            rating()!!.childFragmentManager.fragments.filterIsInstance<RatingListFragment>()
                .firstOrNull { it.viewModel.state.value.domainType == DealsScope.WEEK }
        }
        // The wait lasts until the week page's view model holds a WeekTournamentDomain, that is,
        // until its data has loaded.
        idleUntil { week()?.viewModel?.domain is WeekTournamentDomain }
        assertEquals(View.VISIBLE, week()!!.requireView().findViewById<View>(R.id.btnEnterTournament).visibility)
        controller.pause().stop().destroy()
    }

    /**
     * The tournament item, tapped while the player is in the week tournament (joined as the rating's enter button joins
     * it: kept as the pending tournament, which the service's load takes part in through the server), opens that
     * tournament on its trading tab.
     */
    @Test
    fun theTournamentItemOpensTheJoinedTournament() {
        val (controller, fm) = openHome()
        val service = controller.get().tournamentService
        idleUntil { find(fm, HomeFragment::class.java.name)?.isResumed == true && service.state.value.status != LoadState.LOADING }
        // One timestamp feeds the week id and both dates: the start is 60_000 ms before now and
        // the end is 3_600_000 ms after, so the tournament is running at now.
        val now = System.currentTimeMillis()
        val domain = WeekTournamentDomain(Tournaments.weekId(now))
        runBlocking { GenericDelegate(TournamentStorage(RuntimeEnvironment.getApplication())).updateTournament(Tournament(Tournaments.weekId(now), false, Date(now - 60_000), Date(now + 3_600_000), domain, 7)) }
        // The load is started again after the write, because the service loaded before this
        // tournament was stored.
        service.loadData()
        // The wait lasts until the new load is COMPLETE and reports the player as participating;
        // tapping earlier could follow the not-joined route.
        idleUntil { service.state.value.status == LoadState.COMPLETE && service.state.value.tournament?.participating == true }
        tap(find(fm, HomeFragment::class.java.name)!!.requireView().findViewById<View>(R.id.btnNavTournament))
        val host = { find(fm, HostTournamentFragment::class.java.name) as HostTournamentFragment? }
        // This passes an explicit limit to idleUntil, and it waits for the child fragment whose
        // tag is built from the domain's name.
        idleUntil(20_000) { host()?.childFragmentManager?.findFragmentByTag("trading_${domain.name}") != null }
        assertTrue(host()!!.childFragmentManager.findFragmentByTag("trading_${domain.name}") is TournamentTradingFragment)
        controller.pause().stop().destroy()
    }

    /**
     * The empire tab takes its colour from every city of the empire: red while one needs renovation (even beside rent
     * to take), green while rent waits, the plain item otherwise.
     */
    @Test
    fun theEmpireTabShowsRenovationBeforeRentAndThePlainItemWithNeither() {
        val (controller, fm) = openHome()
        idleUntil { find(fm, HomeFragment::class.java.name)?.isResumed == true && !tradeLoadsRunning() && appDataStoreFree() }
        // With HomeFragment as owner, ViewModelProvider returns the LobbyViewModel held in that
        // fragment's ViewModelStore, and creates one only if none is stored there.
        val home = ViewModelProvider(find(fm, HomeFragment::class.java.name)!!)[LobbyViewModel::class.java]
        // The store is taken from the activity's component graph and cast to CityStateStore so
        // that the test can write its cities flow directly.
        val store = (controller.get().generatedComponent() as ActivityComponent).appComponent.cityStateStore.get() as CityStateStore
        // the lobby's own city load has landed: a later one would overwrite the cities set below
        idleUntil { store.cities.value.isNotEmpty() }
        assertTrue(store.cities.value.isNotEmpty())
        // The destructuring takes the first two European cities; List.component2 throws
        // IndexOutOfBoundsException if fewer than two exist.
        val (first, second) = City.entries.filter { it.continent == Continent.Europe }
        // single throws unless exactly one bottom-nav item is an EmpireNavItem.
        fun empire() = home.tabState.value.bottomNav.single { it is EmpireNavItem }
        fun europe(a: CityStatus, b: CityStatus) {
            // Each call replaces the whole map, so Europe with just these two cities becomes the
            // only continent the view model sees.
            store.cities.value = mapOf(Continent.Europe to ContinentData(FlagNone.INSTANCE, mapOf(first to CityData(a), second to CityData(b)), 0.0))
        }

        // Rent to take beside a city that needs renovation must still give red, because renovation
        // ranks above rent.
        europe(CityStatus.TakeRent, CityStatus.NeedRenovation)
        // The items are compared with === because each colour is a single INSTANCE object.
        idleUntil { empire() === EmpireRedNavItem.INSTANCE }
        assertSame(EmpireRedNavItem.INSTANCE, empire())

        // Renovating does not count as needing renovation, so the rent waiting on the first city
        // decides the colour, which is green.
        europe(CityStatus.TakeRent, CityStatus.Renovating)
        idleUntil { empire() === EmpireGreenNavItem.INSTANCE }
        assertSame(EmpireGreenNavItem.INSTANCE, empire())

        // Neither Lock nor RentPreparing calls for any action, so the plain item is expected.
        europe(CityStatus.Lock, CityStatus.RentPreparing)
        idleUntil { empire() === EmpireDefaultNavItem.INSTANCE }
        assertSame(EmpireDefaultNavItem.INSTANCE, empire())
        controller.pause().stop().destroy()
    }
}
