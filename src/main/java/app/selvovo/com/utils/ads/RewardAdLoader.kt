/*
 * Shows the rewarded ad held by an AdHolder and reports the outcome through a callback: whether
 * the reward was earned, or null when no ad is loaded or showing fails. The callback is kept in a
 * map under the holder's key, looked up by the full-screen callbacks, and removed when the
 * lifecycle owner is destroyed, after which results no longer reach the caller. Show, impression
 * and click events go to the holder's event listener.
 */
package app.selvovo.com.utils.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import fa.AdHolder

class RewardAdLoader(context: Activity, private val adHolder: AdHolder) {
    /**
     * Throws ClassCastException unless the activity passed in is a FragmentActivity.
     */
    private val activity = context as FragmentActivity

    // Called with whether the reward was earned, or null if the ad could not be shown
    private val callbacks = HashMap<String, (Boolean?) -> Unit>()

    fun show(owner: LifecycleOwner, placement: String, callback: (Boolean?) -> Unit) {
        // With no loaded ad the callback gets null at once and nothing is registered.
        val ad: RewardedAd = adHolder.rewardedAd ?: return callback(null)
        // Another show with the same key replaces this callback, so only the latest caller hears
        // the result.
        callbacks[adHolder.key] = callback
        // Set by the reward listener and read on dismissal, so closing the ad before the reward
        // reports false.
        var rewarded = false
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {

            }

            override fun onResume(owner: LifecycleOwner) {

            }

            override fun onPause(owner: LifecycleOwner) {

            }

            override fun onStop(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                callbacks.remove(adHolder.key)
            }
        })
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callbacks[adHolder.key]?.let {
                    it(rewarded)
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callbacks[adHolder.key]?.let {
                    it(null)
                }
                adHolder.eventListener?.onFailedToShow(
                    adError.code,
                    adHolder.key,
                    placement,
                    adError.message
                )
            }

            override fun onAdShowedFullScreenContent() {
                adHolder.eventListener?.onShown(adHolder.key)
            }

            override fun onAdImpression() {
                adHolder.eventListener?.onImpression(adHolder.key, placement)
            }

            override fun onAdClicked() {
                adHolder.eventListener?.onClicked(adHolder.key, placement)
            }
        }

        // Showing only starts the ad; the result arrives later through the full-screen callbacks
        // above.
        ad.show(activity, OnUserEarnedRewardListener { rewarded = true })
    }
}
