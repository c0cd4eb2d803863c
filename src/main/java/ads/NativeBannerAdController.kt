package ads

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * A screen's native banner (lost; the loot box legend, EstateFragment and the lobby copies name it): one MAX native ad
 * loaded for the placement while [observe]'s owner lives; the loaded ad's view goes to onReady, a failed load to
 * onError, and the owner's end to onDestroy.
 */
class NativeBannerAdController(private val context: Context) {
    fun observe(owner: LifecycleOwner, placement: Enum<*>, onReady: (MaxNativeAdView) -> Unit, onDestroy: () -> Unit, onError: () -> Unit) {
        val loader = MaxNativeAdLoader("YOUR_NATIVE_AD_UNIT_ID", context)
        loader.setPlacement(placement.name)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(view: MaxNativeAdView, ad: MaxAd) = onReady(view)
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) = onError()
        })
        val release = onDestroy
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                release()
                loader.destroy()
            }
        })
        loader.loadAd()
    }
}
