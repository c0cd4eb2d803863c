/*
 * Builds an InvitedDialogBinding from an inflated invite dialog by looking up each required child
 * view by ID and casting it to its widget type. The first lookup that returns null aborts with a
 * NullPointerException naming that view's resource, so the lookup order decides which missing view
 * is reported. The root itself must be a ConstraintLayout, or the cast throws.
 */
package app.config2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.databinding.InvitedDialogBinding
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import views.ViewLookup.findChildViewById

object InvitedDialogBinder {
    /**
     * Function reference to bind, for callers that take a View-to-binding factory.
     */
    val binder: (View) -> InvitedDialogBinding = InvitedDialogBinder::bind

    fun bind(rootView: View): InvitedDialogBinding {
        val btnClose = findChildViewById(R.id.btnClose, rootView) as ImageView?
            ?: return rootView.missingId(R.id.btnClose)
        val btnCopy = findChildViewById(R.id.btnCopy, rootView) as ImageView?
            ?: return rootView.missingId(R.id.btnCopy)
        val btnShare = findChildViewById(R.id.btnShare, rootView) as MaterialButton?
            ?: return rootView.missingId(R.id.btnShare)
        val root = rootView as ConstraintLayout
        val ivImage = findChildViewById(R.id.ivImage, rootView) as ImageView?
            ?: return rootView.missingId(R.id.ivImage)
        val llCode = findChildViewById(R.id.llCode, rootView) as FrameLayout?
            ?: return rootView.missingId(R.id.llCode)
        val pbLoading = findChildViewById(R.id.pbLoading, rootView) as LoadingView?
            ?: return rootView.missingId(R.id.pbLoading)
        val tvDescription = findChildViewById(R.id.tvDescription, rootView) as TextView?
            ?: return rootView.missingId(R.id.tvDescription)
        val tvReferredCode = findChildViewById(R.id.tvReferredCode, rootView) as TextView?
            ?: return rootView.missingId(R.id.tvReferredCode)
        val tvReferredCodeLabel = findChildViewById(R.id.tvReferredCodeLabel, rootView) as TextView?
            ?: return rootView.missingId(R.id.tvReferredCodeLabel)
        val tvTitle = findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: return rootView.missingId(R.id.tvTitle)

        // Arguments are positional, so their order must match the binding constructor's
        // parameters; swapping two views of the same type would still compile but bind the wrong
        // one.
        return InvitedDialogBinding(
            root,
            btnClose,
            btnCopy,
            btnShare,
            ivImage,
            llCode,
            pbLoading,
            tvDescription,
            tvReferredCode,
            tvReferredCodeLabel,
            tvTitle
        )
    }

    /**
     * Returns Nothing, which lets it sit on the right of the elvis operator in place of a binding
     * value.
     */
    private fun View.missingId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
