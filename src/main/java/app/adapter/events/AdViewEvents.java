/*
 * Static relays for view-based ads. Each helper forwards one event to an AdapterAdViewListener on
 * the caller's thread, and the class holds no state.
 */
package app.adapter.events;

import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdViewListener;

import java.util.Map;

public abstract class AdViewEvents {
    /**
     * The loaded view and its FrameLayout layout parameters are passed to onAdLoadSuccess
     * together, exactly as given.
     */
    public static void notifyAdLoadSuccess(AdapterAdViewListener adapterAdViewListener, View view, FrameLayout.LayoutParams layoutParams, Map<?, ?> map) {
        adapterAdViewListener.onAdLoadSuccess(view, layoutParams);
    }

    public static void notifyAdScreenPresented(AdapterAdViewListener adapterAdViewListener, Map<?, ?> map) {
        adapterAdViewListener.onAdScreenPresented();
    }

    public static void notifyAdScreenDismissed(AdapterAdViewListener adapterAdViewListener, Map<?, ?> map) {
        adapterAdViewListener.onAdScreenDismissed();
    }

    public static void notifyAdLeftApplication(AdapterAdViewListener adapterAdViewListener, Map<?, ?> map) {
        adapterAdViewListener.onAdLeftApplication();
    }
}
