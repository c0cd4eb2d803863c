package app.selvovo.com.presentation.home.trading.currency

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.auction.sync.tradeLoadsRunning
import app.selvovo.coins.CoinListFragment
import app.selvovo.coins.PairAdapter
import app.selvovo.chart.TradingFragment
import app.selvovo.com.R
import app.start.AppGameServer
import app.start.hostTradingScreen
import app.start.idleUntil
import app.start.tap
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The trading screen's pair button (in MainActivity) opens the pair selector with the screen's pair; its page lists
 * the game server's pairs (those the chart loads), and a tap on one closes the selector and shows that pair on the
 * trading screen.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCurrencyPairDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    /** Taps the trading screen's pair button, as a player does; the returned lookup finds the open picker. */
    private fun openThePairPicker(screen: TradingFragment): () -> SelectCurrencyPairDialogFragment? {
        val pairButton = screen.requireView().findViewById<View>(R.id.vCurrency)
        idleUntil { pairButton.width > 0 }
        tap(pairButton)
        val activity = screen.requireActivity()
        return {
            activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SelectCurrencyPairDialogFragment>().firstOrNull()
        }
    }

    @Test
    fun thePairButtonOpensThePairSelector() {
        val (controller, screen) = hostTradingScreen()
        idleUntil { screen.tradingViewModel.tradeStateFlow.value.currencyPair != null }
        val dialog = openThePairPicker(screen)
        idleUntil { dialog()?.view != null }
        val args = app.selvovo.coins.SelectCurrencyPairDialogFragmentArgs.fromBundle(dialog()!!.requireArguments())
        assertEquals(screen.tradingViewModel.tradeStateFlow.value.currencyPair, args.selected)
        assertEquals(true, args.isGlobal)
        controller.pause().stop().destroy()
    }

    /** Drawn as the start draws the screens (360x640, native graphics, where a narrow window wraps the names). */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun aTapOnAPairOfThePageShowsItOnTheTradingScreen() {
        val (controller, screen) = hostTradingScreen()
        idleUntil { screen.tradingViewModel.tradeStateFlow.value.currencyPair != null }
        val before = screen.tradingViewModel.tradeStateFlow.value.currencyPair!!.pair
        val dialog = openThePairPicker(screen)
        fun list() = dialog()?.childFragmentManager?.fragments?.filterIsInstance<CoinListFragment>()
            ?.firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rvList)
        val pairs = screen.tournamentViewModel.uiState.value.currencyPairs.map { it.pair }
        idleUntil { (list()?.childCount ?: 0) == pairs.size }
        val list = list()!!
        assertEquals(pairs, (list.adapter as PairAdapter).items.map { it.currency.pair })
        assertEquals(pairs.size, list.childCount)
        // each pair's name reads whole, on one line
        for (row in 0 until list.childCount) list.getChildAt(row).findViewById<TextView>(R.id.tvName)
            .let { assertEquals("${it.text} in ${it.width} px", 1, it.lineCount) }

        val index = pairs.indexOfFirst { it != before }
        tap(list.getChildAt(index))
        idleUntil { dialog() == null && screen.tradingViewModel.tradeStateFlow.value.currencyPair?.pair != before }
        assertEquals(null, dialog())
        assertEquals(pairs[index], screen.requireView().findViewById<TextView>(R.id.tvPair).text.toString())
        controller.pause().stop().destroy()
    }

    /** A tap on the page's tab that is already chosen keeps its name in the chosen tab's (medium) font. */
    @Test
    fun aTapOnTheChosenTabKeepsItsNameInTheChosenFont() {
        val (controller, screen) = hostTradingScreen()
        val activity = controller.get()
        idleUntil { screen.tradingViewModel.tradeStateFlow.value.currencyPair != null }
        val dialog = openThePairPicker(screen)
        idleUntil { dialog()?.view != null }
        val tabs = dialog()!!.requireView().findViewById<TabLayout>(R.id.tabCurrencyPairType)
        val chosen = tabs.getTabAt(tabs.selectedTabPosition)!!
        val name = chosen.customView!!.findViewById<TextView>(android.R.id.text1)
        val medium = ResourcesCompat.getFont(activity, R.font.rubik_medium)
        idleUntil { chosen.view.width > 0 }
        assertSame(medium, name.typeface)
        tap(chosen.view)
        assertSame("the chosen tab's font after the tap", medium, name.typeface)
        controller.pause().stop().destroy()
    }
}
