/*
 * Builds the auction bet-error dialog binding by looking up its close button, description and
 * title by id under the given root, and fails fast when one of them is missing.
 */
package auction.error.bet

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import ui.binding.AuctionErrorBetDialogBinding
import views.ViewLookup

object AuctionErrorBetBinder: (View) -> AuctionErrorBetDialogBinding {

    override fun invoke(root: View): AuctionErrorBetDialogBinding {

        // id of the view that could not be found, used for the error message
        var id: Int

        // Each lookup is checked before the next, so the first missing view throws a
        // NullPointerException naming its resource id.
        val btnClose = ViewLookup.findChildViewById(R.id.btnClose, root) as ImageView?
        if (btnClose == null) {
            id = R.id.btnClose
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        }
        val tvDescription = ViewLookup.findChildViewById(R.id.tvDescription, root) as TextView?
        if (tvDescription == null) {
            id = R.id.tvDescription
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        }
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, root) as TextView?
        if (tvTitle == null) {
            id = R.id.tvTitle
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        }
        // The root must itself be a FrameLayout, or this cast throws ClassCastException.
        return AuctionErrorBetDialogBinding(
                root as FrameLayout,
                btnClose,
                tvDescription,
                tvTitle,
        )
    }
}
