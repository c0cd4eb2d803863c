package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.coroutines2.InAppMessageManager
import localization.LocalizationManager
import ui.InAppMessageDialog
import ui.LocalizedDialogFragment
import ui.PerfTracedFragment

/**
 * Hilt's member injection for MainActivity's screens whose generated base was lost: as each fragment attaches, the
 * graph's localization and in-app message manager go into the fields its base classes declare (PerfTracedFragment,
 * LocalizedDialogFragment, InAppMessageDialog), the ad slots' load gate (AdSlotFragment), the loot box legend's native
 * banner and the chart's rewarded-ad facade (MainActivity's), as Hilt's generated bases did.
 */
class FragmentMemberInjector(private val appComponent: AppComponent) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        val localization = appComponent.localizationProvider.get() as LocalizationManager
        if (f is PerfTracedFragment) f.localization = localization
        if (f is LocalizedDialogFragment) f.localization = localization
        if (f is InAppMessageDialog<*>) f.inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
        if (f is app.ads4.AdSlotFragment) f.coordinator = appComponent.currencySource.get() as app.ads4.NativeLoadGate
        if (f is app.selvovo.com.presentation.home.trading.chart.ChartFragment) f.admobRewardedAdLoader2 = (context as app.selvovo.com.presentation.main.MainActivity).admobRewardedAdLoader2
        if (f is app.selvovo.com.presentation.home.lootbox.legend.LegendLootboxFragment) f.nativeBannerAdController = ads.NativeBannerAdController(context, appComponent.currencySource.get() as app.ads4.NativeLoadGate)
    }
}
