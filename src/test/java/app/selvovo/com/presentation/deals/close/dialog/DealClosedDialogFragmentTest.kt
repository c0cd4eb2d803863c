/*
 * Reaches the close screen through openCloseScreen with its own client id, taps the close button
 * and waits for DealClosedDialogFragment's text. The expected text is built from the profit on the
 * view model's deal after the close, so it follows whatever value the close produced.
 */
package app.selvovo.com.presentation.deals.close.dialog

import android.widget.TextView
import app.auction.sync.tradeLoadsRunning
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.close.openCloseScreen
import app.start.AppGameServer
import app.start.idleUntil
import app.start.tap
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Closing a deal on the close screen (MainActivity hosting) opens the closed-deal dialog, which shows the deal's result. */
@RunWith(RobolectricTestRunner::class)
class DealClosedDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun closingADealOpensTheClosedDialogWithItsResult() {
        val (controller, screen) = openCloseScreen("c-2")
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        tap(screen.binding.tpsl.closeDealButton)
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<DealClosedDialogFragment>().firstOrNull() }
        // The wait ends only once the text is filled, so the assert never reads an empty field.
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tvText)?.text?.isNotEmpty() == true }
        val profit = screen.dealViewModel.dealItem.profit ?: 0.0
        // The sign comes first, then the compact currency of the absolute value: a profit of -5.0
        // gives "-" and the formatted 5.0, while zero or a null profit gives "+".
        val shown = (if (profit < 0.0) "-" else "+") + CurrencyFormatter.formatCompactCurrency(abs(profit), "$")
        assertEquals(shown, dialog()!!.requireView().findViewById<TextView>(R.id.tvText).text.toString())
        controller.pause().stop().destroy()
    }
}
