// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation.nativeAds;

/** A native ad's assets. */
public interface MaxNativeAd {
    String getTitle();
}
