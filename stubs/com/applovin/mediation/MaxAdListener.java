// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation;

/** Callbacks of a full-screen ad's load and show. */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
