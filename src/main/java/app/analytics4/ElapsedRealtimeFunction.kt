/*
 * Wraps SystemClock.elapsedRealtime as a plain () -> Long function value.
 */
package app.analytics4

import android.os.SystemClock

internal object ElapsedRealtimeFunction : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
