/*
 * Static relays for load and click events on the mediation SDK's AdapterAdListener. Each helper
 * makes exactly one listener call on the caller's thread, and the class keeps no state.
 */
package app.adapter.events;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

public abstract class AdListenerEvents {
    /**
     * The error type, code and message are passed to onAdLoadFailed in the same order and
     * unchanged.
     */
    public static void notifyAdLoadFailed(AdapterAdListener adapterAdListener, AdapterErrorType adapterErrorType, int i, String str, Map<?, ?> map) {
        adapterAdListener.onAdLoadFailed(adapterErrorType, i, str);
    }

    public static void notifyAdLoadSuccess(AdapterAdListener adapterAdListener, Map<?, ?> map) {
        adapterAdListener.onAdLoadSuccess();
    }

    public static void notifyAdClicked(AdapterAdListener adapterAdListener, Map<?, ?> map) {
        adapterAdListener.onAdClicked();
    }

    public static void notifyAdOpened(AdapterAdListener adapterAdListener, Map<?, ?> map) {
        adapterAdListener.onAdOpened();
    }
}
