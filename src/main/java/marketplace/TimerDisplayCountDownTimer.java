/*
 * Counts down from a given number of milliseconds in one-second ticks, writing the remaining time
 * as hours, minutes and seconds into the holder's timer text. onFinish does nothing, so the
 * refresh is switched on from onTick once the count reaches zero.
 */
package marketplace;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.binding.MarketplaceGroupItemBinding;
import app.adapter2.GenericDelegate;
import localization.LocaleCompanion;

import java.util.Locale;

public final class TimerDisplayCountDownTimer extends CountDownTimer {
    public final GenericDelegate callback;
    public final AdapterDelegateViewBindingViewHolder viewModel;

    public TimerDisplayCountDownTimer(long j, AdapterDelegateViewBindingViewHolder marketplaceViewData, GenericDelegate callback) {
        super(j, 1000L);
        this.viewModel = marketplaceViewData;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long remaining) {
        // Integer division drops the partial second, for example 3,725,400 ms gives 3725 seconds.
        long totalSeconds = (remaining / 1000);
        
        // Hours do not wrap at 24: 3725 s gives 1 h, 62 % 60 = 2 min and 5 s, shown "01:02:05",
        // while 90000 s shows "25:00:00".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        
        MarketplaceGroupItemBinding binding = (MarketplaceGroupItemBinding) this.viewModel.getBinding();
        TextView textView = binding.timerText;
        Locale currentLocale = LocaleCompanion.INSTANCE.getCurrentLocale();
        String format = String.format(currentLocale, "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        textView.setText(format);

        // Fires on a tick under one second, where totalSeconds is 0, and rebinds refresh with 0
        // and false.
        if (totalSeconds == 0)
            MarketplaceBindings.bindRefresh(viewModel, callback, 0L, false);
    }
}
