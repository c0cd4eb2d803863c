package app.selvovo.com.presentation.auction.dialogs.bet

import android.graphics.Color
import androidx.viewbinding.ViewBinding
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.R
import auctionbet.AmountFocusListener
import auction.bet.AuctionBetBinder
import auction.bet.SellDealViewModel
import ui.InAppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.EditTextBinding
import kotlinx.coroutines.launch
import localization.StringKeys

/**
 * Bet entry dialog. Its title and subtitle start as localized text until the view model sends
 * OnReady.
 */
@AndroidEntryPoint
class AuctionBetDialogFragment :
    InAppMessageDialog<ViewBinding>(R.layout.auction_bet_dialog) {

    override val bindingFactory = AuctionBetBinder

    private val viewModel: SellDealViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Back press and outside touches never close this dialog. Only the close icon or an
        // OnDismiss event does.
        dialog?.setCancelable(false)
    }

    override fun onStart() {
        // Full-screen dialog with a transparent window background
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window size and background are set before super.onStart, which shows the dialog.
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as EditTextBinding

        binding.apply {
            actionButton.text = localization.getStringByKey(StringKeys.auction_detail_place_bet)
            titleText.text = localization.getStringByKey(StringKeys.auction_detail_bet)
            subtitleText.text = localization.getStringByKey(StringKeys.auction_detail_step_size)
            actionButton.setOnClickListener {
                viewModel.placeBet()
            }

            iconImage.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Empty or non-numeric input is sent to the view model as 0.0.
            etAmount.addTextChangedListener(
                onAfterTextChanged = { editable ->
                    viewModel.updatePrice(editable?.toString()?.toDoubleOrNull() ?: 0.0)
                }
            )

            etAmount.onFocusChangeListener = AmountFocusListener(binding, this@AuctionBetDialogFragment)
        }

        val publicState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and restarts from the current state
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                publicState.collect { state ->
                    binding.apply {
                        // setText also fires the text listener above, so the view model gets the
                        // parsed price back.
                        etAmount.setText(state.price)
                        actionButton.isEnabled = state.buttonEnabled
                    }
                }
            }
        }

        val eventFlow = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { event ->
                    when (event) {
                        is SellDealViewModel.Event.OnReady -> {
                            binding.apply {
                                titleText.text = event.title
                                subtitleText.text = event.subtitle
                            }
                        }

                        SellDealViewModel.Event.OnSuccess -> {

                        }

                        SellDealViewModel.Event.OnError -> {

                        }

                        SellDealViewModel.Event.OnDismiss -> {
                            // Allowing state loss avoids an exception if the event arrives after
                            // the state is saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

}
