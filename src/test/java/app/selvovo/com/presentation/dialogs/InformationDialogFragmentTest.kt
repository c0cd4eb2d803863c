/*
 * Opens the trading screen and taps the up-direction button so the open-deal panel shows. It then
 * taps the panel's take-profit label and checks three things: the destination, the dialog title
 * against the localized take-profit string, and that Ok takes the nav controller back to
 * splashFragment. Before each tap it waits until the view is shown and has a non-zero width.
 */
package app.selvovo.com.presentation.dialogs

import android.widget.TextView
import androidx.navigation.findNavController
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.idleUntil
import app.start.hostTradingScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.start.tap

/** The trading form's take-profit label opens the info dialog in MainActivity's graph, whose Ok closes it. */
@RunWith(RobolectricTestRunner::class)
class InformationDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theTakeProfitLabelOpensTheInfoDialog() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // the label is on the open-deal panel, which shows once the player picks a direction on the trading panel
        val up = screen.requireView().findViewById<android.view.View>(R.id.btnDealUp)
        idleUntil { up.isShown && up.width > 0 }
        tap(up)
        val label = screen.requireView().findViewById<TextView>(R.id.tvTPLabel)
        idleUntil { label.isShown && label.width > 0 }
        tap(label)
        // The lambda reads the host's child fragments again on each call, so later checks see
        // dialogs added or removed since.
        val dialogs = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<InformationDialogFragment>() }
        idleUntil { dialogs().any { it.view != null } }
        assertEquals(R.id.informationDialogFragment, nav.currentDestination?.id)
        // single() fails if the label opened more than one info dialog.
        val dialog = dialogs().single()
        val title = screen.tradingViewModel.localization.getStringByKey(localization.StringKeys.trading_take_profit)
        assertEquals(title, dialog.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        tap(dialog.requireView().findViewById<TextView>(R.id.btnOk))
        idleUntil { dialogs().isEmpty() }
        // Closing the dialog pops back to the destination under it, which here is splashFragment.
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
