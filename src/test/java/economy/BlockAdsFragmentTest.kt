/*
 * Adds BlockAdsFragment on top of MainActivity's content, with a back-stack entry. It compares the
 * title and the benefit rows with the screen's own localization and checks that the ad overlay is
 * hidden. The list is measured and laid out by hand so its first row exists to be read. The back
 * button is then tapped with a counting back callback registered last, and @After waits for the
 * start's trade loads.
 */
package economy

import app.start.idleUntil
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.features.blockads.BlockAdsFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.tap
import localization.StringKeys
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import app.auction.sync.tradeLoadsRunning
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The block-ads screen in MainActivity: its title, one benefit row per line of the localized benefits, no ad overlay, and its back button. */
@RunWith(RobolectricTestRunner::class)
class BlockAdsFragmentTest {
    /**
     * The main looper's shadow, idled to run the posted transaction and the tap's work.
     */
    private val looper = shadowOf(Looper.getMainLooper())


    /** The start's loads finish before the main looper is reset (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun showsTheBenefitsAndGoesBack() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val screen = BlockAdsFragment()
        // A transaction added to the back stack cannot use commitNow, so it is committed normally,
        // and the idle after it runs it.
        fm.beginTransaction().add(android.R.id.content, screen, "blockAds").addToBackStack("blockAds").commit()
        looper.idle()

        val view = screen.requireView()
        // The title is checked against the fragment's own localization, so the test holds whatever
        // strings are loaded.
        assertEquals(screen.localization.getStringByKey(StringKeys.block_ads_title), view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        // Splitting on newlines gives the expected rows, so three lines of text mean three rows.
        val benefits = screen.localization.getStringByKey(StringKeys.block_ads_benefits).split("\n")
        val list = view.findViewById<RecyclerView>(R.id.rvBenefits)
        assertEquals(benefits.size, list.adapter!!.itemCount)
        // A RecyclerView binds view holders only once laid out, so it is measured and laid out at
        // 1080 by 1920 px before its first row is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(benefits.first(), (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.dialogAdOverlay).visibility)

        // its back button takes the system back's path: the newest back callback gets it
        var backs = 0
        controller.get().onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { backs++ }
        })
        tap(view.findViewById<View>(R.id.btnBack))
        looper.idle()
        // Exactly one call means that the single tap made a single back dispatch.
        assertEquals(1, backs)
        // The activity is taken down in order, and @After then waits for the loads.
        controller.pause().stop().destroy()
    }
}
