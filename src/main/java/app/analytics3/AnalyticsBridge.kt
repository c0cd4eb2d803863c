/*
 * Routes the app's analytics calls to one AnalyticsClient kept in a shared LazyLoggerHolder.
 * initialize builds the client under the holder's lock and hands it to holder.install, and any
 * failure is logged rather than thrown. Each other public method goes through
 * runCatchingForAnalytics, which reads holder.client. If that client is null, it reports the
 * stored init error or a not-initialized message and drops the call. initialize must run first for
 * any later call to reach the client.
 */
package app.analytics3

import android.content.Context

import app.analytics4.LazyLoggerHolder
import app.analytics4.NotInitializedMessage
import app.analytics4.SdkLogger
import app.errors.OperationFailure
import app.marketplace.chest.AnalyticsClient
import app.reporting.BuilderHelper

object AnalyticsBridge {
    @JvmField
    val logger = SdkLogger(true)

    @JvmField
    val holder = LazyLoggerHolder(logger)

    /**
     * Initializes the analytics client.
     * @param context Android context
     */
    fun initialize(context: Context, config: Any) {
        // This separate logger goes both to the new client and to holder.install.
        val initLogger = SdkLogger(false)
        // The client is deferred and is only constructed if holder.install invokes this lambda.
        val create = { AnalyticsClient(config, initLogger) }
        try {
            val lock = holder.lock
            val initializer = { holder.install(initLogger, create) }
            // Holding the monitor makes concurrent initialize calls run install one at a time.
            synchronized(lock.monitor) {
                initializer.invoke()
            }
        } catch (e: Throwable) {
            // A failure while logging is swallowed too, so initialize never throws to its caller.
            try {
                holder.logger.a(OperationFailure(3, "initialize", e))
            } catch (ignored: Throwable) {
            }
        }
    }

    fun setCustomerId(customerId: String?) {
        runCatchingForAnalytics("setCustomerId") { client ->
            client.setCustomerId(customerId)
        }
    }

    fun setAppLanguage(language: String) {
        runCatchingForAnalytics("setAppLanguage") { client ->
            client.setAppLanguage(language)
        }
    }

    fun setAppsFlyerId(appsFlyerId: String) {
        runCatchingForAnalytics("setAppsFlyerId") { client ->
            client.setAppsFlyerId(appsFlyerId)
        }
    }

    fun logEvent(name: String, params: Map<String, Any?>) {
        runCatchingForAnalytics("logEvent") { client ->
            client.logEvent(name, params)
        }
    }

    fun logAdRevenue(
        adFormat: AdFormat,
        value: Double,
        currency: String,
        adPlatform: String?,
        adSource: String?,
        adUnitName: String?,
        impressionId: String?
    ) {
        runCatchingForAnalytics("logAdRevenue") { client ->
            client.logAdRevenue(adFormat, value, currency, adPlatform, adSource, adUnitName, impressionId)
        }
    }

    fun logScreenView(screenName: String) {
        runCatchingForAnalytics("logScreenView") { client ->
            client.logScreenView(screenName)
        }
    }

    /**
     * Runs [block] with the client if it is ready; otherwise reports why it is not.
     * Any failure is reported to the logger under [operation].
     */
    private inline fun runCatchingForAnalytics(operation: String, block: (AnalyticsClient) -> Unit) {
        try {
            val client = holder.client
            // A null client means initialize has not run or it failed; a recorded init error takes
            // priority over the generic not-initialized message.
            if (client == null) {
                val initError = holder.initError
                if (initError != null) {
                    BuilderHelper.reportInitError(holder.logger, initError)
                    return
                }
                holder.logger.a(NotInitializedMessage.INSTANCE)
                return
            }
            // The block only ever sees a non-null client, and anything it throws is logged under
            // the operation name.
            block(client)
        } catch (e: Throwable) {
            try {
                holder.logger.a(OperationFailure(3, operation, e))
            } catch (ignored: Throwable) {
            }
        }
    }
}
