// Stand-in for the analytics SDK's holder of its one client (lost with the client, see
// app/marketplace/chest/AnalyticsClient): the client once initialize has built it, or the error
// that building it threw.
package app.analytics4

import app.marketplace.chest.AnalyticsClient

class LazyLoggerHolder(val logger: SdkLogger) {

    class Lock {
        val monitor = Any()
    }

    val lock = Lock()

    @Volatile var client: AnalyticsClient? = null
        private set
    @Volatile var initError: Throwable? = null
        private set

    /** Builds the client once; a later call, or a failed build, leaves a built client in place. */
    fun install(initLogger: SdkLogger, create: () -> AnalyticsClient) {
        if (client != null) {
            initLogger.a { "initialize() ignored: SDK is already initialized" }
            return
        }
        try {
            client = create()
            initError = null
            initLogger.a { "SDK initialized" }
        } catch (e: Exception) {
            initError = e
        }
    }
}
