// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

/** A loaded ad. The stand-in never loads one, so only the code's own objects implement it. */
public interface MaxAd {
    double getRevenue();

    String getAdUnitId();

    MaxNativeAd getNativeAd();
}
