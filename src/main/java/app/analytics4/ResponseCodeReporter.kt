/*
 * Reports through an InstallReferrerHandler according to variant: 0 logs the stored response code
 * as an error, and any other value delivers "SecurityException".
 */
package app.analytics4

import app.base.contract.InstallReferrerHandler

internal class ResponseCodeReporter(
    private val variant: Int,
    private var responseCode: Int,
    private val logger: InstallReferrerHandler,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> logger.reportError("responseCode=$responseCode")
            1 -> logger.deliverReferrer("SecurityException")
            else -> logger.deliverReferrer("SecurityException")
        }
    }
}
