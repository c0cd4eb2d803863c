/*
 * Drives the trading screen from the lobby. openTrading grants notification permission, marks the
 * trading tutorial as completed in "app_settings" and waits for the guest's token. It then
 * navigates home, taps the lobby's trading button and finds the resumed TradingFragment anywhere
 * in the fragment tree. One test compares the card's live rate with Market.price and switches
 * pairs through a trade event. The other picks a frame and a type from the chart's popup lists,
 * checks the candles and saved settings, and opens an up deal. Each test destroys its activity,
 * and the @After hook waits for loads and DataStore writes.
 */
package app.selvovo.com.presentation.home.trading.chart

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.event.PlaceCurrencyPairAction
import app.lobby.LobbyFragment
import app.prefs.AppSettingsStore
import app.selvovo.chart.TradingFragment
import app.selvovo.com.R
import app.selvovo.com.domain.models.Place
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.ChartType
import app.selvovo.game.DealStatus
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TimeFrame
import app.selvovo.game.TutorialStatus
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.keepTheHourFrame
import app.start.startDefaultsApplied
import app.start.tap
import gameserver.Market
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The trading screen in MainActivity, opened from the lobby: its pair card shows the pair's live rate from the game-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveRateTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads and the lobby's DataStore writes finish before the main looper is reset for the next test. */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    /**
     * Depth-first search: a fragment of fm is returned if it is an instance of type, otherwise its
     * child manager is searched. The first hit wins, and the result is null if the whole tree has
     * none.
     */
    private fun find(fm: FragmentManager, type: Class<out Fragment>): Fragment? = fm.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) it else find(it.childFragmentManager, type)
    }

    /** The stand-in's price of [pair] now, and the card's rate within a minute's move of it. */
    private fun assertNearMarket(pair: String, rate: Double) =
        assertEquals(Market.price(pair, System.currentTimeMillis() / 1000), rate, rate * 0.002)

    /** MainActivity at the home screen's lobby after the guest's sign-in, its "Trading begin" tapped: the trading screen once resumed. */
    private fun openTrading(): Pair<ActivityController<MainActivity>, TradingFragment> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The status is stored as the enum's ordinal with a synchronous commit, so it is written
        // before Initializer and the activity start.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("tutorial_Trading", TutorialStatus.COMPLETED.ordinal).commit()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        (fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.homeFragment)
        idleUntil { find(fm, LobbyFragment::class.java)?.isResumed == true }
        // The lobby must be resumed before its button is tapped; find walks the tree again on each
        // call.
        tap(find(fm, LobbyFragment::class.java)!!.requireView().findViewById(R.id.btnTrading))
        // This wait gets an explicit bound of 20_000.
        idleUntil(20_000) { find(fm, TradingFragment::class.java)?.isResumed == true }
        return controller to find(fm, TradingFragment::class.java) as TradingFragment
    }

    @Test
    fun tradingBeginShowsThePairsLiveRate() {
        val (controller, trading) = openTrading()
        val state = trading.tournamentViewModel.uiState
        val card = trading.requireView()
        val rate = card.findViewById<TextView>(R.id.tvRate)
        // The wait covers both the state's rate and the card's text, because the text can lag
        // behind the state.
        idleUntil { state.value.currentRate != null && rate.text.isNotEmpty() }
        val pair = state.value.currencyPair!!.pair
        val first = state.value.currentRate!!
        // The allowed gap is 0.2% of the rate: at a rate of 1.1000 the card may differ from
        // Market.price by 0.0022.
        assertNearMarket(pair, first)
        // The chart state's daily low and high must match tradeStateFlow's lowRate and highRate,
        // so both view models carry the same range.
        assertEquals(listOf(state.value.dailyLowestRate, state.value.dailyHighestRate),
            with(trading.tradingViewModel.tradeStateFlow.value) { listOf(lowRate, highRate) })
        assertTrue(card.findViewById<TextView>(R.id.tvLowRate).text.isNotEmpty() && card.findViewById<TextView>(R.id.tvHighRate).text.isNotEmpty())
        val shown = rate.text.toString()
        // The shown text has to change again, which shows the rate keeps updating instead of being
        // set once.
        idleUntil { rate.text.toString() != shown }
        assertNotEquals(shown, rate.text.toString())
        assertEquals(state.value.currentRate, trading.tradingViewModel.tradeStateFlow.value.currentRate)

        // another pair picked in the pair selector (its trade event for the trading place)
        val other = state.value.currencyPairs.first { it.pair != pair }
        // The switch arrives as a PlaceCurrencyPairAction for Place.Trade on the deals service's
        // repository. runBlocking is needed because emitTrades suspends.
        runBlocking { trading.tradingViewModel.dealsService.tradeRepository.emitTrades(PlaceCurrencyPairAction(other, Place.Trade)) }
        // The new rate must differ from the first by more than 1%, so the old pair's price cannot
        // pass. With a first rate of 1.10, any rate within 0.011 keeps the wait going.
        idleUntil { state.value.currencyPair == other && !state.value.loading && state.value.currentRate?.let { it > 0 && Math.abs(it - first) > first * 0.01 } == true }
        assertEquals(other.pair, card.findViewById<TextView>(R.id.tvPair).text.toString())
        assertNearMarket(other.pair, state.value.currentRate!!)
        controller.pause().stop().destroy()
    }

    /** Taps the row of [item] in the shown [list] (a shown row of some size, as a player taps it). */
    private fun pick(list: ListPopupWindow, item: Any) {
        val rows = list.listView!!
        // first() throws if no adapter item equals item.
        val position = (0 until rows.count).first { rows.adapter.getItem(it) == item }
        // getChildAt counts the laid-out rows, so the adapter position serves as the child index
        // while the list shows from its first row. The wait ensures the row is visible and sized
        // before it is tapped.
        idleUntil { rows.getChildAt(position)?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        val row = rows.getChildAt(position)
        tap(row)
    }

    /**
     * The trading screen's chart (ChartFragment in chartContainer): its lists pick the time frame and the type that the
     * chart's state shows; after the type pick the pair card keeps the pair, its currency and a moving rate, and the
     * card's up button and the form's done open a deal on that pair.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theChartsListsPickItsTimeFrameAndType() {
        // The frame is set before openTrading, ahead of the chart's first load.
        keepTheHourFrame()
        val (controller, trading) = openTrading()
        // The chart is read afresh from chartContainer on each call, because it may not be
        // attached yet.
        val chartOf = { trading.childFragmentManager.findFragmentById(R.id.chartContainer) as ChartFragment? }
        idleUntil { chartOf()?.isResumed == true }
        val chart = chartOf()!!
        val model = trading.tournamentViewModel
        assertTrue(chart.isResumed)
        idleUntil { with(model.uiState.value) { !loading && timeFrame != null && model.candles.isNotEmpty() } }
        val pair = model.uiState.value.currencyPair!!
        // The start frame must not already be five minutes, or the pick below would change
        // nothing.
        assertNotEquals(TimeFrame.INTERVAL_5MIN, model.uiState.value.timeFrame)
        idleUntil { startDefaultsApplied() }

        tap(chart.binding.chartControls.linTimeChart)
        // The dropdown exists and is showing only after the tap on the time control.
        idleUntil { chart.timeDropdown!!.isShowing }
        pick(chart.timeDropdown!!, TimeFrame.INTERVAL_5MIN)
        idleUntil { !model.uiState.value.loading && model.candles.isNotEmpty() && model.candles.all { it.timeFrame == TimeFrame.INTERVAL_5MIN } }
        assertEquals(TimeFrame.INTERVAL_5MIN, model.uiState.value.timeFrame)
        model.candles.forEach {
            assertEquals(pair, it.currencyPair)
            // Each 5-minute candle starts on a multiple of 300_000 ms: a date of 600_000 passes,
            // while 750_000 leaves a remainder of 150_000.
            assertEquals(0L, it.date.time % 300_000)
            // Each candle's open equals Market.price at its start second, to within 1e-9.
            assertEquals(Market.price(pair.pair, it.date.time / 1000), it.open, 1e-9)
        }

        // Any type other than the current one is taken, so the pick is a real change.
        val type = ChartType.values().first { it != model.uiState.value.chartType }
        // The time arrow must be collapsed before the type list is opened.
        idleUntil { !chart.timeArrowExpanded }
        tap(chart.binding.chartControls.linTypeChart)
        idleUntil { chart.typeDropdown!!.isShowing }
        pick(chart.typeDropdown!!, type)
        // The state changes right after the tap, with no wait, while the setting is written later
        // and waited for below.
        assertEquals(type, model.uiState.value.chartType)

        val settings = AppSettingsStore(RuntimeEnvironment.getApplication())
        idleUntil { settings.getChartType(GlobalDomain().name) == type }
        val card = trading.requireView()
        val rate = card.findViewById<TextView>(R.id.tvRate)
        val shown = rate.text.toString()
        // The rate must keep moving after the type change.
        idleUntil { rate.text.toString() != shown }
        assertTrue(rate.text.isNotEmpty() && rate.text.toString() != shown)
        assertEquals(pair.pair, card.findViewById<TextView>(R.id.tvPair).text.toString())
        val currency = card.findViewById<TextView>(R.id.tvCurrency).text.toString()
        // The currency text is the localized string under "currency_" plus the pair's base
        // currency, and it must not be "-".
        assertEquals(trading.tradingViewModel.localization.getString("currency_${pair.getBaseCurrency()}"), currency)
        assertNotEquals("-", currency)
        // The up button opens the deal form in linOpenDeal, whose done button is waited on until
        // it is shown, enabled and sized.
        tap(card.findViewById(R.id.btnDealUp))
        val done = card.findViewById<View>(R.id.linOpenDeal).findViewById<View>(R.id.btnDone)
        idleUntil { done.isShown && done.isEnabled && done.width > 0 && done.height > 0 }
        tap(done)
        val deals = trading.tradingViewModel.dealsService
        idleUntil { deals.pendingDeals.any { it.status == DealStatus.OPENED } }
        // The list of opened deals' pairs must be exactly one element, the shown pair, so exactly
        // one deal was opened and it is on that pair.
        assertEquals(listOf(pair.pair), deals.pendingDeals.filter { it.status == DealStatus.OPENED }.map { it.currencyPair.pair })
        controller.pause().stop().destroy()
    }
}
