/*
 * Tells the user they were outbid and offers either to close or to bet more. A bet-more tap goes
 * through BetDialogViewModel.openBetDialog, and the fragment acts only when the view model's
 * events channel delivers OpenBetDialog. It then shows AuctionBetDialogFragment on the parent
 * fragment manager and dismisses itself. Events are collected only while the view is at least
 * STARTED.
 */
package app.selvovo.com.presentation.auction.dialogs.outbid

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import app.bet.AuctionOutbidDialogBinder
import app.bet.BetDialogViewModel
import ui.InAppMessageDialog
import logging.LogHolder as AppLogger
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.com.databinding.AuctionOutbidDialogBinding
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import logging.LogHolder

@AndroidEntryPoint
class AuctionOutbidDialogFragment :
    InAppMessageDialog<AuctionOutbidDialogBinding>(R.layout.auction_outbid_dialog) {

    override val bindingFactory = AuctionOutbidDialogBinder

    private val viewModel: BetDialogViewModel by viewModels()

    /**
     * The window setup matches the error dialog: full width, content height and a transparent
     * background, applied again on each resume.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as AuctionOutbidDialogBinding

        binding.apply {
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            betMoreButton.setOnClickListener {
                viewModel.openBetDialog()
            }
            betMoreButton.text = localization.getStringByKey(StringKeys.auction_detail_set_bet_more)
            outbidText.text = localization.getStringByKey(StringKeys.auction_detail_outbid)
        }

        // receiveAsFlow lets each event be received by only one collector, once, so a restarted
        // collection does not replay an event already handled.
        val events = viewModel.events.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        BetDialogViewModel.Event.OpenBetDialog -> {
                            // The new dialog is shown on parentFragmentManager, not this dialog's
                            // child manager, so it outlives the dismissal on the next line.
                            AuctionBetDialogFragment().show(parentFragmentManager, null)
                            dismissAllowingStateLoss()
                        }

                        BetDialogViewModel.Event.CloseDialog -> {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AppLogger is LogHolder under an import alias, so both calls below go to the same holder.
        super.onCreate(savedInstanceState)
        LogHolder.log("AuctionFragment")
        AppLogger.init()
    }

}
