package app.ads.appopen2

/**
 * The one loaded app-open ad and when it came in. The ad counts as available for four hours from
 * loadedAt (AppOpenAdsController.isAdAvailable); showing it or finishing MainActivity clears both.
 */
object AppOpenCache {
    val cache = Slot()

    class Slot {
        // The loaded ad's handle (the MaxAppOpenAd wrapper that the app-open listener builds).
        var ad: Any? = null
        var loadedAt: Long = 0L
    }
}
