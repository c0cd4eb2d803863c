/*
 * Builds a TutorialDealOpenedDialogBinding from the inflated root of the opened-deal tutorial
 * dialog by looking up seven child views by ID through TournamentUtils.findChildViewById. The
 * lookups run in a fixed order: btnClose, btnShowDeal, glEnd, glStart, ivImage, tvText, tvTitle.
 * The first lookup that yields null ends the build with a NullPointerException naming that ID. The
 * two guidelines are only checked for presence and are not stored. The root and the other five
 * views go into the binding.
 */
package app.deal.tutorial

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import app.selvovo.com.R
import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

import ui.binding.TutorialDealOpenedDialogBinding

/**
 * As a stateless object implementing (View) -> binding, it is called as
 * TutorialDealOpenedBinder(view) and can be passed wherever a view-to-binding function is
 * expected.
 */
object TutorialDealOpenedBinder : (View) -> TutorialDealOpenedDialogBinding {
    override fun invoke(rootView: View): TutorialDealOpenedDialogBinding {
        val id = R.id.btnClose
        // getResourceName gives the full package:type/entry form, so a missing ivImage yields the
        // message "Missing required view with ID: <package>:id/ivImage" rather than a bare number.
        val btnClose = TournamentUtils.findChildViewById<ImageButton>(R.id.btnClose, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id
                )
            )
        )
        val id2 = R.id.btnShowDeal
        val btnShowDeal = TournamentUtils.findChildViewById<MaterialButton>(R.id.btnShowDeal, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id2
                )
            )
        )
        val id3 = R.id.glEnd
        // The guideline result is discarded, so this lookup only ensures the layout contains
        // glEnd. A layout without it fails here, in the same way as a missing kept view.
        TournamentUtils.findChildViewById<Guideline>(R.id.glEnd, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id3
                )
            )
        )
        val id4 = R.id.glStart
        TournamentUtils.findChildViewById<Guideline>(R.id.glStart, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id4
                )
            )
        )
        val id5 = R.id.ivImage
        val ivImage = TournamentUtils.findChildViewById<ImageView>(R.id.ivImage, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id5
                )
            )
        )
        val id6 = R.id.tvText
        val tvText = TournamentUtils.findChildViewById<TextView>(R.id.tvText, rootView) ?: return throw NullPointerException(
            "Missing required view with ID: " + (
                rootView.resources.getResourceName(
                    id6
                )
            )
        )
        val id7 = R.id.tvTitle
        // The root must be a ConstraintLayout or the cast throws ClassCastException. tvTitle is
        // looked up last, inline in the argument list, so its absence is reported only after every
        // other view has been found.
        return TutorialDealOpenedDialogBinding(
            rootView as ConstraintLayout,
            btnClose,
            btnShowDeal,
            ivImage,
            tvText,
            TournamentUtils.findChildViewById<TextView>(R.id.tvTitle, rootView) ?: throw NullPointerException(
                "Missing required view with ID: " + (
                    rootView.resources.getResourceName(
                        id7
                    )
                )
            )
        )
    }
}
