package updates

/**
 * Stands in for the app's wrapper over Google Play's in-app updates (com.google.android.play:app-update, not in the
 * offline repository). No Play store runs here: no update flow starts, so [launch] answers false, and there is no
 * downloaded update for [completeImmediateUpdate] to install, so it reports the failure.
 */
class UpdateAppManager {
    fun launch(callback: (Boolean) -> Unit) = callback(false)

    fun completeImmediateUpdate(onError: kotlin.jvm.functions.Function1<in Throwable, Unit>) =
        onError.invoke(IllegalStateException("no update downloaded"))
}
