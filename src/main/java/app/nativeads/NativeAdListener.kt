package app.nativeads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

/** Listener of one slot's loader; answers that arrive after the slot or the load cycle is done are dropped. */
class NativeAdListener(
    private val slot: NativeAdSlot,
    private val state: NativeAdLoaderPool,
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        // Clamped at 0 so an extra or repeated callback cannot drive the count negative.
        slot.pendingLoads = (slot.pendingLoads - 1).coerceAtLeast(0)
        // Results are kept only while the slot is live and the pool is open.
        if (!slot.destroyed && !state.closed) {
            slot.ads += ad
            state.onLoaded?.invoke(ad)
        } else {
            // late answer: the ad is destroyed and the slot is released
            state.log.invoke("loader #${slot.index}: late loaded answer, the ad is destroyed")
            // The slot will not keep this ad, so it is destroyed through the loader that made it.
            slot.loader.destroy(ad)
            state.release(slot)
        }
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        slot.pendingLoads = (slot.pendingLoads - 1).coerceAtLeast(0)
        if (!slot.destroyed && !state.closed) {
            state.onFailed?.invoke(error)
        } else {
            state.log.invoke("loader #${slot.index}: late load failure ${error.code}, dropped")
            state.release(slot)
        }
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        state.onClicked?.invoke(ad)
    }
}
