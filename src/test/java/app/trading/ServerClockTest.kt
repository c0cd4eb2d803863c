package app.trading

import app.adapter2.GenericDelegate
import app.auction.sync.AppEnvironment
import app.auction.sync.TradingServer
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.grpc.auth.NetworkStateMonitor
import app.prefs.AppSettingsStore
import app.rpc2.ChronosClient
import app.state2.UpdateChannelHolder
import app.work.store.ObserveDealsPriceUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import lifecycle.AppLifecycleOwner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ServerClock (DealsService's chronosService) keeps asking the game-server stand-in's clock while the app is in front. */
@RunWith(RobolectricTestRunner::class)
class ServerClockTest {
    /**
     * Each test gets a fresh server and scope; tearDown cancels the scope's polling before it
     * closes the server.
     */
    private val server = TradingServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun connectionHoldsWhileTheServerAnswersAndIsReportedLostWhenItStops() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val app = server.appEnvironment(scope)
        // The app is held in the foreground throughout, so the clock keeps polling.
        val foreground = object : AppLifecycleOwner { override val foregroundState = MutableStateFlow(true) }
        val clock = ServerClock(GenericDelegate(ChronosClient(server.channel, server.auth)), app, scope, server.logger, foreground)

        // Failing calls would report the connection lost after four of them, about 12 s in.
        delay(14_000)
        // Past the 12 s point, an offsetState that is still true means the calls were being
        // answered.
        assertTrue(clock.offsetState.value)
        server.stopServer()

        // Allows up to 40 s for the failing calls to add up to a lost connection.
        withTimeout(40_000) { clock.offsetState.first { !it } }
        // Makes runBlocking's result Unit, so JUnit sees a void test method.
        Unit
    }
}
