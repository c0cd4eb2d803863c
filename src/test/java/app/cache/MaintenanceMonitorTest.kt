/*
 * Tests MaintenanceMonitor with a maintenance window written straight into the remote config flow.
 * The monitor helper builds the config repository, storage and app environment on an unconfined
 * scope. It also collects every update from the shared UpdateChannelHolder into announced, so
 * tests can count announcements. One test sits inside the window and expects a countdown to its
 * end. The other sits before it and expects one announced warning, then a wait of about an hour.
 */
package app.cache

import app.auction.sync.TradingServer
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.auction.sync.SyncTimestampStore
import app.auth.flow.RemoteConfigRepository
import app.data.InfoMessagesSource
import app.event.StateError
import app.selvovo.game.Countdown
import app.selvovo.game.Maintenance
import app.selvovo.game.Warning
import app.state2.UpdateChannelHolder
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaintenanceMonitorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val updates = UpdateChannelHolder()
    /**
     * Every update posted through updates, in order; each test starts with it empty, since JUnit
     * makes a new instance per test.
     */
    private val announced = mutableListOf<Any?>()

    private fun monitor(maintenance: Maintenance): MaintenanceMonitor {
        val remote = RemoteConfigRepository(Logger2(), Json, ObserveDealsPriceUseCase(0))
        remote.configFlow.value = remote.configFlow.value.copy(maintenance = maintenance)
        val storage = InfoMessagesSource(context)
        // With an unconfined scope the collector starts inside launch, so it is subscribed before
        // the monitor posts anything.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val app = TradingServer.appEnvironment(scope, updates = updates, storage = storage, remote = remote)
        scope.launch { updates.updates.collect { announced += it } }
        return MaintenanceMonitor(SyncTimestampStore(storage, remote), ObserveDealsPriceUseCase(26), app, Logger2())
    }

    @Test
    fun duringMaintenanceCountsDownToTheEndAndAnnouncesIt() = runBlocking {
        val now = LocalDateTime.now()
        // The times are two hours ago, one hour ago and one hour ahead. The countdown asserted
        // below is about 3600 seconds, so it runs to the last of them.
        val status = monitor(Maintenance(now.minusHours(2), now.minusHours(1), now.plusHours(1), 1.0, false))
            .observeMaintenanceStatus(true).first()

        val left = (status as Countdown).timeLeft
        // 3600 seconds is one hour; the range allows up to ten seconds between taking now and the
        // monitor reading the clock.
        assertTrue("seconds to the end: $left", left in 3590..3600)
        assertEquals(listOf<Any?>(StateError.INSTANCE), announced)
    }

    @Test
    fun theWarningIsAnnouncedOncePerSkipPeriod() = runBlocking {
        val now = LocalDateTime.now()
        val monitor = monitor(Maintenance(now.minusHours(1), now.plusHours(1), now.plusHours(2), 1.0, false))

        // Both reads go through the same monitor and its timestamp store, so the second sees what
        // the first stored.
        val first = monitor.observeMaintenanceStatus(false).first() as Warning
        val second = monitor.observeMaintenanceStatus(false).first() as Warning

        // The first sight announces it and stores when; the second falls within the hour.
        assertEquals(listOf<Any?>(StateError.INSTANCE), announced)
        assertTrue("first may show: ${first.notifyTimeLeft}", first.notifyTimeLeft < 0)
        assertTrue("second waits about an hour: ${second.notifyTimeLeft}", second.notifyTimeLeft in 3590..3600)
    }
}
