package app.game.proto

import analytics.events.ParamsEvent
import androidx.core.os.bundleOf
import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Sends the analytics.events events to Firebase Analytics, each under its name with its
 * parameters in order. logger gets a line for each (MainActivity sends them to Crashlytics).
 */
object Analytics {

    var logger: (String) -> Unit = {}

    // The screens that drop a back-to-back repeat keep the last event they sent here.
    var lastEvent: ParamsEvent? = null

    @JvmStatic
    fun logEvent(event: ParamsEvent) {
        val line = event.name + event.params.joinToString(prefix = " ") { "${it.first}=${it.second}" }
        logger(line)
        AnalyticsLogger.log(AnalyticsDestination.Analytics, "Firebase", line)
        Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
    }

    // The screens also call it as track and as log.
    @JvmStatic
    fun track(event: ParamsEvent) = logEvent(event)

    @JvmStatic
    fun log(event: ParamsEvent) = logEvent(event)

    // The sign-in screens call it as sendEvent (under the name EventHelper).
    @JvmStatic
    fun sendEvent(event: ParamsEvent) = logEvent(event)

    // The referrer-reward dialog calls it as report (under the name EventReporter).
    @JvmStatic
    fun report(event: ParamsEvent) = logEvent(event)
}
