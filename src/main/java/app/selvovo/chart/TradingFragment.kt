/*
 * Runs the trading screen of one domain by wiring TradingViewModel and ChartViewModel to the
 * layout, the ad slots and back navigation. The domain is read from the trade state. GlobalDomain
 * versus any other domain picks the screen event, the chart's place and which native ad block
 * shows. onCreate starts the chart load before a view exists, and onViewCreated then registers the
 * reward listener, the back callback, the deal type handlers and five flow collectors on the view
 * lifecycle. onResume and onPause toggle the back callback, and onDestroyView removes the reward
 * listener and popup that onViewCreated's setup leaves behind.
 */
package app.selvovo.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import ads.reward.RewardFacade as RewardedAdLoader
import app.ads4.AdSlotFragment
import app.selvovo.com.R
import app.selvovo.chart.TradingFragmentBinding
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import app.game.proto.Analytics
import analytics4.AnalyticsScreen
import ui.PortraitFragment
import app.ui.dialogs.AdPlacement as DialogType
import analytics.events.ParamsEvent as ScreenViewEvent
import analytics.events.TournamentTradingMainEvent
import analytics.events.TradingMainEvent
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TradingFragment : Hilt_TradingFragment() {

    val tradingViewModel by viewModels<TradingViewModel>()
    /**
     * Scoped to the fragment like tradingViewModel, so both outlive a view recreation and keep
     * their state across it.
     */
    val tournamentViewModel by viewModels<ChartViewModel>()

    override val bindingFactory: (View) -> TradingFragmentBinding = TradingFragmentBinding::bind

    @Inject
    lateinit var rewardedAdLoader: RewardedAdLoader

    /**
     * Reassigned from the domain in every onCreate, and onResume reports it each time the screen
     * comes back, not once per creation.
     */
    var screenEvent: ScreenViewEvent = TradingMainEvent

    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both branches give the chart model the same domain and differ only in place and screen
        // event: a WeekTournamentDomain, for example, loads with Place.Battle and reports
        // TournamentTradingMainEvent.
        val domain = tradingViewModel.tradeStateFlow.value.domain
        if (domain is GlobalDomain) {
            screenEvent = TradingMainEvent
            tournamentViewModel.domain = domain
            tournamentViewModel.loadChart(domain, place = Place.Trade)
        } else {
            screenEvent = TournamentTradingMainEvent
            tournamentViewModel.domain = domain
            tournamentViewModel.loadChart(domain, place = Place.Battle)
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before super tears the view down, and the reward listener is
        // removed with the same placement and owner it was added with, pairing the two across
        // every view recreation.
        binding.linOpenDeal.popupMenu?.dismiss()
        rewardedAdLoader.removeRewardListener(DialogType.REWARDED_VIDEO, this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Disabled while paused so that a back press then skips this callback; onResume turns it
        // back on.
        backCallback?.isEnabled = false
        rewardedAdLoader.cancel()
    }

    override fun onResume() {
        super.onResume()
        backCallback?.isEnabled = true
        Analytics.sendEvent(screenEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda calls unblockLimits, which reports the unlock and clears the limits lock in
        // the view model.
        rewardedAdLoader.addRewardListener(DialogType.REWARDED_VIDEO, this) {
            tradingViewModel.unblockLimits()
        }

        // The callback is bound to the view lifecycle and removed with it. It starts enabled only
        // if already resumed; otherwise onResume enables it. Back in the OPEN panel goes to the view
        // model, which returns the panel to DEFAULT.
        backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, isResumed) {
            // In any panel state but OPEN the press finishes the whole activity rather than
            // popping this fragment.
            if (tradingViewModel.tradeStateFlow.value.panel == ButtonState.OPEN) TradingBackCallback(this@TradingFragment, 1)(null) else requireActivity().finish()
        }

        val domain = tradingViewModel.tradeStateFlow.value.domain

        // Each branch hides the block it doesn't fill: GlobalDomain keeps adsBlock with
        // nativeSlot, WeekTournamentDomain keeps tournamentAdsBlock with tournamentNativeSlot, and
        // any other domain hides both and adds no slot.
        if (domain is GlobalDomain) {
            binding.tournamentAdsBlock.isVisible = false
            AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.GlobalSection, null)
        } else if (domain is WeekTournamentDomain) {
            binding.adsBlock.isVisible = false
            AdSlotFragment.addSlotFragment(this, R.id.tournamentNativeSlot, AnalyticsScreen.TradingWeekSection, null)
        } else {
            binding.tournamentAdsBlock.isVisible = false
            binding.adsBlock.isVisible = false
        }

        // The panel and the open-deal form each get their own handler instance for deal type
        // changes.
        binding.linPanel.listener = DealTypeChangeHandler(this)
        binding.linOpenDeal.listener = DealTypeChangeHandler(this)

        // Each flow gets its own coroutine in the view's lifecycle scope, so all five stop with
        // the view and restart with a new one; the two event flows come from conflated channels,
        // so an event sent while nothing collects waits only until a newer one replaces it.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@TradingFragment, tradingViewModel.appEventFlow, this@TradingFragment, 0) }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@TradingFragment, tradingViewModel.tradeStateFlow, this@TradingFragment, 2) }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@TradingFragment, tradingViewModel.settingsStateFlow, this@TradingFragment, 3) }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@TradingFragment, tournamentViewModel.uiState, this@TradingFragment, 4) }
        viewLifecycleOwner.lifecycleScope.launch { LifecycleCollector(this@TradingFragment, tradingViewModel.tradeEventFlow, this@TradingFragment, 0) }
    }

    /**
     * The "domain" key is the one TradingViewModel reads from its SavedStateHandle, which
     * viewModels() fills from the fragment's arguments; without it that read throws.
     */
    companion object {
        /** The screen of [domain]; [direction] ("buy"/"sell") opens the deal form once the first pair shows. */
        fun newInstance(domain: Domain, direction: String?) =
            TradingFragment().apply { arguments = bundleOf("domain" to domain, "direction" to direction) }
    }
}
