/*
 * Routes log calls to the shared LogHolder logger and sends exceptions to Firebase Crashlytics.
 * The tagged variants first pass the tag through E and then make the same call as their untagged
 * counterpart, except logWarning, which uses H rather than k.
 */
package billing2

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.time.LocalDateTime
import logging.LogHolder

class Logger2 {

    fun logException(throwable: Throwable) {
        LogHolder.logger.G()
    }


    fun logInfo(message: String) {
        LogHolder.logger.t()
    }


    fun logDebug(message: String) {
        LogHolder.logger.g()
    }



    fun logWarning(throwable: Throwable) {
        LogHolder.logger.k()
    }



    fun logException(tag: String, throwable: Throwable) {
        LogHolder.logger.E(tag)
        LogHolder.logger.G()
    }


    fun logInfo(tag: String, message: String) {
        LogHolder.logger.E(tag)
        LogHolder.logger.t()
    }



    fun logDebug(tag: String, message: String) {
        LogHolder.logger.E(tag)
        LogHolder.logger.g()
    }



    fun logWarning(tag: String, message: String) {
        LogHolder.logger.E(tag)
        LogHolder.logger.H()
    }



    fun logError(tag: String, message: String, throwable: Throwable) {
        LogHolder.logger.E(tag)
        LogHolder.logger.I()
    }

    /**
     * Logs the current local date and time to Crashlytics before recording, so the report carries
     * when the exception was captured.
     */
    fun recordException2(throwable: Throwable) {
        Firebase.crashlytics.log("Date: ".plus(LocalDateTime.now()))
        Firebase.crashlytics.recordException(throwable)
    }
}
