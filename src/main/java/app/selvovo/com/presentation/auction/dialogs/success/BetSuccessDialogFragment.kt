/*
 * Shows a bet success dialog with a green localized title and a close image. On each start it asks
 * the injected helper for notification permission, giving the auction as the source. Window sizing
 * happens in onStart, before the superclass shows the dialog.
 */
package app.selvovo.com.presentation.auction.dialogs.success

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.selvovo.com.R
import app.selvovo.com.presentation.settings.notification.permission.RequestSource
import app.deeplink.NotificationPermissionHelper
import app.shop.styleText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import localization.StringKeys
import ui.binding.AuctionSuccessBetDialogBinding

@AndroidEntryPoint
class BetSuccessDialogFragment : Hilt_BetSuccessDialogFragment() {

    @Inject
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    override val bindingInflater: (View) -> AuctionSuccessBetDialogBinding = AuctionSuccessBetDialogBinding::bind

    override fun onStart() {
        // Full width, content height and a transparent background; the safe calls skip this when
        // no dialog exists.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onStart()

        // Runs after super.onStart, so the dialog is already showing when the request is made, and
        // it repeats on every start.
        notificationPermissionHelper.requestPermission(this@BetSuccessDialogFragment, RequestSource.Auction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            imageViewClose.setOnClickListener {
                dismiss()
            }
            // requireContext cannot fail here because the fragment is attached once its view
            // exists.
            textViewTitle.text = localization.getStringByKey(StringKeys.auction_send_bet_success).styleText(
                ForegroundColorSpan(requireContext().getColor(R.color.green)),
            )
        }
    }
}
