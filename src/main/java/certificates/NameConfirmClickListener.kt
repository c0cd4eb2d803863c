/*
 * Click handler for confirming a certificate name. It validates the typed name, notifies the
 * dialog's view model, then shows a rewarded ad and submits the name only if the ad result is not
 * false.
 */
package certificates

import adparams.AdParams
import adplacement.AdmobRewardedAdLoader2
import android.view.View
import android.view.View.OnClickListener
import app.selvovo.com.databinding.TournamentCertificateNameDialogBinding
import app.selvovo.game.GlobalDomain
import localization.StringKeys
import app.market.Certificate

class NameConfirmClickListener(
  private val binding: TournamentCertificateNameDialogBinding,
  private val viewModel: CertificateShareDialog,
  private val certificate: Certificate?,
  private val isNewCertificate: Boolean
) : OnClickListener {

    override fun onClick(view: View?) {
        val nameText = binding.etName.text.toString()

        val emojiRegex = Regex("[\\p{C}\\p{So}\uFE00-\uFE0F\\x{E0100}-\\x{E01EF}]+")

        // A name with any match is rejected before the ad: the error text is shown and the click
        // ends here.
        if (emojiRegex.containsMatchIn(nameText)) {
            binding.tvNameError.visibility = View.VISIBLE
            binding.tvNameError.text = viewModel.localization.getString(StringKeys.error_contains_emoji)
            return
        }

        // The name is read again through the dialog's own viewBinding. A blank value ends the
        // click silently, without an error message.
        val confirmedName = (viewModel.viewBinding!! as TournamentCertificateNameDialogBinding).etName.text.toString()
        if (confirmedName.isBlank()) {
            return
        }

        val interstitialSource = if (isNewCertificate) AdmobRewardedAdLoader2.NewCertificate
        else AdmobRewardedAdLoader2.ExistingCertificate


        // CompleteResponse is dispatched before the ad is shown, so it happens even if the ad
        // callback later skips the submit.
        viewModel.viewModel.onAction(CompleteResponse)


        viewModel.admobRewardedAdLoader2.showAd(
            interstitialSource,
            mapOf("domain" to GlobalDomain()) + AdParams.Default.toMap()
        ) {
            // A null result counts as success, just as true does. certificate must be non-null at
            // this point, because the !! assertion throws otherwise.
            if (it != false) {
                viewModel.viewModel.onNameSubmited(certificate!!, confirmedName, isNewCertificate)
            }
        }
    }
}
