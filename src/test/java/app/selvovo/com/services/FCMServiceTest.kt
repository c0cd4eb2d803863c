/*
 * Feeds RemoteMessage objects straight into an FCMService built by Robolectric, after the
 * analytics Initializer has set up the injection graph. Each test subscribes to the events flow of
 * the FCM repository's c state before the call, then checks what arrives on that flow and what the
 * NotificationManager shadow holds. A message with a message_event data entry yields a
 * DailyRewardNotification and one posted notification titled Bonus. A message with an empty data
 * map posts nothing and emits nothing.
 */
package app.selvovo.com.services

import android.app.NotificationManager
import android.content.Context
import app.analytics2.Initializer
import app.fcm.DailyRewardNotification
import app.selvovo.com.App
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push as the messaging service gets it: the graph injects the service, which posts it and hands it to the push state. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    @Test
    fun aDataPushIsPostedAndGoesOnThePushState() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // c is cast to LoadingState to reach its events flow; the cast throws if the repository
        // holds another type.
        val pushes = (service.repository.fcmRepository.c as app.state2.LoadingState).events
        // Unconfined with UNDISPATCHED runs the collector at once up to its first suspension, so
        // it is subscribed before onMessageReceived emits and cannot miss the event.
        val received = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { pushes.first() }
        service.onMessageReceived(
            RemoteMessage(mapOf("message_event" to "trading:take-daily-reward"), RemoteMessage.Notification("Bonus", "Take it"))
        )
        // await has no timeout here, so it blocks for as long as nothing is emitted.
        assertTrue(runBlocking { received.await() } is DailyRewardNotification)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Bonus", shadowOf(posted).contentTitle)
    }

    @Test
    fun aPushWithoutDataIsNeitherPostedNorKept() {
        val app = RuntimeEnvironment.getApplication()
        Initializer().create(app)
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        val pushes = (service.repository.fcmRepository.c as app.state2.LoadingState).events
        val received = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { pushes.first() }
        // Same title and body as above but an empty data map, so any difference in outcome comes
        // from the data.
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Bonus", "Take it")))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
        // Still active means the flow never emitted; cancelling it keeps the GlobalScope coroutine
        // from outliving the test.
        assertTrue(received.isActive)
        received.cancel()
    }
}
