/*
 * Exercises ErrorHandler with a real LocalizationManager and an EmitAppEventUseCase over
 * TradingServer.appEnvironment on an unconfined scope. Emitted events therefore reach a collector
 * at once, on the calling thread. The first test reads the update channel to see what each gRPC
 * status puts on screen. The second checks which statuses handle reports as handled. The third
 * swaps the default uncaught-exception handler to watch for a ClassCastException escaping
 * logError, and it always restores the old handler.
 */
package ui

import app.auction.sync.TradingServer
import android.content.Context
import app.event.ErrorEvent
import app.state2.UpdateChannelHolder
import appusecases.EmitAppEventUseCase
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import localization.LocalizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aServerErrorWithoutLocalizedTextShowsTheServerMessageAndNetworkErrorsShowNothing() = runBlocking {
        val updates = UpdateChannelHolder()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val app = TradingServer.appEnvironment(scope, updates = updates)
        val shown = mutableListOf<Any?>()
        scope.launch { updates.updates.collect { shown += it } }
        val handler = ErrorHandler(LocalizationManager(context, Json), EmitAppEventUseCase(app), Json)

        // UNAVAILABLE shows nothing. An INTERNAL status whose description is a JSON error response
        // with code 999 shows that response's message.
        handler.handleStatusException(StatusException(Status.UNAVAILABLE), null)
        handler.handleStatusException(
            StatusException(Status.INTERNAL.withDescription("""{"code":999,"message":"Deal not found"}""")), null
        )

        // Exactly one event: the UNAVAILABLE status adds none.
        assertEquals(1, shown.size)
        assertEquals("Deal not found", (shown[0] as ErrorEvent).message)
    }

    @Test
    fun theStartHandlesOnlyServerErrorsThatCarryTheErrorResponse() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val handler = ErrorHandler(LocalizationManager(context, Json), EmitAppEventUseCase(TradingServer.appEnvironment(scope)), Json)

        // Only the INTERNAL status carrying a JSON code and message counts as handled. A NOT_FOUND
        // with plain text and a bare UNAVAILABLE both return false.
        assertEquals(true, handler.handle(StatusException(Status.INTERNAL.withDescription("""{"code":4,"message":"x"}"""))))
        assertEquals(false, handler.handle(StatusException(Status.NOT_FOUND.withDescription("User id 1 does not exists or getting failed"))))
        assertEquals(false, handler.handle(StatusException(Status.UNAVAILABLE)))
    }

    @Test
    fun anAppSideErrorIsLoggedWithoutAnUncaughtException() {
        val uncaught = java.util.concurrent.CountDownLatch(1)
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Any ClassCastException that reaches the top of a thread opens the latch.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e is ClassCastException) uncaught.countDown() }
        try {
            val scope = CoroutineScope(Dispatchers.Unconfined)
            val handler = ErrorHandler(LocalizationManager(context, Json), EmitAppEventUseCase(TradingServer.appEnvironment(scope)), Json)
            handler.logError("shop", app.selvovo.com.domain.models.NotEnoughMoneyException(app.selvovo.com.domain.models.MoneyType.Money))
            // The two-second wait must time out with the latch still closed.
            assertEquals(false, uncaught.await(2, java.util.concurrent.TimeUnit.SECONDS))
        } finally {
            // Restores the previous handler so that later tests see it unchanged.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
