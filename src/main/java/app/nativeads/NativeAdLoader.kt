package app.nativeads

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/** One MAX native loader of a banner slot, whose answers go to [pool]'s callbacks. */
class NativeAdLoader(pool: NativeAdLoaderPool, index: Int, adUnitId: String, context: Context) {
    val maxLoader = MaxNativeAdLoader(adUnitId, context)
    val slot = NativeAdSlot(index, maxLoader)

    /** Requests made through this loader. */
    var requestCount = 0

    init {
        maxLoader.setNativeAdListener(NativeAdListener(slot, pool))
    }
}
