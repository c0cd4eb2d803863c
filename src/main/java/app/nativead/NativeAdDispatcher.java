/*
 * Runnable that, when run, passes its stored native ad and ad info to one of two static methods on
 * LevelPlayNativeAd. kind 0 selects d, and any other value selects f.
 */
package app.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdDispatcher implements Runnable {
    public final int kind;
    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    public NativeAdDispatcher(LevelPlayNativeAd ad, AdInfo info, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        // Only 0 is special-cased; every other kind takes the default branch.
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.d(ad, info);
                return;
            default:
                LevelPlayNativeAd.f(ad, info);
                return;
        }
    }
}
