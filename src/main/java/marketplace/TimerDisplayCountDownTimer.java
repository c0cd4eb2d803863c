package marketplace;

import android.os.CountDownTimer;
import android.widget.TextView;

import adapter.AdapterViewHolder;
import ui.binding.MarketplaceGroupItemBinding;
import app.adapter2.GenericDelegate;
import localization.LocaleCompanion;
import text.StringFormatter;

import java.util.Locale;

/**
 * Shows the remaining time as HH:MM:SS on each 1000 ms tick.
 */
public final class TimerDisplayCountDownTimer extends CountDownTimer {
    public final GenericDelegate callback;
    public final AdapterViewHolder viewModel;

    public TimerDisplayCountDownTimer(long j, AdapterViewHolder marketplaceViewData, GenericDelegate callback) {
        super(j, 1000L);
        this.viewModel = marketplaceViewData;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long remaining) {
        // Integer division floors, so 999 ms shows as 00:00:00 and starts the refresh below.
        long totalSeconds = (remaining / 1000);
        
        // Hours are not wrapped at 24. For example, 3725400 ms is 3725 s, shown as 01:02:05, and
        // 90000 s is shown as 25:00:00.
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        
        MarketplaceGroupItemBinding binding = (MarketplaceGroupItemBinding) this.viewModel.binding;
        TextView textView = binding.timerText;
        Locale currentLocale = LocaleCompanion.getCurrentLocale();
        String format = StringFormatter.format(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3, currentLocale, "%02d:%02d:%02d", "format(...)");
        textView.setText(format);

        if (totalSeconds == 0)
            MarketplaceBindings.bindRefresh(viewModel, callback, 0L, false);
    }
}
