package app.deeplink

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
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

/** A link in the intent's `deeplink` extra goes through the link matchers to its screen. */
@RunWith(RobolectricTestRunner::class)
class IntentDeepLinksTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theDealsLinkInTheDeeplinkExtraOpensTheDealsHost() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("deeplink", "selvovo://app/deals"))
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is HostDealsFragment }
        assertTrue(nav.childFragmentManager.primaryNavigationFragment is HostDealsFragment)
        controller.pause().stop().destroy()
    }

    @Test
    fun aTradingLinkMatchesByItsFirstSegmentAndPassesItsDirection() {
        val directions = IntentDeepLinks.parse("selvovo://app/trading?direction=sell")!!
        assertEquals(R.id.to_home, directions.actionId)
        assertEquals("trading", directions.arguments.getString("tab"))
        assertEquals("sell", directions.arguments.getString("direction"))
    }
}
