/*
 * Exercises ConnectionWaiter with a Robolectric BillingClient on the main dispatcher. Each caller
 * starts undispatched, so it runs up to its first suspension before the next line. In the first
 * test, one caller starts the connection and suspends, a second is refused at once, and idling the
 * main looper lets the first finish. In the second test, a connect action never connects, and
 * failPending fails the waiting caller.
 */
package billing3

import android.os.Looper
import app.challenges.ServiceLogCallback
import billing2.Logger2
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

/**
 * The store connection that every purchase waits on: the Play Billing stand-in connects, one
 * caller waits at a time, and closing while connecting fails the waiting caller.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionWaiterTest {

    private val client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build()
    private val waiter = ConnectionWaiter(ServiceLogCallback(Logger2(), 6))

    @Test
    fun connectsThroughTheStoreAndRefusesASecondWaiter() {
        val first = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { waiter.connectAndAwait(client::startConnection) }
        val second = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            runCatching { waiter.connectAndAwait(client::startConnection) }.exceptionOrNull()
        }
        // The refusal happens before any suspension, so the second job is already complete without
        // idling the looper.
        assertTrue(second.isCompleted)
        assertTrue(second.getCompleted() is IllegalStateException)

        // Idling lets the connection finish and the suspended first caller resume.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isCompleted)
        assertEquals(BillingClient.ConnectionState.CONNECTED, client.connectionState)
    }

    @Test
    fun closingWhileConnectingFailsTheWaiter() {
        val waiting = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            // An empty connect action never connects, so the caller stays suspended until it is
            // failed.
            runCatching { waiter.connectAndAwait { } }.exceptionOrNull()
        }
        val cause = IOException("closed")
        waiter.failPending(cause)
        shadowOf(Looper.getMainLooper()).idle()
        // runCatching must yield the very exception that was passed to failPending.
        assertEquals(cause, waiting.getCompleted())
    }
}
