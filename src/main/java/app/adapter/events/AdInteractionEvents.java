/*
 * Static relays that turn show-time ad events into calls on the mediation SDK's
 * AdapterAdInteractionListener, with one listener method per helper. The class is abstract and
 * holds no state, so the helpers are used without an instance and each call goes straight through
 * on the caller's thread.
 */
package app.adapter.events;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdInteractionListener;

import java.util.Map;

public abstract class AdInteractionEvents {
    /**
     * The error code and message reach onAdShowFailed unchanged, so callers must supply the exact
     * values the listener should receive.
     */
    public static void notifyAdShowFailed(AdapterAdInteractionListener adapterAdInteractionListener, int i, String str, Map<?, ?> map) {
        adapterAdInteractionListener.onAdShowFailed(i, str);
    }

    public static void notifyAdStarted(AdapterAdInteractionListener adapterAdInteractionListener, Map<?, ?> map) {
        adapterAdInteractionListener.onAdStarted();
    }

    public static void notifyAdEnded(AdapterAdInteractionListener adapterAdInteractionListener, Map<?, ?> map) {
        adapterAdInteractionListener.onAdEnded();
    }

    public static void notifyAdClosed(AdapterAdInteractionListener adapterAdInteractionListener, Map<?, ?> map) {
        adapterAdInteractionListener.onAdClosed();
    }

    public static void notifyAdShowSuccess(AdapterAdInteractionListener adapterAdInteractionListener, Map<?, ?> map) {
        adapterAdInteractionListener.onAdShowSuccess();
    }

    public static void notifyAdVisible(AdapterAdInteractionListener adapterAdInteractionListener, Map<?, ?> map) {
        adapterAdInteractionListener.onAdVisible();
    }
}
