package app.selvovo.com.presentation.rating

import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.deeplink.RatingLink
import app.main.DeepLinkScreen
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.startup.NavigateTo
import kotlinx.coroutines.runBlocking
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rating.RatingListFragment

/** The "/rating" link in MainActivity: the start's command (as AppStartup2.handleIntent sends it) opens the rating host, two pages. */
@RunWith(RobolectricTestRunner::class)
class HostRatingFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theRatingLinkOpensTheGlobalAndWeekPages() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        runBlocking { controller.get().mainViewModel.deps.mainMediator.send(NavigateTo(DeepLinkScreen(RatingLink().destination()))) }
        val host = { nav.childFragmentManager.fragments.filterIsInstance<HostRatingFragment>().firstOrNull() }
        idleUntil { host()?.childFragmentManager?.fragments?.any { it is RatingListFragment } == true }
        val tabs = host()!!.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(host()!!.localization.getStringByKey(StringKeys.global_rating_title), tabs.getTabAt(0)!!.text)
        controller.pause().stop().destroy()
    }
}
