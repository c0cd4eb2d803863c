package app.selvovo.com.presentation.trader.copy

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.close.openDealOnServer
import app.selvovo.com.presentation.trader.copy.success.TraderDealCopiedSuccessDialogFragment
import app.selvovo.game.DealStatus
import app.start.AppGameServer
import app.start.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The copy screen in MainActivity (the graph's traderDealCopyFragment: nothing in this version navigates there) with a
 * trader's deal opened on the game-server stand-in: its create button opens the same deal for the player, and the
 * copied-deal dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class TraderDealCopyFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun createDealOpensTheTradersDealAsTheCopy() {
        val (controller, deals, deal) = openDealOnServer("copied-1")
        Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
            .navigate(R.id.traderDealCopyFragment, bundleOf("deal" to deal))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? TraderDealCopyFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as TraderDealCopyFragment

        screen.requireBinding().vDefaultPanel.btnCreateDeal.performClick()
        idleUntil { screen.childFragmentManager.fragments.any { it is TraderDealCopiedSuccessDialogFragment } }
        idleUntil { deals.pendingDeals.any { it.id != deal.id && it.status == DealStatus.OPENED } }
        val copy = deals.pendingDeals.first { it.id != deal.id && it.status == DealStatus.OPENED }
        assertEquals(listOf(deal.currencyPair, deal.dealType, deal.amount, deal.multiplier, deal.domain),
            listOf(copy.currencyPair, copy.dealType, copy.amount, copy.multiplier, copy.domain))
        controller.pause().stop().destroy()
    }
}
