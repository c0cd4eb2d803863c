// Stand-in for the analytics SDK's report of a failed initialization (lost with its client, see
// app/marketplace/chest/AnalyticsClient).
package app.reporting

import app.analytics4.SdkLogger

object BuilderHelper {
    fun reportInitError(logger: SdkLogger, error: Throwable) {
        logger.a { "Method ignored: SDK initialization failed: $error" }
    }
}
