/*
 * Builds a FeedbackFragmentBinding from an inflated feedback layout by looking up each required
 * child view by its resource ID. Every lookup is checked at once, so a layout without one of these
 * IDs fails with a NullPointerException that names the missing resource instead of producing a
 * half-filled binding. The root view itself goes into the binding as a ConstraintLayout.
 */
package app.feedback

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup.findChildViewById
import com.google.android.material.button.MaterialButton
import ui.binding.FeedbackFragmentBinding

object FeedbackBinder {

    /**
     * A function reference to bind, so callers can pass the binder wherever a (View) ->
     * FeedbackFragmentBinding function is expected.
     */
    val BINDER = FeedbackBinder::bind

    /**
     * Views are resolved in a fixed order, and the first missing one stops the method. For
     * example, a layout lacking both etEmail and toolbar reports only etEmail. The returned
     * binding holds the same view instances found here.
     */
    fun bind(view: View): FeedbackFragmentBinding {
        val R_id_btnBack = R.id.btnBack
        val btnBack = findChildViewById<ImageButton>(R_id_btnBack, view)
        if (btnBack == null) {
            // getResourceName turns the numeric ID into its full package:type/name form, so the
            // error message points at the layout entry rather than a bare integer.
            val missingId = view.resources.getResourceName(R_id_btnBack)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_btnSend = R.id.btnSend
        val btnSend = findChildViewById<MaterialButton>(R_id_btnSend, view)
        if (btnSend == null) {
            val missingId = view.resources.getResourceName(R_id_btnSend)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_etComment = R.id.etComment
        val etComment = findChildViewById<EditText>(R_id_etComment, view)
        if (etComment == null) {
            val missingId = view.resources.getResourceName(R_id_etComment)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_etEmail = R.id.etEmail
        val etEmail = findChildViewById<EditText>(R_id_etEmail, view)
        if (etEmail == null) {
            val missingId = view.resources.getResourceName(R_id_etEmail)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_pbLoading = R.id.pbLoading
        val pbLoading = findChildViewById<LoadingView>(R_id_pbLoading, view)
        if (pbLoading == null) {
            val missingId = view.resources.getResourceName(R_id_pbLoading)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_toolbar = R.id.toolbar
        val toolbar = findChildViewById<LinearLayout>(R_id_toolbar, view)
        if (toolbar == null) {
            val missingId = view.resources.getResourceName(R_id_toolbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_tvSuccessMessage = R.id.tvSuccessMessage
        val tvSuccessMessage = findChildViewById<TextView>(R_id_tvSuccessMessage, view)
        if (tvSuccessMessage == null) {
            val missingId = view.resources.getResourceName(R_id_tvSuccessMessage)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_tvToolbarTitle = R.id.tvToolbarTitle
        val tvToolbarTitle = findChildViewById<TextView>(R_id_tvToolbarTitle, view)
        if (tvToolbarTitle == null) {
            val missingId = view.resources.getResourceName(R_id_tvToolbarTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
        // The arguments are positional and must follow the order of the FeedbackFragmentBinding
        // constructor.
        return FeedbackFragmentBinding(
            view as ConstraintLayout,
            btnBack,
            btnSend,
            etComment,
            etEmail,
            pbLoading,
            tvSuccessMessage,
            tvToolbarTitle
        )
    }
}
