// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** Callbacks of a native ad loader. */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd ad) {
    }
}
