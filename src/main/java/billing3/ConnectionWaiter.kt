/*
 * Turns the billing client's callback-based setup into a suspending call. connectAndAwait stores
 * the caller's continuation in a single atomic slot and passes this listener to the supplied start
 * function. Later, onBillingSetupFinished or failPending takes the continuation out of the slot
 * and resumes it. Only one waiter can be pending: a second caller fails a check rather than
 * queuing. Cancellation clears the slot only while it still holds that same continuation.
 */
package billing3

import app.challenges.ServiceLogCallback
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import ua.torbenia.billing.library.BillingUnavailableException

internal class ConnectionWaiter(
    private val log: ServiceLogCallback,
) : BillingClientStateListener {
    private val pendingConnection = AtomicReference<CancellableContinuation<Unit>?>(null)

    /**
     * The loop repeats only when the slot was empty at get but was filled before compareAndSet. On
     * the next pass the check then throws IllegalStateException, so the loop never spins
     * indefinitely.
     */
    suspend fun connectAndAwait(startConnection: (BillingClientStateListener) -> Unit) = suspendCancellableCoroutine<Unit> { continuation ->
        while (true) {
            val currentContinuation = pendingConnection.get()
            check(currentContinuation == null) {
                "A billing connection attempt is already in progress"
            }
            if (pendingConnection.compareAndSet(null, continuation)) {
                continuation.invokeOnCancellation {
                    // Clears the slot only if it still holds this continuation, so a cancelled
                    // caller cannot remove a newer caller's continuation.
                    pendingConnection.compareAndSet(continuation, null)
                }
                startConnection(this)
                return@suspendCancellableCoroutine
            }
        }
    }

    // Fails the caller currently waiting for the connection, if any.
    fun failPending(cause: Throwable) {
        pendingConnection.getAndSet(null)?.resumeWithException(cause)
    }

    override fun onBillingServiceDisconnected() {
        log("Billing client has been disconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // getAndSet empties the slot as it reads it. If this callback races with failPending, only
        // one of them gets the continuation, so it is resumed at most once.
        val continuation = pendingConnection.getAndSet(null)
        if (continuation == null) {
            log(
                "Billing setup finished with no caller waiting: " +
                    "[${billingResult.responseCode}] ${billingResult.debugMessage}",
            )
            return
        }

        if (billingResult.responseCode == BillingResponseCode.OK) {
            log("Billing client has been connected")
            continuation.resume(Unit)
        } else {
            log(
                "Billing client received error: " +
                    "[${billingResult.responseCode}] ${billingResult.debugMessage}",
            )
            continuation.resumeWithException(
                BillingUnavailableException(
                    billingResult.responseCode,
                    billingResult.debugMessage,
                ),
            )
        }
    }
}
