/*
 * Routes interstitial show results from the controller back to listeners registered under string
 * tags.
 */
package app.interstitial

import interstitial.InterstitialAdController

class InterstitialAdsManager(
    val controller: InterstitialAdController
) {
    var showPending: Boolean = false
    val listeners = mutableMapOf<String, InterstitialListener>()

    fun addListener(tag: String, listener: InterstitialListener) {
        // A second listener under the same tag replaces the first.
        listeners[tag] = listener
    }

    fun removeListener(tag: String) {
        listeners.remove(tag)
    }

    fun reloadAd() {
        controller.forceReload(onNext = {})
    }

    fun tryShowAd(tag: String) {
        // The tag is looked up only when the controller calls onNext, so a listener removed before
        // then is skipped silently.
        controller.tryShowAd(onNext = { listeners[tag]?.onNext() })
    }
}
