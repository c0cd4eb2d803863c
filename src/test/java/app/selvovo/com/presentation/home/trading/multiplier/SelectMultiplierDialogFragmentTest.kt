/*
 * Opens the multiplier dialog straight through the activity's nav controller, passing the trading
 * screen's current multiplier as "selected". It waits until the list has one row per multiplier
 * from the trading view model's settings, then taps a row. A non-premium pick different from the
 * current one must become the settings' multiplier and the button's label. A premium pick must
 * open PremiumFragment with that value while the settings' multiplier stays as it was.
 */
package app.selvovo.com.presentation.home.trading.multiplier

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.auction.sync.tradeLoadsRunning
import app.clicks.MultiTypeAdapter
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The multiplier dialog over the trading screen (MainActivity's graph names it: its opener in this version is lost) with
 * the screen's multiplier: it lists the trade params' multipliers, and a tapped one closes it and becomes the trading
 * screen's multiplier; a premium one tapped by a non-premium player closes it and opens the premium screen over the
 * trading screen, whose multiplier stays.
 */
@RunWith(RobolectricTestRunner::class)
class SelectMultiplierDialogFragmentTest {
    /**
     * One game server is shared by every test in the class, since it is a class rule.
     */
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /**
     * Waits until no trade load is running, so none started by this test is still in flight when
     * the next begins.
     */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun aPickedMultiplierBecomesTheTradingScreens() {
        val (controller, screen) = hostTradingScreen()
        val settings = screen.tradingViewModel.settingsStateFlow
        // The multipliers load asynchronously; the snapshot taken next is the expected list for
        // the whole test.
        idleUntil { settings.value.multipliers.isNotEmpty() }
        val multipliers = settings.value.multipliers
        Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
            .navigate(R.id.selectMultiplierDialogFragment, bundleOf("selected" to settings.value.multiplier))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Looked up afresh on each call, because the dialog exists only between navigate and the
        // tap. It returns null once it has closed.
        fun dialog() = host.childFragmentManager.fragments.filterIsInstance<SelectMultiplierDialogFragment>().firstOrNull()
        fun list() = dialog()?.view?.findViewById<RecyclerView>(R.id.rvList)
        // Waiting for a child count equal to the list size means every row is laid out. Only then
        // does getChildAt(multipliers.indexOf(...)) below hit the row for that multiplier.
        idleUntil { (list()?.childCount ?: 0) == multipliers.size }
        assertEquals(multipliers, (list()!!.adapter as MultiTypeAdapter).items)

        // first throws if no non-premium multiplier differs from the current one.
        val pick = multipliers.first { !it.isPremium && it != settings.value.multiplier }
        tap(list()!!.getChildAt(multipliers.indexOf(pick)))
        // Both conditions are awaited, since the dialog's removal and the settings update need not
        // land in the same idle pass.
        idleUntil { dialog() == null && settings.value.multiplier == pick }
        assertEquals(null, dialog())
        // The button shows the picked multiplier's value as plain text.
        assertEquals("${pick.value}", screen.requireView().findViewById<TextView>(R.id.btnMultiplier).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aPremiumPickOpensThePremiumScreen() {
        val (controller, screen) = hostTradingScreen()
        val settings = screen.tradingViewModel.settingsStateFlow
        // Waits on the current multiplier rather than the list, because `before` must be non-null
        // for the final comparison.
        idleUntil { settings.value.multiplier != null }
        val before = settings.value.multiplier!!
        val multipliers = settings.value.multipliers
        Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
            .navigate(R.id.selectMultiplierDialogFragment, bundleOf("selected" to before))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun dialog() = host.childFragmentManager.fragments.filterIsInstance<SelectMultiplierDialogFragment>().firstOrNull()
        fun list() = dialog()?.view?.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { (list()?.childCount ?: 0) == multipliers.size }

        // a fresh player is not premium
        val premium = multipliers.first { it.isPremium }
        // The premium row is found by its index in the settings list, which matches the adapter
        // order already required by the first test.
        tap(list()!!.getChildAt(multipliers.indexOf(premium)))
        // The nav host's primary navigation fragment is its current destination, here the screen
        // the premium tap navigates to.
        fun current() = host.childFragmentManager.primaryNavigationFragment
        idleUntil { dialog() == null && (current() as? PremiumFragment)?.isResumed == true }
        // One more idle pass lets work posted around the resume finish before the arguments and
        // settings are read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = current() as PremiumFragment
        // The premium screen receives the tapped multiplier's value as an Int under "multiplier".
        assertEquals(premium.value, opened.requireArguments().getInt("multiplier"))
        assertEquals(before, settings.value.multiplier)
        controller.pause().stop().destroy()
    }
}
