/*
 * Function object that binds an existing view to TournamentCertificateNameDialogBinding, so it can
 * be passed wherever a binder lambda is expected.
 */
package certificates

import android.view.View
import app.selvovo.com.databinding.TournamentCertificateNameDialogBinding

object CertificateNameDialogBinder : (View) -> TournamentCertificateNameDialogBinding {

    override fun invoke(view: View): TournamentCertificateNameDialogBinding =
        TournamentCertificateNameDialogBinding.bind(view)
}
