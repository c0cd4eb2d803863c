package app.logging

import android.content.Context
import analytics.events2.EventData
import app.analytics2.Initializer
import java.util.Date

/**
 * The analytics test log: while "enabled" is on in the "analytics_test" preferences (the analytics
 * test screen's buttons set it), each line is added to their "logs" entry, newest last.
 */
object AnalyticsLogger {

    fun log(destination: AnalyticsDestination, name: String, data: String) {
        val prefs = Initializer.instance.context.getSharedPreferences("analytics_test", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("enabled", false)) return
        val logs = prefs.getString("logs", "").orEmpty()
        val line = "[$destination] $name: $data"
        prefs.edit().putString("logs", if (logs.isEmpty()) line else "$logs\n$line").apply()
    }

    /** The own uploader's line for one event: its key, value and how the send ended (PASS, FAIL, ...). */
    fun log(date: Date, event: EventData, result: String) {
        log(AnalyticsDestination.Analytics, event.key, "${event.value} $result at $date")
    }
}
