/*
 * Handles clicks for the invite and info-message dialogs, choosing the action by the integer type.
 * Types 0 and 1 take an InvitedDialogFragment and a String: 0 copies the string to the clipboard
 * and shows a toast, and 1 offers it through a share chooser. Any other type takes an
 * InfoMessageDialogFragment and an InfoMessage, closes the dialog and follows the message link. A
 * mismatched dialog or data type fails with ClassCastException only when the view is clicked.
 */
package app.config2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.selvovo.com.domain.models.remote.InfoMessage
import app.selvovo.com.presentation.home.lobby.dialogs.invite.InvitedDialogFragment
import app.selvovo.com.presentation.info.InfoMessageDialogFragment
import app.deeplink.DeepLinkRouter
import app.ui.extensions.navController
import app.ui.extensions.navigateSafe
import app.ui.extensions.openUrl
import localization.StringKeys
import ui.InAppMessageDialog
import java.io.Serializable

class DialogClickListener(
    private val dialog: InAppMessageDialog,
    private val data: Serializable,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val inviteDialog = dialog as InvitedDialogFragment
                val referUrl = data as String
                val context = inviteDialog.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText(
                    inviteDialog.localization.getString(StringKeys.share_title),
                    referUrl
                )
                // If the system service is not a ClipboardManager the copy is skipped, yet the
                // toast below is still shown.
                clipboard?.setPrimaryClip(clipData)
                Toast.makeText(
                    inviteDialog.requireContext(),
                    inviteDialog.localization.getString(StringKeys.share_copied),
                    Toast.LENGTH_LONG
                ).show()
            }

            1 -> {
                val inviteDialog = dialog as InvitedDialogFragment
                val info = data as String
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    // Inside apply this sets the Intent's MIME type; the listener's own type field
                    // is untouched.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, info)
                }

                inviteDialog.context?.startActivity(
                    Intent.createChooser(sendIntent, inviteDialog.localization.getString(StringKeys.share_title))
                )
            }

            else -> {
                val infoDialog = dialog as InfoMessageDialogFragment
                androidx.navigation.fragment.NavHostFragment.findNavController(infoDialog).popBackStack()
                val item: InfoMessage = data as InfoMessage
                val link = item.link
                // The dialog has already been popped at this point. A link the router recognizes
                // becomes in-app navigation on the activity's controller and returns early; a null
                // result falls through to opening the link as a URL.
                DeepLinkRouter.parseLink(link)?.let { navDirections ->
                    infoDialog.requireActivity().navController().navigateSafe(navDirections, false)
                    return
                }
                infoDialog.openUrl(link)
            }
        }
    }
}
