package app.selvovo.com.presentation.auction.dialogs.won

import analytics.events.AuctionVictoryEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.CalnoTixShownEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.Screen
import app.selvovo.com.R
import app.deeplink.AppLinkHolder
import app.game.proto.Analytics
import calnotix.CalnoTixViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.InAppMessageDialog
import ui.binding.CalnoTixDialogBinding

@AndroidEntryPoint
class CalnoTixDialogFragment :
    InAppMessageDialog<CalnoTixDialogBinding>(R.layout.auction_won_dialog) {

    private val viewModel: CalnoTixViewModel by viewModels()
    /**
     * The holder only works once onCreate has set its context and repository. Share clicks are
     * only possible after the view exists, so that order holds.
     */
    private val appLinkHolder: AppLinkHolder = AppLinkHolder()

    override val bindingInflater: (View) -> CalnoTixDialogBinding = CalnoTixDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        appLinkHolder.run {
            context = requireContext()
            repository = localization
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.track(CalnoTixShownEvent)
        AnalyticsReporter.reportScreen(Screen.AuctionVictory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(AuctionVictoryEvent.instance)
        binding.run {
            textViewTitle.text = localization.getStringByKey(StringKeys.auction_won_desc)
            textViewPlaceBetTitle.text = localization.getStringByKey(StringKeys.auction_won_change)
            // Label and handler pairs: buttonNotBetChange shows the profile text and opens the
            // profile. buttonChangeBet shows the share text and shares.
            buttonNotBetChange.text = localization.getStringByKey(StringKeys.auction_won_profile)
            buttonChangeBet.text = localization.getStringByKey(StringKeys.auction_won_share)
            tvTitle.isVisible = false
            buttonChangeBet.setOnClickListener {
                viewModel.share(appLinkHolder)
            }
            buttonBet.setOnClickListener {
                dismiss()
            }
            buttonNotBetChange.setOnClickListener {
                viewModel.openProfile()
            }
            val stateFlow = viewModel.stateFlow
            // The view lifecycle scope is cancelled when the view is destroyed. flowWithLifecycle
            // pauses collection below STARTED, so the UI is updated only while the dialog is
            // visible.
            viewLifecycleOwner.lifecycleScope.launch {
                stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                    binding.run {
                        progressBar.isVisible = it.isLoading
                        textViewAction.isVisible = it.shareVisible
                    }
                }
            }
            val eventFlow = viewModel.readOnlyEventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                eventFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                    when (it) {
                        // dismissAllowingStateLoss does not throw if the state has already been
                        // saved, unlike dismiss(). OpenProfile is received, but nothing is done
                        // with it here.
                        CalnoTixViewModel.Event.Close -> dismissAllowingStateLoss()
                        CalnoTixViewModel.Event.OpenProfile -> Unit
                    }
                }
            }
        }
    }
}
