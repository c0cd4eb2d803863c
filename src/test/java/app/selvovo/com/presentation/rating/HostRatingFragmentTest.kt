package app.selvovo.com.presentation.rating

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rating.RatingListFragment

/** The "selvovo://app/rating" link reaches the running MainActivity (onNewIntent) and opens the rating host, two pages. */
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
        // The link is sent only after the start has stored a non-empty auth token.
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("selvovo://app/rating")).setPackage(controller.get().packageName)
        // A non-null match shows the manifest routes this link to an activity in the app's
        // package.
        assertNotNull(controller.get().packageManager.resolveActivity(link, 0))
        // Delivered to the existing activity instance through onNewIntent; no second activity is
        // built.
        controller.newIntent(link)
        val host = { nav.childFragmentManager.fragments.filterIsInstance<HostRatingFragment>().firstOrNull() }
        // True once the host's child manager holds a rating page, meaning its pager has created at
        // least one.
        idleUntil { host()?.childFragmentManager?.fragments?.any { it is RatingListFragment } == true }
        val tabs = host()!!.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(host()!!.localization.getStringByKey(StringKeys.global_rating_title), tabs.getTabAt(0)!!.text)
        controller.pause().stop().destroy()
    }
}
