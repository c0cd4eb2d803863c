/*
 * Shows details of one open deal, with a price chart, lets the user set stop loss and take profit,
 * and closes the deal. DealCloseViewModel owns the deal and its actions, while ChartViewModel is
 * handed that deal's item in onCreate and loads the chart for it. Field edits and button taps go
 * to DealCloseViewModel. Its state, actions and events, plus the chart's UI state, are collected
 * back in four coroutines tied to the view lifecycle, through the handle and render extensions.
 * The bottom panel slides between a collapsed position and fully shown, and the TP/SL section's
 * alpha doubles as the open or closed flag.
 */
package app.selvovo.com.presentation.deals.close

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place
import app.ui.card.CardBackgroundFactory
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import analytics.events.DealsOpenedInfoEvent
import databinding.DealsCloseFragmentBinding
import app.deal.DealCloseFragmentArgs
import app.deal.DealCloseViewModel
import app.deal.handle
import app.deal.render
import app.selvovo.game.DomainFactory
import analytics.events.TournamentDealsOpenedInfoEvent
import app.ui.extensions.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import app.ui.dialogs.AdPlacement
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.DealOpenedInfo
import app.analytics2.TournamentDealOpenedInfo
import ads.reward.RewardFacade
import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment
import localization.StringKeys
import ui.PortraitFragment

@AndroidEntryPoint
class DealCloseFragment :
    Hilt_DealCloseFragment() {
    /**
     * Also read in onCreate, where its dealItem is copied into the chart view model, so it is
     * first created before the view exists.
     */
    val dealViewModel by viewModels<DealCloseViewModel>()

    private val dealDetailsViewModel by viewModels<ChartViewModel>()

    @Inject
    lateinit var rewardedAdLoader: RewardFacade

    /**
     * Its isTournament flag chooses which set of analytics events is sent when the view is
     * created.
     */
    val navArgs: DealCloseFragmentArgs by navArgs()

    override val bindingInflater: (View) -> DealsCloseFragmentBinding = DealsCloseFragmentBinding::bind

    /**
     * Hides the keyboard from both TP/SL fields, then slides the panel down to the same collapsed
     * offset used in onViewCreated while the TP/SL section fades out. The fade runs 250 ms against
     * the slide's 200 ms.
     */
    fun hideTpslLayout() {
        val binding = binding
        binding.tpsl.etSL.hideKeyboard()
        val tpsl = binding.tpsl
        tpsl.etTP.hideKeyboard()
        val panel = binding.panel
        panel.animate()
            .translationY((panel.height - resources.getDimensionPixelSize(R.dimen._226sdp)).toFloat())
            .setDuration(200L).start()
        tpsl.tpslLayout.animate().alpha(0f).setDuration(250L).start()
    }

    // Expands the TP/SL panel when it is hidden and collapses it when it is fully shown
    fun toggleTpslLayout() {
        val binding = binding
        val tpsl = binding.tpsl
        val tpslLayout = tpsl.tpslLayout
        // Alpha works as the state flag: 0 means collapsed and 1 means expanded. While an
        // animation is mid-way, alpha is neither, so a tap then does nothing.
        if (tpsl.tpslLayout.alpha == 0f) {
            binding.panel.animate().translationY(0f).setDuration(200L).start()
            tpslLayout.animate().alpha(1f).setDuration(250L).start()
            return
        }
        if (tpslLayout.alpha == 1f) {
            hideTpslLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(dealDetailsViewModel) {
            dealItem = dealViewModel.dealItem

            // The domain slug must map to a known domain, otherwise the !! throws during onCreate.
            // The chart is loaded as inverse, with the deal's open rate as its reference rate.
            loadChart(
                domain = DomainFactory.fromSlug(dealViewModel.dealItem.domain)!!,
                place = Place.CloseDeal,
                currencyPair = dealViewModel.dealItem.currencyPair,
                isInverse = true,
                dealRate = dealViewModel.dealItem.openRate,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is tied to the DEAL_CLOSE placement and to this fragment. It is removed in
        // onDestroyView, while any pending ad is cancelled in onPause.
        rewardedAdLoader.addRewardListener(AdPlacement.DEAL_CLOSE, this) {
            dealViewModel.onRewardedAdWatched()
        }

        if (!navArgs.isTournament) {
            Analytics.track(DealsOpenedInfoEvent)
            AnalyticsReporter.reportEvent(DealOpenedInfo.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.DealOpenedInfo)
        } else {
            Analytics.track(TournamentDealsOpenedInfoEvent.TOURNAMENT_DEALS_OPENED_INFO)
            AnalyticsReporter.reportEvent(TournamentDealOpenedInfo.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentDealOpenedInfo)
        }

        AdSlotFragment.addSlotFragment(
            this,
            R.id.nativeSlot,
            AnalyticsScreen.DetailsSection,
            null
        )

        with(binding) {
            // Starts with the TP/SL part of the panel collapsed
            panel.post {
                panel.translationY =
                    (panel.height - resources.getDimensionPixelSize(R.dimen._226sdp)).toFloat()
            }

            with(tpsl) {
                // Every edit is forwarded as a string, with a null Editable becoming an empty
                // string, and the view model is left to parse or validate it.
                etSL.doAfterTextChanged {
                    dealViewModel.onStopLossChanged(it?.toString().orEmpty())
                }

                etTP.doAfterTextChanged {
                    dealViewModel.onTakeProfitChanged(it?.toString().orEmpty())
                }

                // Starts hidden so the first toggle takes the expand branch.
                tpslLayout.alpha = 0f

                applyTpslButton.setOnClickListener {
                    hideTpslLayout()
                }

                openTpslButton.setOnClickListener {
                    toggleTpslLayout()
                }

                val context = requireContext()
                panel.background = CardBackgroundFactory.createBackground(context)

                openLabel.text = localization.getStringByKey(StringKeys.deals_details_chart_opened)

                amountLabel.text = localization.getStringByKey(StringKeys.deal_close_amount_label)

                dateLabel.text = localization.getStringByKey(StringKeys.deal_close_date_label)

                applyTpslButton.text = localization.getStringByKey(StringKeys.trading_tpsl_done)

                slLabel.text = localization.getStringByKey(StringKeys.trading_stop_loss)

                tpLabel.text = localization.getStringByKey(StringKeys.trading_take_profit)

                closeDealButton.text = localization.getStringByKey(StringKeys.deals_close)

                commissionLabel.text = localization.getStringByKey(StringKeys.trading_commission)

                // The close button, closeToggle and toggle all trigger the same closeDeal call.
                closeDealButton.setOnClickListener {
                    dealViewModel.closeDeal()
                }

                closeToggle.setOnClickListener {
                    dealViewModel.closeDeal()
                }

                toggle.setOnClickListener {
                    dealViewModel.closeDeal()
                }

                commissionLayout.setOnClickListener {
                    dealViewModel.openCommission()
                }

                tpLabel.setOnClickListener {
                    toggleTpslLayout()
                }

                slLabel.setOnClickListener {
                    toggleTpslLayout()
                }

                unlockLayout.setOnClickListener {
                    toggleTpslLayout()
                }

                unlockLabel.text = localization.getStringByKey(StringKeys.trading_stop_loss) + " / " +
                    localization.getStringByKey(StringKeys.trading_take_profit)

                unlockText.text = localization.getStringByKey(StringKeys.trading_unlock_tp_sl)
            }

            // Each collector runs in the view lifecycle scope, so it stops when the view is
            // destroyed and starts again with a new view.
            viewLifecycleOwner.lifecycleScope.launch {
                dealViewModel.state.collect { state ->
                    progressBar.isVisible = state.loading
                    // Closing is only possible while connected, and losing the connection also
                    // collapses the TP/SL panel. Because hideTpslLayout restarts its animations,
                    // every disconnected state emitted repeats the collapse.
                    tpsl.closeDealButton.isEnabled = state.isConnected

                    if (!state.isConnected) {
                        hideTpslLayout()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                dealViewModel.actionFlow.collect { action ->
                    action.handle(this@DealCloseFragment)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                dealDetailsViewModel.uiState.collect { state ->
                    state.render(this@DealCloseFragment)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                dealViewModel.eventFlow.collect { event ->
                    event.handle(this@DealCloseFragment)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels any rewarded ad work whenever the screen is paused, while the reward listener
        // stays registered until the view is destroyed.
        rewardedAdLoader.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rewardedAdLoader.removeRewardListener(AdPlacement.DEAL_CLOSE, this)
    }

}
