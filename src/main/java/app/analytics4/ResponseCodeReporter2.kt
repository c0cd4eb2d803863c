/*
 * Sends a response code to an InstallReferrerHandler as text, so 404 becomes "responseCode=404".
 */
package app.analytics4

import app.base.contract.InstallReferrerHandler

internal class ResponseCodeReporter2(
    private val uploader: InstallReferrerHandler,
    private val responseCode: Int,
) {
    suspend fun report() {
        val update = "responseCode=$responseCode"
        uploader.deliverReferrer(update)
    }
}
