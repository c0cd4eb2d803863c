package economy

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.user.balance.UserBalanceFragment
import app.deeplink.CurrencyFormatter
import app.di.ActivityComponent
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.emitOpenedDeal
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import kotlinx.coroutines.runBlocking
import localization.LocalizationManager
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet screen, opened in MainActivity by the lobby's balance action with its view model from the graph: it shows
 * the balance, loads the ledger's transactions (the stand-in keeps none) and an info tap opens the info dialog.
 */
@RunWith(RobolectricTestRunner::class)
class UserBalanceFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun showsTheBalanceLoadsTheTransactionsAndOpensAnInfo() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the texts of the start's language, which the screen's lines take as they are set (opened over the splash, it
        // could come before the start had loaded them)
        val graph = controller.get().generatedComponent() as ActivityComponent
        runBlocking { (graph.appComponent.localizationProvider.get() as LocalizationManager).loadLocale("en") }
        // it replaces the splash, whose later move on to the language choice would take it away
        nav.navigate(R.id.openUserBalanceFragment, null, navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        val screen = { host.childFragmentManager.primaryNavigationFragment as? UserBalanceFragment }
        val view = { screen()!!.requireView() }
        val limits = { screen()!!.localization.getStringByKey(StringKeys.wallet_limits, 100) }
        idleUntil { screen()?.isResumed == true && view().findViewById<View>(R.id.shimmerList).visibility == View.GONE &&
            view().findViewById<TextView>(R.id.tvListSize).text.toString() == limits() }
        assertEquals(View.GONE, view().findViewById<View>(R.id.shimmerList).visibility)
        assertEquals("$0", view().findViewById<TextView>(R.id.tvBalance).text.toString())
        assertEquals(screen()!!.localization.getStringByKey(StringKeys.wallet_limits, 100), view().findViewById<TextView>(R.id.tvListSize).text.toString())

        tap(view().findViewById<View>(R.id.ivInvestedInfo))
        idleUntil { nav.currentDestination?.id == R.id.informationDialogFragment }
        assertEquals(R.id.informationDialogFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /**
     * With a deal open (stake 100, profit part 20, profit 15 less commission 2) the wallet shows as its balance the free
     * balance with the profit part and the profit, as invested the whole stake, and as own capital that balance less
     * the profit. Opened by the lobby's balance tap, it shows the balance and the available amount, their spinners gone.
     */
    @Test
    fun anOpenDealShowsInTheWalletsBalanceAndInvested() {
        // The lobby, which the app opens first, selects the global domain and loads its wallet.
        val (controller, _, calculation, lobby, wallet) = hostLobby()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        emitOpenedDeal(calculation)
        tap(lobby.requireView().findViewById<View>(R.id.vBalance))
        val screen = { host.childFragmentManager.primaryNavigationFragment as? UserBalanceFragment }
        val view = { screen()!!.requireView() }
        val format = { x: Double -> "$" + CurrencyFormatter.createRoundingFormat().format(x) }
        idleUntil { screen()?.isResumed == true && view().findViewById<TextView>(R.id.tvInvested).text.toString() == format(100.0) }
        screensOverTheHost(controller, false)
        idleUntil { view().findViewById<View>(R.id.tvAvailable).visibility == View.VISIBLE }
        for (id in listOf(R.id.tvBalance, R.id.tvAvailable)) assertEquals(View.VISIBLE, view().findViewById<View>(id).visibility)
        for (id in listOf(R.id.pbLoading, R.id.pbAvailable)) assertEquals(View.GONE, view().findViewById<View>(id).visibility)
        assertEquals(format(wallet - 80 + 20 + 13), view().findViewById<TextView>(R.id.tvBalance).text.toString())
        assertEquals(format(100.0), view().findViewById<TextView>(R.id.tvInvested).text.toString())
        assertEquals(format(wallet - 80), view().findViewById<TextView>(R.id.tvAvailable).text.toString())
        assertEquals(format(wallet - 80 + 20), view().findViewById<TextView>(R.id.tvOwnCapital).text.toString())
        controller.pause().stop().destroy()
    }
}
