package logging

import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger
import screenevents.ScreenEvent

/** Lost: logs a screen view with the app's other analytics lines. */
fun ScreenEvent.log() = AnalyticsLogger.log(AnalyticsDestination.Analytics, "Screen", name)
