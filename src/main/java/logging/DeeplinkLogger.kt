package logging

/** The notifier's log: one debug line under its tag, through the app's logger. */
object DeeplinkLogger {
    fun log(tag: String, message: String) {
        LogHolder.logger.tag(tag).debug(message)
    }
}
