/*
 * Builds a TournamentFinishedFragmentBinding from the tournament-finished screen's root view by
 * looking up four children by ID. Lookups run in the order btnConfirm, ivImage, tvDescription,
 * tvTitle, and the first one that yields null throws a NullPointerException naming the missing
 * resource. ivImage is checked but not kept, and the binding receives the root, the confirm button
 * and the two text views.
 */
package app.tournament.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.selvovo.com.R
import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

import ui.binding.TournamentFinishedFragmentBinding

object TournamentFinishedBinder : (View) -> TournamentFinishedFragmentBinding {
    override fun invoke(rootView: View): TournamentFinishedFragmentBinding {
        val id = R.id.btnConfirm
        val btnConfirm = TournamentUtils.findChildViewById<MaterialButton>(R.id.btnConfirm, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id
                )
            )
        )
        val id2 = R.id.ivImage
        // The image result is discarded, so a layout without ivImage fails here, before
        // tvDescription is looked up.
        TournamentUtils.findChildViewById<ImageView>(R.id.ivImage, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id2
                )
            )
        )
        val id3 = R.id.tvDescription
        val tvDescription = TournamentUtils.findChildViewById<TextView>(R.id.tvDescription, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id3
                )
            )
        )
        val id4 = R.id.tvTitle
        // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
        // type. tvTitle is looked up inline, as the last of the four.
        return TournamentFinishedFragmentBinding(
            rootView as ConstraintLayout,
            btnConfirm,
            tvDescription,
            TournamentUtils.findChildViewById<TextView>(R.id.tvTitle, rootView) ?: throw NullPointerException(
                "Missing required view with ID: " + (
                    rootView.resources.getResourceName(
                        id4
                    )
                )
            )
        )
    }
}
