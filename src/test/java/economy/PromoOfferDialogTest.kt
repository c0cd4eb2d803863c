package economy

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.auction.sync.tradeLoadsRunning
import app.auth.flow.RemoteConfigRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.di.ActivityComponent
import app.marketplace.set.PromosGroup
import app.premium.PromoTestMode
import app.promo.PromoItem
import app.promo.PromoPack
import app.selvovo.com.R
import app.selvovo.com.presentation.dialogs.notenoughmoney.notEnoughMoneyDialogs
import app.selvovo.com.presentation.dialogs.notenoughmoney.openNotEnoughMoneyDialog
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The shop lists the game server's promo while a promo pack of the remote config runs it; a tap on it opens the promo
 * offer dialog with the offer's price on its buy button and the time it has left.
 */
@RunWith(RobolectricTestRunner::class)
class PromoOfferDialogTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    private fun hostFragments(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments

    /** Opens the shop with the stand-in server's promo "promo_1" (4.99) running for an hour and taps it; returns its dialog. */
    private fun openOffer(): Pair<ActivityController<MainActivity>, () -> PromoOfferDialog?> {
        val controller = openNotEnoughMoneyDialog()
        val activity = controller.get()
        val config = (activity.generatedComponent() as ActivityComponent).appComponent.firebaseRemoteSourceProvider.get() as RemoteConfigRepository
        config.configFlow.value = config.configFlow.value.copy(promoPacks = listOf(PromoPack("pack", PromoTestMode.All, 0, listOf("smile"),
            listOf(PromoItem("promo_1", "smile", 3600)), emptyList(), true)))
        tap(notEnoughMoneyDialogs(activity).single().requireView().findViewById<View>(R.id.itemShop))
        val shop = { hostFragments(activity).filterIsInstance<MarketplaceFragment>().singleOrNull() }
        idleUntil { shop()?.adapter?.items.orEmpty().any { it is PromosGroup } }
        screensOverTheHost(controller, false)
        val list = shop()!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        list.scrollToPosition(shop()!!.adapter!!.items.indexOfFirst { it is PromosGroup })
        idleUntil { list.findViewById<View>(R.id.ivBadge) != null }
        // the promo strip's row: the item of the strip's list that holds the badge
        tap(generateSequence(list.findViewById<View>(R.id.ivBadge)) { it.parent as? View }.first { it.parent is RecyclerView })
        val dialog = { hostFragments(activity).filterIsInstance<PromoOfferDialog>().singleOrNull() }
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.btnBuy)?.text?.isNotEmpty() == true }
        return controller to dialog
    }

    @Test
    fun aTapOnTheShopsPromoOpensTheOfferWithItsPriceAndTimeLeft() {
        val (controller, dialog) = openOffer()
        assertEquals(R.id.promoOfferDialog, controller.get().findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val view = dialog()!!.requireView()
        assertEquals("4.99", view.findViewById<TextView>(R.id.btnBuy).text.toString())
        val timer = view.findViewById<TextView>(R.id.tvTimer).text.toString()
        assertTrue(timer, timer.matches(Regex("00:5\\d:\\d\\d|01:00:00")))
        controller.pause().stop().destroy()
    }

    /** The close button, with no other promo queued, closes the offer. */
    @Test
    fun theCloseButtonClosesTheOffer() {
        val (controller, dialog) = openOffer()
        tap(dialog()!!.requireView().findViewById<View>(R.id.btnClose))
        idleUntil { dialog() == null }
        assertNotEquals(R.id.promoOfferDialog, controller.get().findNavController(R.id.nav_host_fragment).currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** The buy button asks the store for the promo's product; the store (unpaid) offers none, so the offer stays open, its buy button back. */
    @Test
    fun aBuyThatTheStoreDoesNotOfferLeavesTheOfferOpen() {
        val (controller, dialog) = openOffer()
        val buy = dialog()!!.requireView().findViewById<View>(R.id.btnBuy)
        tap(buy)
        idleUntil { !dialog()!!.viewModel.publicState.value.loading && buy.visibility == View.VISIBLE }
        assertEquals(R.id.promoOfferDialog, controller.get().findNavController(R.id.nav_host_fragment).currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** A paid purchase of the promo's product (the test's own, reported by the store stand-in's purchase listener: it sells nothing) is redeemed with the game server, and the offer closes. */
    @Test
    fun aPaidPurchaseIsRedeemedAndClosesTheOffer() {
        val (controller, dialog) = openOffer()
        server.server.confirmStorePurchase("WELCOME", "promo-token")
        BillingClient.completePurchaseForTest(listOf(Purchase("{\"productId\":\"WELCOME\",\"purchaseToken\":\"promo-token\",\"acknowledged\":false}", "")))
        idleUntil { dialog() == null }
        assertNotEquals(R.id.promoOfferDialog, controller.get().findNavController(R.id.nav_host_fragment).currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
