package ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView

/** The native banner's slot in lobby_ads_banner (lost): holds the loaded ad's view; destroy empties it. */
class NativeBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun destroy() = removeAllViews()
}

/** Shows the loaded ad in the slot, in place of an earlier one. */
fun NativeBannerView.populate(ad: MaxNativeAdView) {
    removeAllViews()
    addView(ad)
}
