package economy

import adsdk.AdsSdk
import android.view.View
import android.widget.TextView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.home.lootbox.legend.LegendLootboxFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The loot box legend (no built sender and no graph destination: the loot box screen that opens it is out), added over
 * MainActivity: it shows the boxes' drop descriptions, and its native banner hides when the ad fails to load.
 */
@RunWith(RobolectricTestRunner::class)
class LegendLootboxFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** The loads finish; the ads SDK's flag is down again for the next test. */
    @After
    fun letTheLoadsFinish() {
        idleUntil { !tradeLoadsRunning() }
        AdsSdk.initialized.value = false
    }

    @Test
    fun showsTheDropDescriptionsAndHidesTheBannerWithoutAnAd() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = LegendLootboxFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        assertEquals(screen.localization.getString(StringKeys.loot_box_estate_desc),
            view.findViewById<TextView>(R.id.tvDescriptionEstate).text.toString())
        val banner = view.findViewById<View>(R.id.lobbyAdsBanner)
        // The ads SDK's start (not rebuilt, as in AdSlotFragmentTest) lets the banner's loader ask the stand-in.
        AdsSdk.initialized.value = true
        idleUntil { banner.visibility == View.GONE }
        assertEquals(View.GONE, banner.visibility)
        controller.pause().stop().destroy()
    }
}
