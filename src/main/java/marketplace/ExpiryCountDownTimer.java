/*
 * Counts down from a given number of milliseconds in one-second steps, redrawing the holder's
 * timer through MarketplaceBindings.bindTimer with the remaining time on each tick.
 */
package marketplace;

import android.os.CountDownTimer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ExpiryCountDownTimer extends CountDownTimer {
    public final AdapterDelegateViewBindingViewHolder listener;

    public ExpiryCountDownTimer(long j, AdapterDelegateViewBindingViewHolder callback) {
        super(j, 1000);
        this.listener = callback;
    }

    @Override
    public final void onFinish() {
        // Passes 0 directly, since the last tick may arrive above zero and would otherwise leave a
        // non-zero timer shown.
        MarketplaceBindings.bindTimer(0L, this.listener);
    }

    @Override
    public final void onTick(long remaining) {
        MarketplaceBindings.bindTimer(remaining, this.listener);
    }
}
