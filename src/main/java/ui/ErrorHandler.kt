/*
 * Turns errors into app events. gRPC StatusExceptions whose status description holds a JSON
 * ErrorResponse become money-type, boolean or localized error events, emitted through the app
 * repository. logError is the entry point; it drops cancellations and launches handling on its own
 * supervisor scope, so events arrive after it returns. Network failures, found by walking the
 * cause chain, produce no event, and a description that cannot be decoded is shown masked. handle
 * and getErrorCode decode the same ErrorResponse synchronously to decide whether an error counts
 * as a server error.
 */
package ui

import appusecases.EmitAppEventUseCase
import app.selvovo.com.common.ErrorResponse
import app.selvovo.com.domain.models.MoneyType
import app.event.BooleanState
import app.event.ErrorEvent
import app.event.MoneyTypeEvent
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json as JsonCodec
import localization.LocalizationManager
import logging.LogHolder
import io.grpc.Status.Code as StatusCode

class ErrorHandler(
    val localization: LocalizationManager,
    private val appEventUseCase: EmitAppEventUseCase,
    private val json: JsonCodec
) : reporting.ErrorReporter {
    /**
     * SupervisorJob keeps one failed handling coroutine from cancelling the scope for later
     * errors.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    suspend fun handleStatusException(e: StatusException, userLanguage: String?) {
        val appRepository = appEventUseCase.appRepository

        // Network failures emit no event and stop here.
        if (isNetworkError(e)) {
            LogHolder.logger.I()
            return
        }
        runCatching {
            // A null description makes the !! throw inside runCatching, so it goes to onFailure,
            // where sanitizeMessage(null) returns null and nothing is emitted.
            json.decodeFromString(ErrorResponse.serializer(), e.status.description!!)
        }.onSuccess { errorResponse ->
            when (errorResponse.code) {
                1L -> {
                    val moneyType =
                        if (errorResponse.moneyType == "coins") MoneyType.Coins else MoneyType.Money
                    appRepository.emit(MoneyTypeEvent(moneyType, userLanguage))
                }

                4L -> {
                    appRepository.emit(BooleanState(true))
                }

                else -> {
                    // For example, code 7 looks up "error_7"; a result of "-" means no localized
                    // text, so the server's own message is shown instead.
                    val k = "error_${errorResponse.code}"
                    val v = localization.getString(k)
                    if (v != "-") {
                        appRepository.emit(ErrorEvent(v))
                    } else {
                        appRepository.emit(ErrorEvent(errorResponse.message))
                    }
                }
            }
        }.onFailure {
            // Used when the description is not a decodable ErrorResponse; masking removes URLs,
            // hosts and IPs, and nothing is shown if no other text is left.
            sanitizeMessage(e.status.description)?.let {
                appRepository.emit(ErrorEvent(it))
            }
        }
    }

    /**
     * The start's check (AppStartup2): a server error that carries the app's error response is
     * shown as [logError] shows it and counts as handled; a network or any other error does not.
     */
    fun handle(e: Throwable): Boolean {
        // Decoding happens here synchronously, but the event itself is emitted later by logError's
        // coroutine.
        if (getErrorCode(e) == null) return false
        logError(null, e)
        return true
    }

    /** The code of a server error's error response (DealCreationJob's rollback: 3, the pair is closed); none for any other error. */
    fun getErrorCode(e: Throwable): Long? = (e as? StatusException)?.status?.description
        ?.let { runCatching { json.decodeFromString(ErrorResponse.serializer(), it).code }.getOrNull() }

    override suspend fun reportError(e: Throwable) {
        LogHolder.logger.k()
        // Passes no user language, so a money-type event from this path carries null.
        withContext(Dispatchers.IO) { logError(null, e) }
    }

    override fun logError(userLanguage: String?, throwable: Throwable) {
        LogHolder.logger.k()
        // On the JVM kotlinx's CancellationException is this same type, so coroutine cancellation
        // is skipped as well.
        if (throwable is CancellationException) return
        // Handling runs asynchronously, so this returns before any event is emitted. Only a server error carries an
        // error response: an app-side one (such as NotEnoughMoneyException) is not shown here.
        scope.launch { (throwable as? StatusException)?.let { handleStatusException(it, userLanguage) } }
    }

    companion object {
        /**
         * Only these two gRPC codes count as network failures; every other status code is handled
         * as a server error.
         */
        private val networkErrorCodes = setOf(
            StatusCode.UNAVAILABLE,
            StatusCode.DEADLINE_EXCEEDED
        )

        // Looks at most 10 levels down the cause chain
        fun isNetworkError(e: Throwable?): Boolean {
            var current = e
            // Each pass checks one level; for example, an exception whose cause is
            // UnknownHostException returns true on the second pass.
            repeat(10) {
                if (current == null) return false
                val code = when (current) {
                    is StatusException -> current.status.code
                    is StatusRuntimeException -> current.status.code
                    else -> null
                }
                if (code != null && code in networkErrorCodes) return true
                if (
                    current is UnknownHostException ||
                    current is ConnectException ||
                    current is SocketTimeoutException ||
                    current is NoRouteToHostException ||
                    current is PortUnreachableException ||
                    current is SSLException
                ) return true
                val next = current.cause
                // A cause that points to itself would loop forever, so it ends the walk.
                if (next === current) return false
                current = next
            }
            return false
        }


        /**
         * URLs are masked before host names, so a whole URL becomes a single *** instead of
         * leaving its scheme and path behind.
         */
        private val urlRegex = "\\b[a-z][a-z0-9+.-]*://\\S+".toRegex(RegexOption.IGNORE_CASE)
        private val domainRegex = "\\b(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,}(?::\\d+)?\\b".toRegex(RegexOption.IGNORE_CASE)
        /**
         * Matches dotted IPv4 forms with an optional port; the domain pattern needs a letter
         * top-level label, so it does not take these.
         */
        private val ipRegex = "\\b\\d{1,3}(?:\\.\\d{1,3}){3}(?::\\d+)?\\b".toRegex()

        // Masks URLs, host names and IP addresses; null when nothing else is left
        fun sanitizeMessage(message: String?): String? {
            if (message.isNullOrBlank()) return null
            val clean = message
                .replace(urlRegex, "***")
                .replace(domainRegex, "***")
                .replace(ipRegex, "***")
                .trim()
            // For example, "connect to db.internal failed" becomes "connect to *** failed", while
            // a message that was only a URL reduces to "***" and returns null.
            return clean.ifBlank { null }?.takeIf { it != "***" }
        }
    }
}
