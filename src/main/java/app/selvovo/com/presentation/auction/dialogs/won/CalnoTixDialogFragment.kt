/*
 * Shows a full-screen dialog after an auction win, with localized texts, three buttons and a title
 * view kept hidden. Content and actions come from CalnoTixViewModel: two coroutines started for
 * each view collect its state flow and its event flow. onCreate sets up the share holder with the
 * context and localization before any click listener exists. onStart and onViewCreated report the
 * victory to three analytics trackers.
 */
package app.selvovo.com.presentation.auction.dialogs.won

import analytics.events.AuctionVictoryEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.AuctionVictory
import app.selvovo.com.R
import app.deeplink.AppLinkHolder
import app.game.proto.Analytics
import calnotix.CalnoTixClickListener
import calnotix.CalnoTixLifecycleJob
import calnotix.CalnoTixViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys
import app.selvovo.com.databinding.CalnoTixDialogBinding

@AndroidEntryPoint
class CalnoTixDialogFragment : Hilt_CalnoTixDialogFragment() {

    /**
     * Scoped to this fragment, so the same instance and its flows survive a configuration change.
     */
    val viewModel: CalnoTixViewModel by viewModels()
    /**
     * Created bare; its context and repository are assigned in onCreate, which runs before
     * onViewCreated sets the listeners.
     */
    val shareHelper: AppLinkHolder = AppLinkHolder()

    override val bindingInflater: (View) -> CalnoTixDialogBinding = CalnoTixDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        shareHelper.run {
            context = requireContext()
            repository = localization
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(RatingEvent.AuctionVictory)
        AnalyticsReporter.reportScreen(AuctionVictory.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(AuctionVictoryEvent.INSTANCE)
        binding.run {
            textViewTitle.text = localization.getStringByKey(StringKeys.auction_won_desc)
            textViewPlaceBetTitle.text = localization.getStringByKey(StringKeys.auction_won_change)
            // Label and handler pairs: buttonNotBetChange shows the profile text and opens the
            // market on the won item's category. buttonChangeBet shows the share text and shares.
            buttonNotBetChange.text = localization.getStringByKey(StringKeys.auction_won_profile)
            buttonChangeBet.text = localization.getStringByKey(StringKeys.auction_won_share)
            tvTitle.isVisible = false
            // The integer picks the action run by the shared listener class; buttonBet alone uses
            // a plain lambda that only dismisses.
            buttonChangeBet.setOnClickListener(CalnoTixClickListener(this@CalnoTixDialogFragment, 0))
            buttonBet.setOnClickListener {
                dismiss()
            }
            buttonNotBetChange.setOnClickListener(CalnoTixClickListener(this@CalnoTixDialogFragment, 2))
            // The state renders the won item and the bet; the events share, open the market or close.
            viewLifecycleOwner.lifecycleScope.launch(block = CalnoTixLifecycleJob(this@CalnoTixDialogFragment, viewModel.stateFlow, this@CalnoTixDialogFragment, 0))
            // Both jobs use the view lifecycle scope, so they stop when the view is destroyed and
            // new ones start with each recreated view, never writing to a stale binding.
            viewLifecycleOwner.lifecycleScope.launch(block = CalnoTixLifecycleJob(this@CalnoTixDialogFragment, viewModel.readOnlyEventFlow, this@CalnoTixDialogFragment, 1))
        }
    }
}
