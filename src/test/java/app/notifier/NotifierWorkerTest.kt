/*
 * Runs NotifierWorker under Robolectric against a NotifierManager built from the app's own
 * classes, then checks the worker's result data and the notifications held by the shadowed
 * NotificationManager. worker() builds fresh WorkerParameters for each call, and run() drives
 * doWork to completion. Each test first shifts the default time zone so the device clock falls
 * inside or outside the sending hours. It then grants the notification permission and runs the
 * initializer, and only then builds and runs the worker.
 */
package app.notifier

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.auction.sync.TradingServer
import app.analytics2.Initializer
import app.dispatch.AppGateway
import app.flow2.NotificationRepositoryHolder
import app.prefs.PrefsProvider
import app.selvovo.com.services.notifier.NotifierWorker
import app.state2.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotifierWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The worker as the graph's worker factory builds it (newNotificationFactory). */
    private fun worker(): NotifierWorker {
        // An unconfined scope runs the environment's coroutines on whichever thread resumes them,
        // with no dispatcher hop.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val app = TradingServer.appEnvironment(scope)
        // The guard and the repository holder each get their own AppGateway, both over the same
        // application preferences.
        val notifier = NotifierManager(
            context, NotificationGuard(context, AppGateway(PrefsProvider(context), ViewState())),
            LocalizationManager(context, Json), app,
            NotificationRepositoryHolder(AppGateway(PrefsProvider(context), ViewState()), 3)
        )
        // This one executor is both the background executor and the base of the task executor, so
        // anything scheduled through these parameters runs at once on the calling thread.
        val direct = java.util.concurrent.Executor { it.run() }
        // Both updaters return futures that are already completed, so progress or foreground
        // updates from the worker resolve immediately without a running WorkManager.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct,
            WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().also { it.set(null) } },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().also { it.set(null) } }
        )
        return NotifierWorker(NotifierDependency(notifier), context, params)
    }

    /** Runs the work off the main thread, as WorkManager does, while the main looper posts the push. */
    private fun run(worker: NotifierWorker): ListenableWorker.Result {
        // supplyAsync puts doWork on the common fork-join pool, and runBlocking bridges the
        // suspend call, which leaves the test thread free to advance the main looper.
        val work = CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass advances the paused main looper by 10 ms. If the work is still unfinished
        // after 10 s, the loop ends and the get below throws a TimeoutException after one more
        // second.
        while (!work.isDone && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        return work.get(1, TimeUnit.SECONDS)
    }

    private fun posted() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aDaytimeRunPostsOneReminderAndTheNextRunWaits() {
        // The worker sends only from 9:00 to 21:59 device time: put the device's zone at noon now.
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // Worked example: at 15:00 UTC the offset is 12 - 15 = -3, so the device reads 12:00; at
        // 00:00 UTC it is +12.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - utcHour)))
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Initializer().create(context) // as androidx.startup does at process start

        val result = run(worker())

        // The worker reports its decision in the output data under "action".
        assertEquals(ListenableWorker.Result.success(workDataOf("action" to "activate")), result)
        assertEquals(1, posted().size)
        // A user never seen active is a week's absence: the reminder opens trading.
        val tap = shadowOf(posted()[0].contentIntent).savedIntent
        assertEquals("absent_7_days", tap.getStringExtra("notifier_event_name"))
        assertEquals("exampleapp://app/trading", tap.getStringExtra("notifier_deeplink"))

        // Two hours must pass between reminders: the next run posts nothing new.
        run(worker())
        assertEquals(1, posted().size)
        assertEquals("absent_7_days", shadowOf(posted()[0].contentIntent).savedIntent.getStringExtra("notifier_event_name"))
    }

    @Test
    fun aNightRunSkipsWithoutPosting() {
        // 23:00 device time is outside 9:00-21:59.
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // Worked example: at 05:00 UTC, (23 - 5 + 36) % 24 - 12 = -6, so the device reads 23:00;
        // at 20:00 UTC it gives +3. The offset always stays between -12 and +11.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(((23 - utcHour + 36) % 24) - 12)))
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Initializer().create(context)

        assertEquals(ListenableWorker.Result.success(workDataOf("action" to "skip")), run(worker()))
        assertEquals(0, posted().size)
    }
}
