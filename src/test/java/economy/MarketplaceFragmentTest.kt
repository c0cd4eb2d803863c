package economy

import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.auction.sync.tradeLoadsRunning
import app.marketplace.set.ChestsGroup
import app.marketplace.set.ThingsGroup
import app.selvovo.com.R
import app.selvovo.com.presentation.dialogs.notenoughmoney.notEnoughMoneyDialogs
import app.selvovo.com.presentation.dialogs.notenoughmoney.openNotEnoughMoneyDialog
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.marketplace.confirm.ConfirmPurchaseDialogFragment
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.di.ActivityComponent
import app.lobby.LobbyFragment
import app.selvovo.game.GlobalDomain
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import app.trading.CalculationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The not-enough-money dialog's shop item opens the shop, which lists the game server's chests and things as its
 * sections; its back button closes it; a price above the balance of its currency is refused; a thing is bought through
 * the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MarketplaceFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** The trade loads, and the lobby's writes to the app's DataStore (see LobbyFragmentTest), finish. */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    private fun shop(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<MarketplaceFragment>().singleOrNull()

    private fun openShop(): ActivityController<MainActivity> {
        val controller = openNotEnoughMoneyDialog()
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        tap(notEnoughMoneyDialogs(controller.get()).single().requireView().findViewById<View>(R.id.itemShop))
        idleUntil { nav.currentDestination?.id == R.id.marketplaceFragment && shop(controller.get())?.view != null }
        screensOverTheHost(controller, false)
        return controller
    }

    @Test
    fun theShopItemOpensTheShopWithItsChestsAndThings() {
        val controller = openShop()
        val sections = { shop(controller.get())?.adapter?.items.orEmpty() }
        idleUntil { sections().any { it is ChestsGroup } && sections().any { it is ThingsGroup } }
        assertEquals(listOf("1", "2", "3"), sections().filterIsInstance<ChestsGroup>().single().chests.map { it.id })
        assertEquals(listOf("car", "house", "yacht"), sections().filterIsInstance<ThingsGroup>().single().things.map { it!!.key })
        val list = shop(controller.get())!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        // the list shows the two sections' rows
        idleUntil { list.adapter?.itemCount == 2 && list.childCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun theBackButtonClosesTheShop() {
        val controller = openShop()
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        tap(shop(controller.get())!!.requireView().findViewById<View>(R.id.btnBack))
        idleUntil { nav.currentDestination?.id != R.id.marketplaceFragment }
        idleUntil { shop(controller.get()) == null }
        assertNotEquals(R.id.marketplaceFragment, nav.currentDestination?.id)
        assertNull(shop(controller.get()))
        controller.pause().stop().destroy()
    }

    /** A price above the balance of its currency is refused; the balance itself is enough. */
    @Test
    fun aPriceAboveTheBalanceIsRefused() {
        val controller = openShop()
        val viewModel = shop(controller.get())!!.viewModel
        val coins = viewModel.dependencies.coinsService.balance.value
        val money = viewModel.dependencies.calculationService.balance.value
        runBlocking {
            viewModel.checkBalance(coins, MoneyType.Coins)
            viewModel.checkBalance(money, MoneyType.Money)
            assertEquals(MoneyType.Coins, assertThrows(NotEnoughMoneyException::class.java) { runBlocking { viewModel.checkBalance(coins + 0.5, MoneyType.Coins) } }.moneyType)
            assertEquals(MoneyType.Money, assertThrows(NotEnoughMoneyException::class.java) { runBlocking { viewModel.checkBalance(money + 0.5, MoneyType.Money) } }.moneyType)
        }
        controller.pause().stop().destroy()
    }

    /** Each chest row's timer text on screen, by the row's position in its chests list. */
    private fun chestTimers(view: View): List<Pair<Int, View>> =
        if (view.id == R.id.timerText) generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }
            .let { row -> listOf((row.parent as RecyclerView).getChildAdapterPosition(row) to view) }
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { chestTimers(g.getChildAt(it)) } }.orEmpty()

    /** A free chest whose cooldown is over shows no timer; a chest whose cooldown has time left shows it. */
    @Test
    fun aChestShowsItsTimerOnlyWhileTimeIsLeft() {
        val controller = openShop()
        val shop = shop(controller.get())!!
        idleUntil { chestTimers(shop.requireView()).size == 3 }
        val later = System.currentTimeMillis() + 3_600_000
        shop.viewModel.mapGroups { group ->
            if (group !is ChestsGroup) group
            else ChestsGroup(ArrayList(group.chests.mapIndexed { i, chest -> if (i == 0) chest.copy(coins = 0, cooldownTimer = 0) else chest.copy(cooldownTimer = later) }))
        }
        val shown = { chestTimers(shop.requireView()).sortedBy { it.first }.map { it.second.isShown } }
        idleUntil { shown() == listOf(false, true, true) }
        assertEquals(listOf(false, true, true), shown())
        controller.pause().stop().destroy()
    }

    /** The thing rows on screen (each holds its buy button and its bought label), in the list's order. */
    private fun thingRows(view: View): List<View> =
        if (view.id == R.id.tvPurchased) listOf(view.parent as View)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { thingRows(g.getChildAt(it)) } }.orEmpty()

    /**
     * A thing's buy in the confirm dialog takes its price off the player's money: the balance that the lobby loads from
     * the global wallet as it opens, and the wallet itself; the bought dialog hides its buy button (a second tap can't
     * buy again) and shows OK, which closes it.
     */
    @Test
    fun aThingBoughtInTheConfirmDialogTakesItsPriceOffTheBalance() {
        val controller = openShop()
        val graph = controller.get().generatedComponent() as ActivityComponent
        val calculation = graph.serviceComponent.syncService.get() as CalculationViewModel
        val wallet = { runBlocking { graph.appComponent.userRepository().getBalance(GlobalDomain()) } }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, LobbyFragment()).commitNow()
        screensOverTheHost(controller, false)
        val before = wallet()
        idleUntil { calculation.stats.value.availableBalance == before }
        val shop = shop(controller.get())!!
        val list = shop.requireView().findViewById<RecyclerView>(R.id.rvList)
        idleUntil { list.adapter?.itemCount == 2 && list.childCount > 0 }
        list.scrollToPosition(1)
        idleUntil { thingRows(shop.requireView()).isNotEmpty() }
        // the first thing, the car, costs 500
        tap(thingRows(shop.requireView()).first().findViewById<View>(R.id.btnBuy))
        val dialog = { shop.parentFragmentManager.fragments.filterIsInstance<ConfirmPurchaseDialogFragment>().singleOrNull() }
        idleUntil { dialog()?.view != null }
        val buy = dialog()!!.requireView().findViewById<View>(R.id.btnBuy)
        val ok = dialog()!!.requireView().findViewById<View>(R.id.btnOk)
        assertEquals(View.VISIBLE to View.GONE, buy.visibility to ok.visibility)
        tap(buy)
        idleUntil { calculation.stats.value.availableBalance == before - 500 && ok.visibility == View.VISIBLE }
        assertEquals(before - 500, calculation.stats.value.availableBalance, 0.0)
        assertEquals(before - 500, wallet(), 0.0)
        assertEquals(View.GONE to View.VISIBLE, buy.visibility to ok.visibility)
        tap(ok)
        idleUntil { dialog() == null }
        assertNull(dialog())
        controller.pause().stop().destroy()
    }
}
