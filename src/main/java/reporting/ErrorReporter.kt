package reporting

/** Takes the app's caught errors: ui.ErrorHandler turns them into the user's error events. */
interface ErrorReporter {
    suspend fun reportError(e: Throwable)

    fun logError(userLanguage: String?, throwable: Throwable)
}
