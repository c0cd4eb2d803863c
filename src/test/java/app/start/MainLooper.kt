package app.start

import android.os.Looper
import app.analytics2.Initializer
import app.data.AppDataStore
import app.di.ActivityComponent
import app.lobby.LobbyFragment
import app.prefs.AppSettingsStore
import app.selvovo.chart.TradingFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.GlobalDomain
import app.trading.CalculationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper in 50 ms steps until [done] holds or [timeoutMillis] have passed (the screen tests' wait for the app's own coroutines). */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < deadline) {
        looper.idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}

/**
 * Taps [view] as a finger does: it must be shown, enabled and of some size; its scroll parents bring it on screen, then a
 * touch down and up at its centre goes through its window's root view, and the tap fails when another view takes the
 * touch. The main looper then runs the click that the touch posts.
 */
fun tap(view: android.view.View) {
    org.junit.Assert.assertTrue("not shown, enabled and of some size: $view", view.isShown && view.isEnabled && view.width > 0 && view.height > 0)
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    org.junit.Assert.assertTrue("off the screen at ($x, $y): $view", x >= 0 && y >= 0 && x < root.width && y < root.height)
    val time = android.os.SystemClock.uptimeMillis()
    val down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0)
    root.dispatchTouchEvent(down)
    // a list's row: the list takes the touch for its items, and clicks the row once its pressed state has shown
    val taken = touchTarget(root)
    val row = view.parent is android.widget.AbsListView && taken === view.parent
    val target = if (row) view else taken
    val up = android.view.MotionEvent.obtain(time, time + 50, if (target === view) android.view.MotionEvent.ACTION_UP else android.view.MotionEvent.ACTION_CANCEL, x, y, 0)
    root.dispatchTouchEvent(up)
    down.recycle(); up.recycle()
    org.junit.Assert.assertSame("the touch at the centre of ${name(view)} went to ${target?.let(::name)}", view, target)
    if (row) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration() + 10L))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view that took the touch under way: the end of the ViewGroups' touch-target chain from [root]. */
private fun touchTarget(root: android.view.View): android.view.View? {
    val first = android.view.ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
    var view = root
    while (view is android.view.ViewGroup) {
        val target = first.get(view) ?: return if (view === root) null else view
        view = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as android.view.View
    }
    return view
}

private fun name(view: android.view.View) =
    "${view.javaClass.simpleName}(${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())})"

/**
 * The lobby's writes to the app's DataStore (app.pb: last version, lobby opened) run their update on the main looper;
 * one left queued when the looper is reset for the next test holds the per-process store for good. True once a no-op
 * update from another thread gets through (a lobby test's @After waits for it).
 */
fun appDataStoreFree() = runBlocking(Dispatchers.IO) {
    withTimeoutOrNull(200) { AppDataStore.from(RuntimeEnvironment.getApplication()).updateData { it } } != null
}

/** The game-server stand-in on the port the app's `game_server_port` setting names, for a test class (a JUnit class rule). */
class AppGameServer : org.junit.rules.ExternalResource() {
    lateinit var server: gameserver.GameServer

    override fun before() {
        val protocol = java.io.File("src/main/res/values/protocol.xml").readText()
        server = gameserver.GameServer.start(Regex("name=\"game_server_port\">(\\d+)<").find(protocol)!!.groupValues[1].toInt())
    }

    override fun after() = server.stop()
}

/** The help-centre stand-in on the port of the app's `support_api_url` setting, for a test (a JUnit rule). */
class AppHelpCentre : org.junit.rules.ExternalResource() {
    lateinit var server: helpcentre.HelpCentre

    override fun before() {
        val protocol = java.io.File("src/main/res/values/protocol.xml").readText()
        server = helpcentre.HelpCentre.start(Regex("name=\"support_api_url\"[^>]*>http://[^:]+:(\\d+)/").find(protocol)!!.groupValues[1].toInt())
    }

    override fun after() = server.stop()
}

/** MainActivity with the trading screen (the global domain) added over it, as the trading screen's tests host it. */
fun hostTradingScreen(): Pair<ActivityController<MainActivity>, TradingFragment> {
    Initializer().create(RuntimeEnvironment.getApplication())
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val screen = TradingFragment.newInstance(GlobalDomain(), null)
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    return controller to screen
}

/**
 * The start's settings stage (LoginWorkflow's local_set_defaults) writes the remote defaults (the 1m frame) into the
 * kept GLOBAL settings, with no event, whenever it lands; a chart pick made before it is overwritten. A test that picks
 * keeps the pair BTC/USD and the hour frame first, so the chart loads those and [startDefaultsApplied] tells the stage's landing.
 */
fun keepTheHourFrame() = AppSettingsStore(RuntimeEnvironment.getApplication()).run {
    setCurrencyCode(GlobalDomain().name, "BTC/USD")
    setTimeChart(GlobalDomain().name, app.selvovo.game.TimeFrame.INTERVAL_1HOUR)
}

/** True once the start's settings stage has put the remote default frame in place of the one [keepTheHourFrame] kept. */
fun startDefaultsApplied() = AppSettingsStore(RuntimeEnvironment.getApplication()).getTimeChart(GlobalDomain().name) == app.selvovo.game.TimeFrame.INTERVAL_1MIN

/** What [hostLobby] hands its callers. */
data class HostedLobby(val controller: ActivityController<MainActivity>, val graph: ActivityComponent, val calculation: CalculationViewModel, val lobby: LobbyFragment, val wallet: Double)

/**
 * MainActivity with the lobby added over it once the guest sign-in has stored its token (the app opens the lobby only
 * after the sign-in); returns once the lobby's resume has selected the global domain and its wallet.
 */
fun hostLobby(): HostedLobby {
    val app = RuntimeEnvironment.getApplication()
    // a player who allowed notifications at the start's prompt (else the lobby's resume opens the permission screen)
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    Initializer().create(app)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val graph = controller.get().generatedComponent() as ActivityComponent
    val calculation = graph.serviceComponent.syncService.get() as CalculationViewModel
    idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
    val lobby = LobbyFragment()
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, lobby).commitNow()
    val wallet = runBlocking { graph.appComponent.userRepository().getBalance(GlobalDomain()) }
    idleUntil { calculation.domain is GlobalDomain && calculation.balance.value == wallet }
    return HostedLobby(controller, graph, calculation, lobby, wallet)
}

/**
 * The trade events' opened GLOBAL deal (stake 100 with profit part 20, profit 15, commission 2) as the calculation
 * service collects it from the trade repository (the screen tests' stand-in for the deal stream).
 */
fun emitOpenedDeal(calculation: app.trading.CalculationViewModel) = runBlocking {
    calculation.tradeRepository.emitTrades(app.event.DealOpenedAction(app.selvovo.com.domain.models.DealItem(
        id = "d1", amount = 100, openRate = 1.0, completedAt = java.util.Date(0), openedAt = java.util.Date(0),
        dealType = app.selvovo.game.DealType.BUY, domain = "GLOBAL", multiplier = 1, ownerId = "me",
        currencyPair = app.selvovo.com.domain.models.CurrencyPair("EUR/USD", 1, null), slAmount = 0, tpAmount = 0,
        status = app.selvovo.game.DealStatus.OPENED,
        comissions = listOf(app.selvovo.game.DealCommission(app.selvovo.game.CommissionType.MULTIPLIER, 2.0)),
        profitPart = 20.0, exp = 0, localId = "", completeRate = null, profit = 15.0, autoCloseAt = 0,
    )))
}
