/*
 * Wraps a native ad view so its destroy call can be passed around as a plain function.
 */
package app.selvovo.com.presentation.home.lobby

import com.google.android.gms.ads.nativead.NativeAdView

internal class DestroyAdViewAction(private val view: NativeAdView) : () -> Unit {
    override fun invoke() {
        view.destroy()
    }
}
