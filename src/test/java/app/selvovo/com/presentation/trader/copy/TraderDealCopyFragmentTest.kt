package app.selvovo.com.presentation.trader.copy

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.di.ActivityComponent
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.selvovo.com.presentation.deals.close.openDealOnServer
import app.selvovo.com.presentation.trader.copy.success.TraderDealCopiedSuccessDialogFragment
import app.selvovo.game.DealStatus
import app.selvovo.game.GlobalDomain
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import app.trading.CalculationViewModel
import app.trading.DealsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import panels.PopupMenuAdapter

/**
 * The copy screen in MainActivity (the graph's traderDealCopyFragment: nothing in this version navigates there) with a
 * trader's deal opened on the game-server stand-in: its create button opens the same deal for the player, and the
 * copied-deal dialog shows; the edit panel's done opens the edited copy, with the multiplier picked in its popup (a
 * premium one only for a premium player, as on the trading screen).
 */
@RunWith(RobolectricTestRunner::class)
class TraderDealCopyFragmentTest {
    /** A server of its own for each test: each opens two deals, and the app refuses a sixth open one (DEALS_LIMIT). */
    @get:Rule val server = AppGameServer()

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun createDealOpensTheTradersDealAsTheCopy() {
        val (controller, deals, deal, screen) = openCopyScreen("copied-1")
        val before = deals.pendingDeals.map { it.id }.toSet() + deal.id
        tapShown(screen.requireBinding().vDefaultPanel.btnCreateDeal)
        idleUntil { screen.childFragmentManager.fragments.any { it is TraderDealCopiedSuccessDialogFragment } }
        val copy = openedCopy(deals, before)
        assertEquals(listOf(deal.currencyPair, deal.dealType, deal.amount, deal.multiplier, deal.domain),
            listOf(copy.currencyPair, copy.dealType, copy.amount, copy.multiplier, copy.domain))
        controller.pause().stop().destroy()
    }

    /** The edit panel's done opens the copy with the amount entered there, not the trader's. */
    @Test
    fun doneOpensTheCopyWithTheEnteredAmount() {
        val (controller, deals, deal, screen) = openCopyScreen("copied-2")
        val binding = screen.requireBinding()
        idleUntil { binding.vCreatePanel.btnMultiplier.text.toString() == "${deal.multiplier}" }
        tapShown(binding.vDefaultPanel.btnEdit)
        idleUntil { binding.flCreate.visibility == View.VISIBLE }
        binding.vCreatePanel.etAmount.setText("250")
        val before = deals.pendingDeals.map { it.id }.toSet() + deal.id
        tapShown(binding.vCreatePanel.btnDone)
        assertEquals(250L, openedCopy(deals, before).amount)
        controller.pause().stop().destroy()
    }

    /** A multiplier picked in the edit panel's popup is the opened copy's. */
    @Test
    fun thePickedMultiplierIsTheCopys() {
        val (controller, deals, deal, screen) = openCopyScreen("copied-3")
        val binding = screen.requireBinding()
        val adapter = openMultiplierPopup(screen, deal)
        val position = (0 until adapter.count).first { (adapter.getItem(it) as Multiplier).let { m -> !m.premium && m.value != deal.multiplier } }
        val picked = adapter.getItem(position) as Multiplier
        pick(screen.multiplierPopup!!, position)
        idleUntil { binding.vCreatePanel.btnMultiplier.text.toString() == "${picked.value}" }
        val before = deals.pendingDeals.map { it.id }.toSet() + deal.id
        tapShown(binding.vCreatePanel.btnDone)
        assertEquals(picked.value, openedCopy(deals, before).multiplier)
        controller.pause().stop().destroy()
    }

    /** A premium multiplier picked in the popup by a non-premium player: refused, the premium screen opens with it. */
    @Test
    fun aPremiumMultiplierOpensThePremiumScreen() {
        val (controller, _, deal, screen) = openCopyScreen("copied-4")
        val adapter = openMultiplierPopup(screen, deal)
        val position = (0 until adapter.count).first { (adapter.getItem(it) as Multiplier).premium }
        pick(screen.multiplierPopup!!, position)

        val nav = Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun current() = host.childFragmentManager.primaryNavigationFragment
        idleUntil { (current() as? PremiumFragment)?.isResumed == true }
        assertEquals((adapter.getItem(position) as Multiplier).value, current()!!.requireArguments().getInt("multiplier"))
        nav.popBackStack()
        idleUntil { (current() as? TraderDealCopyFragment)?.view != null }
        assertEquals("${deal.multiplier}", screen.requireBinding().vCreatePanel.btnMultiplier.text.toString())
        controller.pause().stop().destroy()
    }

    /** The deal opened since the tap: none of [before], which holds the deals listed before it and the trader's deal. */
    private fun openedCopy(deals: DealsService, before: Set<String>): DealItem {
        val copy = { deals.pendingDeals.firstOrNull { it.id !in before && it.status == DealStatus.OPENED } }
        idleUntil { copy() != null }
        return copy() ?: throw AssertionError("no deal opened in the app's list 10 s after the tap; it holds " +
            deals.pendingDeals.map { "${it.id} ${it.status}" } + ", before it held $before")
    }

    /** Taps [view] once the screen shows it, enabled and of some size. */
    private fun tapShown(view: View) {
        idleUntil { view.isShown && view.isEnabled && view.width > 0 && view.height > 0 }
        tap(view)
    }

    /** Taps the popup's row at [position] once the popup shows it with a size. */
    private fun pick(popup: ListPopupWindow, position: Int) {
        val rows = popup.listView!!
        val row = { rows.getChildAt(position - rows.firstVisiblePosition) }
        idleUntil { row()?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        tap(row()!!)
    }

    /** The edit panel's multiplier popup, opened once the screen shows the deal's multiplier: its adapter. */
    private fun openMultiplierPopup(screen: TraderDealCopyFragment, deal: DealItem): PopupMenuAdapter {
        val binding = screen.requireBinding()
        idleUntil { binding.vCreatePanel.btnMultiplier.text.toString() == "${deal.multiplier}" }
        tapShown(binding.vDefaultPanel.btnEdit)
        tapShown(binding.vCreatePanel.btnMultiplier)
        idleUntil { screen.multiplierPopup?.isShowing == true }
        return screen.multiplierAdapter!!
    }

    /** MainActivity with a deal opened on the stand-in server, and its nav controller at the copy screen with that deal. */
    private fun openCopyScreen(clientId: String): CopyScreen {
        val (controller, deals, deal) = openDealOnServer(clientId)
        // the wallet that the copy's balance check reads, loaded as the lobby loads it before the player gets here
        val calculation = (controller.get().generatedComponent() as ActivityComponent).serviceComponent.syncService.get() as CalculationViewModel
        CoroutineScope(Dispatchers.IO).launch { calculation.calculate(GlobalDomain()) }
        idleUntil { calculation.domain is GlobalDomain && calculation.balance.value > 0.0 }
        Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
            .navigate(R.id.traderDealCopyFragment, bundleOf("deal" to deal))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? TraderDealCopyFragment)?.view != null }
        return CopyScreen(controller, deals, deal, host.childFragmentManager.primaryNavigationFragment as TraderDealCopyFragment)
    }

    private data class CopyScreen(val controller: ActivityController<MainActivity>, val deals: DealsService, val deal: DealItem,
        val screen: TraderDealCopyFragment)
}
