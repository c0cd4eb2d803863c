package app.ads.appopen2

/** When the last app-open ad showed and which one; a failed show clears it, so timing restarts. */
object AppOpenTimer {
    val lastShow = LastShow()

    class LastShow {
        var value: Any? = null
        var time: Long = 0L
    }
}
