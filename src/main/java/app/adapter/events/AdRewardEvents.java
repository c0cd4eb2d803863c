/*
 * A single static relay that reports a reward by calling onAdRewarded on the given listener; it
 * keeps no state.
 */
package app.adapter.events;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener;

import java.util.Map;

public abstract class AdRewardEvents {
    public static void notifyAdRewarded(AdapterAdRewardListener adapterAdRewardListener, Map<?, ?> map) {
        adapterAdRewardListener.onAdRewarded();
    }
}
