package economy

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import app.market.ui.CustomizationModel
import app.selvovo.com.R
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The auction-won dialog's market button opens the customization screen on the won category, which lists the market's items of it. */
@RunWith(RobolectricTestRunner::class)
class CustomizationFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theWonDialogsMarketButtonOpensTheCategorysItems() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val data = """{"category_type":"AVATAR","title":"Avatar","bet":10.0,"icon_url":"","beam_color":"#FFD700","icon_background_color":"#202020"}"""
        nav.navigate(R.id.calnoTixDialogFragment, bundleOf("data" to URLEncoder.encode(data, "UTF-8")))
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<CalnoTixDialogFragment>().singleOrNull() }
        idleUntil { dialog()?.view != null }
        dialog()!!.requireView().findViewById<TextView>(R.id.buttonNotBetChange).performClick()

        val screen = { host.childFragmentManager.fragments.filterIsInstance<CustomizationFragment>().singleOrNull() }
        val rows = { screen()?.takeIf { it.view != null }?.adapterRequired?.currentList.orEmpty() }
        idleUntil { rows().size == 50 }
        assertEquals(R.id.customizationFragment, nav.currentDestination?.id)
        assertEquals(50, rows().size)
        assertEquals("Item 1", (rows().first() as CustomizationModel).title)
        controller.pause().stop().destroy()
    }
}
