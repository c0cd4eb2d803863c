package app.startup

/** Records that the home screen was opened on a start route other than the lobby tab. */
object StartTabHandler {
    var startedOutsideLobby = false

    fun onStartOutsideLobby() {
        startedOutsideLobby = true
    }
}
