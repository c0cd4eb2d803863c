/*
 * Result callback for the certificate name dialog. On a non-false result it reads the typed name
 * from the dialog's binding and submits it to the dialog's view model.
 */
package certificates

import app.selvovo.com.databinding.TournamentCertificateNameDialogBinding
import app.market.Certificate

class CertificateNameHandler(
  private val binding: CertificateShareDialog,
  private val certificate: Certificate?,
  private val isNewCertificate: Boolean
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null result passes this check just as true does; only an explicit false skips the
        // submit.
        if ((p1 as Boolean?) != false) {
            val dialog = binding
            val nameText = (dialog.viewBinding!! as TournamentCertificateNameDialogBinding).etName.text.toString()

            // Nothing is submitted without a certificate or when the name is empty or whitespace.
            if (certificate != null && !nameText.isBlank()) {

                dialog.viewModel.onNameSubmited(certificate, nameText, isNewCertificate)
            }
        }
    }
}
