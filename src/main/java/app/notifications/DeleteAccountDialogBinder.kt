/*
 * Builds a DeleteAccountDialogBinding from the delete-account dialog's root view by finding six
 * children by ID in a fixed order. The first lookup that yields null throws a NullPointerException
 * whose message carries that ID's full resource name from getResourceName. ivImage is only checked
 * for presence and is not stored. The other five views go to the binding, with btnClose requested
 * as an ImageView and pbLoading as a LoadingView.
 */
package app.notifications

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.selvovo.com.presentation.view.LoadingView
import app.selvovo.com.R
import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

import ui.binding.DeleteAccountDialogBinding

object DeleteAccountDialogBinder : (View) -> DeleteAccountDialogBinding {
    override fun invoke(rootView: View): DeleteAccountDialogBinding {
        val id = R.id.btnClose
        val btnClose = TournamentUtils.findChildViewById<ImageView>(R.id.btnClose, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        val id2 = R.id.btnNo
        val btnNo = TournamentUtils.findChildViewById<MaterialButton>(R.id.btnNo, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id2)))

        val id3 = R.id.btnYes
        val btnYes = TournamentUtils.findChildViewById<MaterialButton>(R.id.btnYes, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id3)))

        val id4 = R.id.ivImage
        // The image lookup result is dropped. It exists so that a layout lacking ivImage fails at
        // this point.
        TournamentUtils.findChildViewById<ImageView>(R.id.ivImage, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id4)))

        val id5 = R.id.pbLoading
        val loadingView = TournamentUtils.findChildViewById<LoadingView>(R.id.pbLoading, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id5)))

        val id6 = R.id.tvTitle
        val tvTitle = TournamentUtils.findChildViewById<TextView>(R.id.tvTitle, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id6)))

        // The root must be a FrameLayout. Otherwise the cast throws ClassCastException, and only
        // after all six lookups have succeeded.
        return DeleteAccountDialogBinding(
            rootView as FrameLayout,
            btnClose,
            btnNo,
            btnYes,
            loadingView,
            tvTitle
        )
    }
}
