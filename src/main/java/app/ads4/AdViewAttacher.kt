/*
 * Places a loaded native ad view into a fragment's slot and schedules that slot's next ad request.
 * It first checks that the owner still shows the same slot and is at least started, then moves the
 * view into the slot. It then works out the refresh delay from the ad's load time and the shared
 * RefreshSchedule. The timer is a coroutine in the owner's view lifecycle scope, kept in
 * owner.refreshJob, so each call cancels the one before it.
 */
package app.ads4

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.applovin.mediation.nativeAds.MaxNativeAdView

import app.nativeads.BannerLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Attaches a loaded native ad view to the slot and arms the next refresh.
 * The view may still sit in another parent, so it is removed from there
 * before it is added to the slot.
 */
class AdViewAttacher(
    val owner: AdSlotFragment,
    val slot: FrameLayout,
    val adState: BannerLoader,
    val allowImmediateRefresh: Boolean,
) : (MaxNativeAdView, Boolean) -> Unit
{
    override fun invoke(adView: MaxNativeAdView, flag: Boolean) {
        val nativeAdView: MaxNativeAdView = adView

        val slot = slot
        val adState = adState
        val allowImmediateRefresh = allowImmediateRefresh

        // A slot that no longer matches owner.view belongs to a view that is gone, so nothing is
        // attached or scheduled.
        if (owner.view !== slot) {
            owner.coordinator.log(
                "${owner.screenName}: ad ready for a view that is gone, kept for the next one"
            )

            return
        }

        // States before STARTED (CREATED, INITIALIZED, DESTROYED) also leave the view unattached
        // and arm no timer.
        if ((owner.viewLifecycleOwner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED)) < 0) {
            owner.coordinator.log(
                "${owner.screenName}: ad ready while the slot is stopped, held for the comeback"
            )

            return
        }

        val current = nativeAdView.parent

        // A view already in this slot is left in place; otherwise it is taken out of any other
        // parent first, since a view that has a parent cannot be added again.
        if (current !== slot) {
            (current as? ViewGroup)?.removeView(nativeAdView)
            slot.removeAllViews()

            // Width -1 fills the slot and height -2 wraps the ad; the 16 dp side margins become
            // pixels, e.g. 44 at density 2.75.
            slot.addView(
                nativeAdView,
                FrameLayout.LayoutParams(
                    -1,
                    -2
                ).apply {
                    leftMargin =
                        (owner.resources.displayMetrics.density * 16f)
                            .roundToInt()

                    rightMargin =
                        (16f * owner.resources.displayMetrics.density)
                            .roundToInt()
                }
            )

            owner.coordinator.log("${owner.screenName}: ad view attached to the slot")
        }

        val schedule = (owner.coordinatorLazy.value as RefreshSchedule)
        val loadedAt = (adState.currentAd?.loadTime) ?: System.currentTimeMillis()

        // The due time counts from the ad's load time, not from now: loaded at 1,000,000 with a
        // 30,000 ms interval, it is due at 1,030,000, and read at 1,010,000 that leaves 20,000 ms.
        schedule.lastFiredAt =
            loadedAt + schedule.intervalMillis

        val leftMillis =
            schedule.lastFiredAt - schedule.wallClock()

        // null means no timer, which happens only when immediate refresh is allowed and the due
        // time has passed; otherwise an overdue refresh is clamped to 0 ms and fires at once.
        val plannedDelay =
            when {
                allowImmediateRefresh && (leftMillis <= 0L) ->
                    null
                leftMillis < 0L -> 0L
                else -> leftMillis
            }

        if (plannedDelay == null) {
            owner.coordinator.log(
                "${owner.screenName}: refresh is due, the replacement load arms the next one"
            )

            owner.refreshJob?.cancel(null)
            owner.refreshJob = null
        } else {
            val delayMillis = plannedDelay

            owner.refreshJob?.cancel(null)

            if ((owner.viewLifecycleOwner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED)) < 0) {
                owner.coordinator.log(
                    "${owner.screenName}: slot is stopped, the refresh timer stays disarmed"
                )
            } else {
                owner.coordinator.log(
                    "${owner.screenName}: refresh in $delayMillis ms"
                )

                val scope = owner.viewLifecycleOwner.lifecycleScope

                owner.refreshJob = scope.launch {
                    // The flag is read after the wait, so a setting changed meanwhile still applies.
                    delay(delayMillis)
                    val enabled = owner.coordinator.adsEnabledState.value
                    owner.coordinator.log("${owner.screenName}: refresh fires (ads enabled=$enabled)")
                    if (enabled) owner.requestAd(true)
                }
            }
        }
    }
}
