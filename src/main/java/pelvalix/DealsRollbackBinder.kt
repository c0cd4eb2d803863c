/*
 * Builds the rollback dialog's view binding from its inflated root by looking up each required
 * child view by resource ID. Any missing view aborts binding with an error that names the
 * resource. The result is a DealsRollbackDialogBinding that wraps the root as a FrameLayout.
 */
package pelvalix

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R.id
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import databinding.DealsRollbackDialogBinding
import views.ViewLookup as ViewFinder

internal object DealsRollbackBinder : Function1<View, DealsRollbackDialogBinding> {

    /**
     * The lookups run in a fixed order, and the first ID that is missing throws before any binding
     * is created.
     */
    override fun invoke(view: View): DealsRollbackDialogBinding {
        val btnClose = ViewFinder.find(id.btnClose, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.btnClose))
        val btnConfirm = ViewFinder.find(id.btnConfirm, view) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.btnConfirm))
        // ivImage is required to be present but is not passed into the binding.
        ViewFinder.find(id.ivImage, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.ivImage))
        val pbLoading = ViewFinder.find(id.pbLoading, view) as LoadingView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.pbLoading))
        val tvDescription = ViewFinder.find(id.tvDescription, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tvDescription))
        val tvReward = ViewFinder.find(id.tvReward, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tvReward))
        val tvTitle = ViewFinder.find(id.tvTitle, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id.tvTitle))
        // The cast throws ClassCastException when the root is not a FrameLayout.
        return DealsRollbackDialogBinding(view as FrameLayout, btnClose, btnConfirm, pbLoading, tvDescription, tvReward, tvTitle)
    }
}
