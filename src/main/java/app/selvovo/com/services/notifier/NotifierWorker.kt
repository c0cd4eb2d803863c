/*
 * Background work that calls checkAndNotify only during daytime hours. It reports the outcome
 * under the output key action, or the exception message under error when the call fails.
 */
package app.selvovo.com.services.notifier

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import logging.LogHolder
import java.time.LocalDateTime
import app.notifier.NotifierDependency

class NotifierWorker(
    private val workerDependency: NotifierDependency,
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Notifications are only sent between 9:00 and 21:59
        val currentHour = LocalDateTime.now().hour
        // At 22:15 the hour is 22, so the run ends as a success with action skip instead of a
        // failure or retry.
        if (currentHour !in 9..21) return Result.success(workDataOf("action" to "skip"))

        return try {
            workerDependency.notifier.checkAndNotify()
            Result.success(workDataOf("action" to "activate"))
        } catch (e: Exception) {
            LogHolder.logger.E("NotifierWorker")
            e.message
            LogHolder.logger.n()
            // Any exception ends the run as a failure, which WorkManager does not retry, carrying
            // the message under error.
            Result.failure(workDataOf("error" to e.message))
        }
    }

    // Declared after doWork: Kotlin 2.2 reads an override that follows a companion object as hiding it.
    companion object
}
