/*
 * Displays the details of one closed deal and keeps the view in step with the deal view model. On
 * creation it reports the screen to analytics by deal type, places a native ad slot and sets
 * localized labels. The view model feeds three flows: state is rendered into the binding, effects
 * become navigation calls and intents are started as activities. The chart view model receives the
 * deal item from the deal view model's state when the view is created. The share buttons only
 * forward clicks to the deal view model.
 */
package app.selvovo.com.presentation.deals.closed.details

import analytics4.AnalyticsScreen
import app.ads4.AdSlotFragment
import app.analytics2.AnalyticsReporter
import app.analytics2.DealClosedInfo
import app.analytics2.TournamentDealClosedInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import app.selvovo.game.DomainFactory
import app.ui.card.CardBackgroundFactory
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.DealsClosedDetailsBinding
import app.deals.closed.DealsClosedDetailsFragmentArgs
import app.deals.closed.DealsClosedDetailsViewModel
import app.deals.closed.ClosedDealCollector
import app.deals.closed.DealsClosedDetailsState
import app.deeplink.AppLinkHolder
import app.selvovo.game.GlobalDomain
import analytics.events.DealsClosedInfoEvent
import analytics.events.TournamentDealsClosedInfoEvent
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.PortraitFragment

@AndroidEntryPoint
class DealsClosedDetailsFragment :
    Hilt_DealsClosedDetailsFragment() {

    private val dealViewModel by viewModels<DealsClosedDetailsViewModel>()

    private val tradeViewModel by viewModels<ChartViewModel>()

    private val navArgs by navArgs<DealsClosedDetailsFragmentArgs>()

    private val binder = DealsClosedDetailsBinding::bind

    private val detailsFormatter = AppLinkHolder()

    override val bindingFactory = binder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This copies the item once, as it is at this moment, so later state updates do not reach
        // the chart view model.
        tradeViewModel.dealItem = dealViewModel.state.value.dealItem

        // The domain slug stored on the deal decides the branch below: a GlobalDomain means a
        // regular deal, and any other domain means a tournament deal.
        val domain = DomainFactory.fromSlug(navArgs.dealItem.domain)

        // Regular and tournament deals are reported as different screens
        if (domain is GlobalDomain) {
            Analytics.logEvent(DealsClosedInfoEvent)
            AnalyticsReporter.reportEvent(DealClosedInfo.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.DealClosedInfo)
        } else {
            Analytics.logEvent(TournamentDealsClosedInfoEvent.TOURNAMENT_DEALS_CLOSED_INFO)
            AnalyticsReporter.reportEvent(TournamentDealClosedInfo.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentDealClosedInfo)
        }
        // The ad is placed in the nativeSlot container and tagged with the DealClosedSection
        // screen.
        AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.DealClosedSection, null)

        val context = requireContext()
        // The formatter gets its context and localization source here, before the collectors below
        // can render anything.
        detailsFormatter.context = context
        detailsFormatter.repository = localization

        val binding = this.binding!! as DealsClosedDetailsBinding

        val content = binding.content

        val shareButton = binding.btnShare

        val openedRate = binding.tvOpenedRate

        val closedRate = binding.tvClosedRate

        content.background = CardBackgroundFactory.createBackground(requireContext())

        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }

        closedRate.text = localization.getStringByKey(StringKeys.deals_details_info_closed_rate)

        openedRate.text = localization.getStringByKey(StringKeys.deals_details_info_opened_rate)

        shareButton.text = localization.getStringByKey(StringKeys.deals_details_chart_share)

        // The toolbar icon and the bottom button share one handler, so both behave the same.
        arrayOf<View>(binding.btnToolbarShare, shareButton).forEach {
            it.setOnClickListener {
                dealViewModel.onShareClick()
            }
        }
        binding.tvOpenedDate.text = localization.getStringByKey(StringKeys.deals_details_info_opened_date)
        openedRate.text = localization.getStringByKey(StringKeys.deals_details_info_opened_rate)
        binding.tvClosedDate.text = localization.getStringByKey(StringKeys.deals_details_info_closed_date)
        closedRate.text = localization.getStringByKey(StringKeys.deals_details_info_closed_rate)

        val textNormal = requireContext().getColor(R.color.text_normal)
        // Each flow gets its own coroutine because collecting the state flow never ends, so a
        // later collect in the same block would never start. The view lifecycle scope cancels all
        // three when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            dealViewModel.state.collect { state ->
                binding.render(state, textNormal)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each effect is a navigation target passed straight to the nav controller.
            dealViewModel.effects.collect {
                findNavController().navigate(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted intent is handed to startActivity as it is.
            dealViewModel.intents.collect {
                startActivity(it)
            }
        }
    }

    /** The closed deal's values (the fragment's lost render): this version's ClosedDealCollector, with two decimals. */
    private suspend fun DealsClosedDetailsBinding.render(state: DealsClosedDetailsState, @Suppress("UNUSED_PARAMETER") textNormal: Int) =
        ClosedDealCollector(this@DealsClosedDetailsFragment, this, 2).emit(state)
}
