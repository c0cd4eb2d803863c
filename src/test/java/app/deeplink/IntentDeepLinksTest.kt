/*
 * Starts MainActivity under Robolectric against a game server rule and hands it a link in one of
 * three intent extras. It then waits until the matching screen is the primary navigation fragment
 * of the top nav host or of the nav host nested in HomeFragment. openLink does the shared setup:
 * it builds the activity, waits for a stored auth token and only then delivers the intent.
 * LobbyNavigator2 holds process-wide state, so it is reset before each test and again after the
 * trade loads finish. The last test calls IntentDeepLinks.parse directly, without an activity.
 */
package app.deeplink

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.selvovo.chart.TournamentGlobalFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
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

/** A link in the intent's `deeplink` extra goes through the link matchers to its screen. */
@RunWith(RobolectricTestRunner::class)
class IntentDeepLinksTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * No tab request is left pending (LobbyNavigator2 is process-wide: a request that no home tabs took in a test before
     * makes the link's own navigate drop its direction).
     */
    @Before
    fun forgetTheTabRequests() {
        LobbyNavigator2.currentTab.value = CalnoTixEvent.LOBBY
        LobbyNavigator2.requestFlow.value = null
    }

    @After
    fun letTheLoadsFinish() {
        idleUntil { !tradeLoadsRunning() }
        // The reset runs again after the loads end, so a tab request made late in this test does
        // not carry into the next one.
        forgetTheTabRequests()
    }

    @Test
    fun theDealsLinkInTheDeeplinkExtraOpensTheDealsHost() {
        val (controller, nav) = openLink("deeplink", "selvovo://app/deals")
        // The deals link lands on the top-level nav host, not inside the home screen.
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is HostDealsFragment }
        assertTrue(nav.childFragmentManager.primaryNavigationFragment is HostDealsFragment)
        controller.pause().stop().destroy()
    }

    /** MainActivity started, its guest signed in, then handed [link] in the intent's [extra], as a tap on a widget or notification does. */
    private fun openLink(extra: String, link: String): Pair<ActivityController<MainActivity>, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The link is delivered only once the auth token is non-empty, that is, after the guest's
        // sign-in has been saved.
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        // newIntent hands the intent to the running activity instead of building a new one.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra(extra, link))
        return controller to nav
    }

    /** The home's own nav host (its tabs and the screens above them). */
    private fun homeHost(nav: NavHostFragment) = (nav.childFragmentManager.primaryNavigationFragment as? HomeFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()

    @Test
    fun theNotifiersGeneralChallengeLinkOpensTheChallenges() {
        // The notifier extra's link is resolved inside the home host rather than the top host.
        val (controller, nav) = openLink("notifier_deeplink", "exampleapp://app/general_challenge")
        idleUntil { homeHost(nav)?.childFragmentManager?.primaryNavigationFragment is HostChallengesFragment }
        assertEquals(R.id.hostChallengesFragment, homeHost(nav)?.navController?.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    @Test
    fun theWidgetsBuyLinkOpensTheTradingTabWithItsDirection() {
        val (controller, nav) = openLink("widget_notification_deeplink", "selvovo://app/trading?direction=buy")
        // Re-evaluated on each poll, because the trading fragment exists only after the tab
        // switch. It walks from the home host's primary fragment down to the fragment tagged
        // global_trading.
        val trading = {
            homeHost(nav)?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<TournamentGlobalFragment>()?.firstOrNull()?.childFragmentManager?.findFragmentByTag("global_trading")
        }
        idleUntil { trading()?.arguments?.getString("direction") == "buy" }
        assertEquals("buy", trading()?.arguments?.getString("direction"))
        // The link also moves LobbyNavigator2's current tab to TRADING.
        assertEquals(CalnoTixEvent.TRADING, LobbyNavigator2.currentTab.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun aTradingLinkMatchesByItsFirstSegmentAndPassesItsDirection() {
        // If no matcher takes the link, the !! fails the test at once.
        val directions = IntentDeepLinks.parse("selvovo://app/trading?direction=sell")!!
        // A trading link goes to the home action. Its first path segment becomes the tab argument,
        // and its direction query value is copied alongside.
        assertEquals(R.id.to_home, directions.actionId)
        assertEquals("trading", directions.arguments.getString("tab"))
        assertEquals("sell", directions.arguments.getString("direction"))
    }
}
