// Stand-in for the Appodeal ads SDK (com.appodeal.ads), which no registry here serves. Nothing
// loads or shows: no ad is ever loaded, so show() shows nothing and answers false.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {

    public static final int INTERSTITIAL = 3;

    private Appodeal() {
    }

    /** Shows the given ad type when one is loaded; none ever is, so it shows nothing. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
