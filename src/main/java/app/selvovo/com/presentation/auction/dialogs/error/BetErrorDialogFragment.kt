/*
 * Shows a dialog with a localized error title and description and one action button that dismisses
 * it; with no view model, the text is set once in onViewCreated and never updated.
 */
package app.selvovo.com.presentation.auction.dialogs.error

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.selvovo.com.R
import ui.InAppMessageDialog
import auction.error.bet.AuctionErrorBetBinder
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AuctionErrorBetDialogBinding
import localization.StringKeys

@AndroidEntryPoint
class BetErrorDialogFragment : InAppMessageDialog<AuctionErrorBetDialogBinding>(R.layout.auction_error_bet_dialog) {

    override val bindingFactory = AuctionErrorBetBinder

    override fun onResume() {
        super.onResume()
        // Set on every resume, after the base call: the window spans the full width, wraps its
        // content's height and draws no background of its own.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding as AuctionErrorBetDialogBinding

        binding.apply {
            titleText.text = localization.getStringByKey(StringKeys.auction_send_bet_error)
            subtitleText.text = localization.getStringByKey(StringKeys.auction_send_bet_error_desc)
            actionButton.setOnClickListener {
                // Dismisses even if the fragment's state is already saved, instead of throwing.
                dismissAllowingStateLoss()
            }
        }
    }

}
