/*
 * Shows a screen that embeds a `TradingFragment` for a `GlobalDomain` and frames it with a header.
 * The header labels take their text from localization. Three header controls share one click
 * listener class, and an index tells them apart. The view model's state and its one-shot events
 * are collected in the view lifecycle scope, which updates the header and drives the fragment.
 */
package app.selvovo.com.presentation.home.trading

import app.analytics2.AnalyticsReporter as Analytics
import analytics.AnalyticsSource
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentGlobalTradingBinding
import app.selvovo.game.GlobalDomain
import localization.StringKeys as LocalizationKey
import trading.GlobalTradingClickListener
import trading.GlobalTradingEventsCollector
import trading.GlobalTradingStateCollector
import trading.TradingFragment

/** Global Trading window. */
@AndroidEntryPoint
class GlobalTradingFragment : BaseFragment<FragmentGlobalTradingBinding>(R.layout.fragment_global_trading) {

    val viewModel: GlobalTradingViewModel by viewModels()

    val binder: (View) -> FragmentGlobalTradingBinding = FragmentGlobalTradingBinding::bind

    override fun bindingFunction(): (View) -> FragmentGlobalTradingBinding = binder

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first, so the analytics source is set again each
        // time the screen returns to the foreground.
        Analytics.setSource(AnalyticsSource.Globaltrade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the child under its tag. Checking
        // the tag first stops a second trading fragment from being committed over it.
        if (childFragmentManager.findFragmentByTag("global_trading") == null) {
            childFragmentManager.commit {
                replace(
                    R.id.global_trading,
                    TradingFragment.newInstance(GlobalDomain()),
                    "global_trading",
                )
            }
        }
        // The binding is expected to exist once `super.onViewCreated` has run; `!!` throws if it
        // does not.
        val header = viewBinding!!.header
        header.balanceLabel.text = localization.getString(LocalizationKey.user_balance_all)
        header.freeBalanceLabel.text = localization.getString(LocalizationKey.user_balance_free)
        header.lobbyDeals.text = localization.getString(LocalizationKey.lobby_deals)
        // Indices 0, 1 and 2 pick which header action the shared listener performs.
        header.favorites.setOnClickListener(GlobalTradingClickListener(this, 0))
        header.referralsCount.setOnClickListener(GlobalTradingClickListener(this, 1))
        header.lobbiesButton.setOnClickListener(GlobalTradingClickListener(this, 2))

        // `launchWhenResumed` suspends collection while the view is below RESUMED. The view
        // lifecycle cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed(
            GlobalTradingStateCollector(viewModel.state, null, header)
        )

        // The events collector receives the fragment itself, so it can act on the screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed(
            GlobalTradingEventsCollector(viewModel.eventFlow, null, this)
        )
    }

    companion object
}
