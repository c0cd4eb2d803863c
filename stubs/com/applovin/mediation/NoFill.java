// Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves: no ad
// network is reached; loads report "no fill" through the listener the code registered.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's one answer to every load: no ad, code 204, delivered on the main thread. */
public final class NoFill implements MaxError {
    public static final int CODE = 204;

    private NoFill() {
    }

    @Override
    public int getCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "No ad available";
    }

    /** Runs the report later on the main thread, as the SDK's own answers arrive. */
    public static void report(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public static MaxError error() {
        return new NoFill();
    }
}
