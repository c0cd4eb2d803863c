/*
 * Publishes a WorkManager-prefixed log tag as a static Java field.
 */
package app.system

import androidx.work.Logger as WorkLogger

abstract class WorkForegroundTag {
    companion object {
        @JvmField
        val tag: String = WorkLogger.tagWithPrefix("WorkForegroundRunnable")
    }
}
