package app.selvovo.com.presentation.home.trading.chart

import app.auction.sync.tradeLoadsRunning
import app.analytics2.Initializer
import app.prefs.AppSettingsStore
import app.selvovo.chart.TradingFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.ChartType
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TimeFrame
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.keepTheHourFrame
import app.start.startDefaultsApplied
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment

/** The trading screen's chart view model (from the graph, as the screen holds it): what its rate and candles rest on. */
@RunWith(RobolectricTestRunner::class)
class ChartViewModelTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    /**
     * The global trading screen over MainActivity once the guest has signed in (the app opens it only then), its chart
     * loaded once the start has settled: the view model has seen the connection up (which reloads the chart) and its
     * last load is done.
     */
    private fun loadedChart(): Pair<ActivityController<MainActivity>, TradingFragment> {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
        val screen = TradingFragment.newInstance(GlobalDomain(), null)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val model = screen.tournamentViewModel
        idleUntil { model.isActive && model.loadJob?.isCompleted == true && with(model.uiState.value) { !loading && model.candles.isNotEmpty() && currentRate != null && currencyPair != null } }
        return controller to screen
    }

    /** A picked time frame and a picked type are kept in the settings. */
    @Test
    fun aPickedTimeFrameAndTypeAreKept() {
        keepTheHourFrame()
        val (controller, screen) = loadedChart()
        val model = screen.tournamentViewModel
        idleUntil { startDefaultsApplied() }
        model.selectTimeFrame(TimeFrame.INTERVAL_5MIN)
        idleUntil { !model.uiState.value.loading && model.candles.isNotEmpty() && model.candles.all { it.timeFrame == TimeFrame.INTERVAL_5MIN } }
        model.selectChartType(ChartType.LINE)
        assertEquals(ChartType.LINE, model.uiState.value.chartType)
        val settings = AppSettingsStore(RuntimeEnvironment.getApplication())
        idleUntil { settings.getChartType(GlobalDomain().name) == ChartType.LINE }
        assertEquals(TimeFrame.INTERVAL_5MIN, settings.getTimeChart(GlobalDomain().name))
        assertEquals(ChartType.LINE, settings.getChartType(GlobalDomain().name))
        controller.pause().stop().destroy()
    }

    /**
     * The feed's candles (as the trading service keeps them): a newer one of the shown pair and frame is appended and
     * its rates become the state's, one of the same date replaces the last; another pair's and an older one are not shown.
     */
    @Test
    fun liveCandlesOfTheShownPairAndFrameMoveTheRate() {
        val (controller, screen) = loadedChart()
        val model = screen.tournamentViewModel
        val feed = model.tradingService.tradeRepository
        val last = model.candles.last()
        // ten frames ahead, so the feed's own candles (older) leave it last
        val newer = last.copy(date = Date(last.date.time + 10 * last.timeFrame.durationMillis()), current = last.current * 1.5,
            dailyLowest = last.current, dailyHighest = last.current * 2, changePercent = 50.0)
        runBlocking(Dispatchers.IO) { feed.saveChartUpdate(listOf(newer)) }
        idleUntil { model.candles.last() == newer }
        val count = model.candles.size
        with(model.uiState.value) {
            assertEquals(listOf(newer.current, newer.dailyLowest, newer.dailyHighest, newer.changePercent),
                listOf(currentRate, dailyLowestRate, dailyHighestRate, changePercent))
        }
        val other = model.uiState.value.currencyPairs.first { it != last.currencyPair }
        val ignored = listOf(newer.copy(currencyPair = other, current = 1.0), last.copy(current = 7.0),
            newer.copy(timeFrame = TimeFrame.INTERVAL_1DAY, current = 3.0))
        val same = newer.copy(current = newer.current * 1.1)
        runBlocking(Dispatchers.IO) { feed.saveChartUpdate(ignored + same) }
        idleUntil { model.candles.last() == same }
        assertEquals(count, model.candles.size)
        assertEquals(same.current, model.uiState.value.currentRate!!, 0.0)
        assertTrue(model.candles.none { it in ignored })
        controller.pause().stop().destroy()
    }
}
