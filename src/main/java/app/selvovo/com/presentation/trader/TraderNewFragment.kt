/*
 * Shows a trader's profile statistics screen with a native ad, localized titles, and navigation
 * driven by its view model. Analytics are reported at two points. The screen log and screen
 * tracking in onStart run on every start, so returning from the background counts again, while the
 * tracked event in onViewCreated runs once per view creation. Two collectors tied to the view
 * lifecycle follow the view model: events become navigations, and each state's statistics map is
 * merged into a local map.
 */
package app.selvovo.com.presentation.trader

import ads.TraderNativeAd
import analytics4.AnalyticsScreen
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import app.scratch.BaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.TraderNewFragmentBinding
import events.TrackedScreen
import kotlinx.coroutines.launch
import nativeads.NativeAdSlot
import screentracking.Screen
import screentracking.ScreenTracker
import localization.StringKeys as LocalizationKey
import trader.TraderViewModel
import tracking.EventTracker

@AndroidEntryPoint
class TraderNewFragment : BaseBindingFragment<TraderNewFragmentBinding>(R.layout.trader_new_fragment) {

    private val viewModel: TraderViewModel by viewModels()

    override val bindingInflater: (View) -> TraderNewFragmentBinding = TraderNewFragmentBinding::bind

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including when the app comes back to the foreground, unlike the
        // event tracked once per view in onViewCreated.
        AnalyticsTracker.log(AnalyticsScreen.TraderProfile)
        ScreenTracker.trackScreen(Screen.PublicProfileStatistic)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.track(TrackedScreen.TraderProfile)
        with(binding) {
            btnBack.setOnClickListener { findNavController().popBackStack() }
            btnInfo.setOnClickListener { viewModel.onInfoClick() }
            // this@TraderNewFragment is needed because inside with(binding) a plain this refers to
            // the binding.
            NativeAdSlot.attach(this@TraderNewFragment, R.id.nativeSlot, TraderNativeAd, null)
            tvTitle.text = localization.getString(LocalizationKey.invest_empire)
            tvTournamentCountTitle.text = localization.getString(LocalizationKey.profile_statistic_count_tournament)
            tvRatingTitle.text = localization.getString(LocalizationKey.profile_rating_title)
            tvRatingExpTitle.text = localization.getString(LocalizationKey.profile_rating_exp)
            // statistics is a nested binding, so its title views are set inside their own scope.
            with(statistics) {
                tvTotalDealsTitle.text = localization.getString(LocalizationKey.profile_statistic_total_deals)
                tvSuccessDealsPercentTitle.text =
                    localization.getString(LocalizationKey.profile_statistic_success_deals_percent)
                tvMaxRateTitle.text = localization.getString(LocalizationKey.profile_statistic_max_rate)
                tvMaxWinTitle.text = localization.getString(LocalizationKey.profile_statistic_max_win)
                tvAverageRateTitle.text = localization.getString(LocalizationKey.profile_statistic_average_rate)
                tvMaxLosingTitle.text = localization.getString(LocalizationKey.profile_statistic_max_losing)
            }
        }
        val eventFlow = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted direction navigates from the current destination.
            eventFlow.collect { directions ->
                findNavController().navigate(directions)
            }
        }
        // putAll merges rather than replaces: after a state with {a=1} and then one with {b=2,
        // a=3}, the map holds a=3 and b=2, kept in first-insertion order.
        val shownValues = LinkedHashMap<String, String>()
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect { state ->
                shownValues.putAll(state.statistics)
            }
        }
    }
}
