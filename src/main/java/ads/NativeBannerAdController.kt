package ads

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads4.NativeLoadGate
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * A screen's native banner (lost; the loot box legend, EstateFragment and the lobby copies name it): the placement's
 * banner loader from the native load gate (as an ad slot's), loading while [observe]'s owner lives once the ads SDK has
 * started and the gate allows; the loaded ad's view goes to onReady, a failed load to onError, and the owner's end to
 * onDestroy.
 */
class NativeBannerAdController(private val context: Context, private val gate: NativeLoadGate) {
    fun observe(owner: LifecycleOwner, placement: Enum<*>, onReady: (MaxNativeAdView) -> Unit, onDestroy: () -> Unit, onError: () -> Unit) {
        val loader = gate.createBannerLoader(placement.name, placement.name, "", null)
        loader.loader.onFailed = { onError() }
        val release = onDestroy
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                release()
                loader.destroy()
            }
        })
        loader.request(FrameLayout(context)) { view, _ -> onReady(view) }
    }
}
