// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;

/** What the interstitial, rewarded and app-open ads share: a unit id, listeners, load and show. */
public abstract class FullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /** Nothing is fetched; the registered listener hears that no ad came. */
    public void loadAd() {
        MaxAdListener target = listener;
        if (target != null) {
            NoFill.report(() -> target.onAdLoadFailed(adUnitId, NoFill.error()));
        }
    }

    /** Never ready, since no ad ever loads. */
    public boolean isReady() {
        return false;
    }

    /** Shows nothing; a registered listener hears that the display failed. */
    public void showAd() {
        MaxAdListener target = listener;
        if (target != null) {
            NoFill.report(() -> target.onAdDisplayFailed(null, NoFill.error()));
        }
    }
}
