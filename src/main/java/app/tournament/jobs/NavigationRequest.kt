/*
 * The nonce keeps requests with the same tab and args unequal.
 */
package app.tournament.jobs

import android.os.Bundle

data class NavigationRequest(
    val tab: CalnoTixEvent,
    val args: Bundle?,
    val nonce: Long
) {
    override fun toString(): String = "Request(tab=$tab, args=$args, nonce=$nonce)"
}
