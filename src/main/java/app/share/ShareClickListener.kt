/*
 * Maps the click type fixed at construction to one share-screen action. Types 0 and 1 both pop the
 * fragment's back stack. Types 2 to 4 ask the view model to share to one named app. The rest send
 * an SMS, email, copy-link or other-apps event through the view model.
 */
package app.share

import android.view.View
import app.selvovo.com.presentation.settings.share.ShareFragment
import app.selvovo.game.SharePackage

internal class ShareClickListener(private val fragment: ShareFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            1 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
            2 -> fragment.viewModel.requestShare(SharePackage.Facebook)
            3 -> fragment.viewModel.requestShare(SharePackage.WhatsApp)
            4 -> fragment.viewModel.requestShare(SharePackage.Telegram)
            5 -> fragment.viewModel.sendEvent(ShareBySms)
            6 -> fragment.viewModel.sendEvent(ShareByEmail)
            // Any type outside 0..7, negative ones included, falls through to ShareToOtherApps.
            7 -> fragment.viewModel.sendEvent(CopyLink)
            else -> fragment.viewModel.sendEvent(ShareToOtherApps)
        }
    }
}
