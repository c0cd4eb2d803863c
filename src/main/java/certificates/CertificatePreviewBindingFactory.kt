/*
 * Builds the certificate preview dialog's binding from its inflated root by looking up six child
 * views in a fixed order. Before each lookup, the id being looked up is stored in one shared
 * variable. So when any lookup returns null, control falls out of the nested checks and the error
 * reports exactly that id. As a plain function from View to binding, the object can serve as a
 * dialog's binding factory.
 */
package certificates

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentCertificatePreviewDialogBinding
import app.selvovo.com.presentation.view.LoadingView

object CertificatePreviewBindingFactory: Function1<View, TournamentCertificatePreviewDialogBinding> {
    override operator fun invoke(view: View): TournamentCertificatePreviewDialogBinding {
        // Holds the id of the lookup in progress, so that the error path below can name it.
        var `id`: Int = R.id.btnClose

        val btnClose: ImageView? = view.findViewById(`id`)
        if (btnClose != null) {
            `id` = R.id.ivDownload
            val ivDownload: ImageView? = view.findViewById(`id`)
            if (ivDownload != null) {
                `id` = R.id.ivPreview
                val ivPreview: ImageView? = view.findViewById(`id`)
                if (ivPreview != null) {
                    `id` = R.id.ivShare
                    val ivShare: ImageView? = view.findViewById(`id`)
                    if (ivShare != null) {
                        `id` = R.id.ivSuccess
                        val ivSuccess: ImageView? = view.findViewById(`id`)
                        if (ivSuccess != null) {
                            `id` = R.id.progressBar
                            val progressBar: LoadingView? = view.findViewById(`id`)
                            if (progressBar != null) {
                                // The root view itself must be a FrameLayout, otherwise this cast
                                // throws ClassCastException.
                                return TournamentCertificatePreviewDialogBinding((view as FrameLayout), btnClose, ivDownload, ivPreview, ivShare, ivSuccess, progressBar)
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if ivShare is missing, `id` still equals
        // R.id.ivShare and the message names it.
        val name: String = view.getResources().getResourceName(`id`)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
