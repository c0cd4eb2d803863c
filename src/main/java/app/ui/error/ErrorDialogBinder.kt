/*
 * Builds an ErrorDialogBinding from the error dialog's root view by looking up btnClose,
 * tvDescription and tvTitle in that order. It throws a NullPointerException with the resource name
 * of the first one missing. The root must be a FrameLayout or the cast throws ClassCastException.
 */
package app.ui.error

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.selvovo.com.R
import views.ViewLookup as TournamentUtils

import ui.binding.ErrorDialogBinding

object ErrorDialogBinder : (View) -> ErrorDialogBinding {
    override fun invoke(rootView: View): ErrorDialogBinding {
        val id = R.id.btnClose
        // The btnClose ID is requested as an ImageView and passed to the binding as its close
        // view.
        val ivClose = TournamentUtils.findChildViewById<ImageView>(R.id.btnClose, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id
                )
            )
        )
        val id2 = R.id.tvDescription
        // tvDescription is required to exist but is not handed to the binding. Only the root, the
        // close view and tvTitle are.
        TournamentUtils.findChildViewById<TextView>(R.id.tvDescription, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id2
                )
            )
        )
        val id3 = R.id.tvTitle
        return ErrorDialogBinding(
            rootView as FrameLayout,
            ivClose,
            TournamentUtils.findChildViewById<TextView>(R.id.tvTitle, rootView) ?: throw NullPointerException(
                "Missing required view with ID: " + (
                    rootView.resources.getResourceName(
                        id3
                    )
                )
            )
        )
    }
}
