/*
 * Opens MainActivity and shows the auction-won dialog for an avatar, passing its data as
 * URL-encoded JSON. The dialog's market button is tapped, and openFromTheWonDialog then waits
 * until the customization screen's adapter holds 50 rows. Both tests start from that helper. The
 * second test reaches the app graph's MarketItemsStore through the activity component. It checks
 * that a toggled item reaches cachedItems only when the activity pauses, not when the info button
 * is tapped.
 */
package economy

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.channel.MarketItemsStore
import app.di.ActivityComponent
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import app.market.ui.CustomizationModel
import app.selvovo.com.R
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The auction-won dialog's market button opens the customization screen on the won category, which lists the market's items of it. */
@RunWith(RobolectricTestRunner::class)
class CustomizationFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /**
     * singleOrNull returns null while there is no CustomizationFragment, or more than one, among
     * the nav host's children, so callers keep waiting instead of picking one.
     */
    private fun screen(controller: ActivityController<MainActivity>) = controller.get().supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<CustomizationFragment>().singleOrNull()

    /**
     * Gives an empty list until the fragment exists and has a view, so the size checks inside
     * idleUntil can run before the screen is up; takeIf makes sure adapterRequired is read only
     * after the view is created.
     */
    private fun rows(controller: ActivityController<MainActivity>) =
        screen(controller)?.takeIf { it.view != null }?.adapterRequired?.currentList.orEmpty()

    /** MainActivity, the won dialog of an avatar over it, and its market button tapped; returns once the screen lists the items. */
    private fun openFromTheWonDialog(): ActivityController<MainActivity> {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val data = """{"category_type":"AVATAR","title":"Avatar","bet":10.0,"icon_url":"","beam_color":"#FFD700","icon_background_color":"#202020"}"""
        // The destination's data argument is the JSON URL-encoded as UTF-8.
        nav.navigate(R.id.calnoTixDialogFragment, bundleOf("data" to URLEncoder.encode(data, "UTF-8")))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<CalnoTixDialogFragment>().singleOrNull() }
        idleUntil { dialog()?.view != null }
        tap(dialog()!!.requireView().findViewById<TextView>(R.id.buttonNotBetChange))
        // Waiting for the full 50 rows, not just the destination, makes sure the list is loaded
        // before the tests read its first row.
        idleUntil { rows(controller).size == 50 }
        assertEquals(R.id.customizationFragment, nav.currentDestination?.id)
        return controller
    }

    @Test
    fun theWonDialogsMarketButtonOpensTheCategorysItems() {
        val controller = openFromTheWonDialog()
        assertEquals(50, rows(controller).size)
        assertEquals("Item 1", (rows(controller).first() as CustomizationModel).title)
        controller.pause().stop().destroy()
    }

    @Test
    fun theInfoButtonLeavesTheSelectionToThePause() {
        val controller = openFromTheWonDialog()
        // The casts fail with a ClassCastException if the component or the service is of another
        // type.
        val store = (controller.get().generatedComponent() as ActivityComponent).appComponent.userCustomizationService.get() as MarketItemsStore
        val item = (rows(controller).first() as CustomizationModel).market!!
        store.toggleItem(item)
        tap(screen(controller)!!.requireView().findViewById<View>(R.id.btnInfo))
        // The tap alone leaves the toggled item out of cachedItems.
        assertFalse(store.cachedItems.containsKey(item.id))
        // the screen's pause stores the selection
        controller.pause()
        assertTrue(store.cachedItems.containsKey(item.id))
        // Pause has already run, so only stop and destroy are left.
        controller.stop().destroy()
    }
}
