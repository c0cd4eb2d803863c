package app.selvovo.com.presentation.auction.dialogs.bet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.deeplink.CurrencyFormatter
import app.selvovo.com.R
import auction.bet.AuctionBetBinder
import auctionbetstate.AuctionBetAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import localization.StringKeys

/**
 * Bet entry dialog, over AuctionBetViewModel: its labels are localized text.
 */
@AndroidEntryPoint
class AuctionBetDialogFragment : Hilt_AuctionBetDialogFragment() {

    override val bindingFactory = AuctionBetBinder

    private val viewModel: AuctionBetViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Back press and outside touches never close this dialog. Only the close icon does.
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

        val binding = binding

        binding.apply {
            btnSetBet.text = localization.getStringByKey(StringKeys.auction_detail_place_bet)
            tvBet.text = localization.getStringByKey(StringKeys.auction_detail_bet)
            tvStepSize.text = localization.getStringByKey(StringKeys.auction_detail_step_size)
            btnSetBet.setOnClickListener {
                viewModel.onAction(AuctionBetAction.PlaceBet)
            }

            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Empty input is sent to the view model as null; non-numeric input as 0.0.
            etAmount.doAfterTextChanged { editable ->
                    val text = editable?.toString().orEmpty()
                    viewModel.onAction(AuctionBetAction.ChangeAmount(if (text.isEmpty()) null else text.toDoubleOrNull() ?: 0.0))
            }
        }

        val publicState = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED and restarts from the current state
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                publicState.collect { state ->
                    binding.apply {
                        // The bet with nothing typed as the hint, and the step (AuctionBetCollector's, out).
                        etAmount.hint = CurrencyFormatter.formatCompactCurrency(state.amount, "$")
                        tvStepSize.text = localization.getString(StringKeys.auction_detail_step_size, CurrencyFormatter.formatCompactCurrency(state.minBet, ""))
                        // While loading, the progress bar shows and the bet button is hidden; it is enabled only
                        // when the entered bet is at least the untyped one, the price and a step (with no entry, itself).
                        progressBar.isVisible = state.isLoading
                        btnSetBet.isVisible = !state.isLoading
                        btnSetBet.isEnabled = (state.customAmount ?: state.amount) >= state.amount
                    }
                }
            }
        }
    }

}
