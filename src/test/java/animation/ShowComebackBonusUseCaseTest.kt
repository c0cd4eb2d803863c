package animation

import app.adapter2.GenericDelegate
import app.auction.sync.AppEnvironment
import app.auction.sync.TradingServer
import app.auth.flow.RemoteConfigRepository
import app.data.ContextHolder
import app.data.InfoMessagesSource
import app.grpc.auth.NetworkStateMonitor
import app.prefs.AppSettingsStore
import app.rpc2.ChronosClient
import app.state2.UpdateChannelHolder
import app.trading.ServerClock
import app.work.store.ObserveDealsPriceUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lifecycle.AppLifecycleOwner
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start's comeback bonus: due on a fresh device, then again two hours (server time) after it was last shown. */
@RunWith(RobolectricTestRunner::class)
class ShowComebackBonusUseCaseTest {
    private val server = TradingServer()
    /**
     * SupervisorJob keeps one failing child from cancelling the clock's other work; the scope is
     * cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun theBonusIsDueAtFirstNotRightAfterItWasShownAndAgainTwoHoursLater() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val app = server.appEnvironment(scope)
        // The foreground flow stays false, so the clock works as it does with the app in the
        // background.
        val background = object : AppLifecycleOwner { override val foregroundState = MutableStateFlow(false) }
        val clock = ServerClock(GenericDelegate(ChronosClient(server.channel, server.auth)), app, scope, server.logger, background)
        val comebackRepository = GenericDelegate(ContextHolder(context))
        val useCase = ShowComebackBonusUseCase(comebackRepository, clock, server.logger)

        // A fresh device: no bonus shown yet (comeback_bonus.pb is a per-process store that the comeback screen's test fills).
        comebackRepository.updateTimestamp(0)
        assertTrue(useCase.shouldShowBonus())
        // Once the show time is saved, the next check falls inside the two-hour window and finds
        // no bonus due.
        useCase.saveShowTime()
        assertFalse(useCase.shouldShowBonus())

        // Two hours plus one second back: the extra 1,000 ms puts the check past the boundary, not
        // on it.
        comebackRepository.updateTimestamp(clock.serverTime() - TimeUnit.HOURS.toMillis(2) - 1_000)
        assertTrue(useCase.shouldShowBonus())
    }
}
