/*
 * Binds the auction bet success dialog layout by looking up its close button and title by id and
 * throwing with the resource name of the first one absent. It then wraps both views with the root,
 * which must be a FrameLayout.
 */
package viewbinding.auction

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import views.ViewLookup as TournamentUtils
import ui.binding.AuctionSuccessBetDialogBinding

object AuctionSuccessBetDialogBinder : (View) -> AuctionSuccessBetDialogBinding {
    override fun invoke(view: View): AuctionSuccessBetDialogBinding {
        // TournamentUtils is only an import alias for ViewLookup, the same helper the other
        // binders use.
        val btnClose = TournamentUtils.findChildViewById(R.id.btnClose, view) as ImageView? ?:
            missingId(view, R.id.btnClose)
        val tvTitle = TournamentUtils.findChildViewById(R.id.tvTitle, view) as TextView? ?:
            missingId(view, R.id.tvTitle)
        return AuctionSuccessBetDialogBinding(
            view as FrameLayout,
            btnClose,
            tvTitle,
        )
    }

    // Reports the resource name of the first required child view that is absent.
    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
