/*
 * Builds the change-name dialog's view binding from an already inflated root view. Each of six
 * required children is looked up by resource ID through ViewFinder and cast to its expected type,
 * and the first lookup that returns null stops the build with a NullPointerException naming that
 * ID's resource. Only when all six are found are they wrapped with the root in a
 * ProfileChangeNameDialogBinding.
 */
package changenamedialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.databinding.ProfileChangeNameDialogBinding
import app.selvovo.com.presentation.view.AppEditText
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import views.ViewLookup as ViewFinder

/**
 * As a function from View to binding, the object can be passed wherever such a factory is
 * expected.
 */
object ChangeNameBinder : (View) -> ProfileChangeNameDialogBinding {
    override fun invoke(rootView: View): ProfileChangeNameDialogBinding {
        val id = rootView
        // Set to each ID just before its lookup, so the error branch reports the ID that failed.
        var missingId: Int

        missingId = R.id.btnClose
        // The nullable cast sends a missing view to the elvis branch, but a view of another type
        // still fails with ClassCastException.
        val btnClose = ViewFinder.findView(missingId, id) as ImageView? ?: run {
            val missingId: Int = missingId
            val resourceName: String = id.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        missingId = R.id.btnConfirm
        val btnConfirm = ViewFinder.findView(missingId, id) as MaterialButton? ?: run {
            val missingId: Int = missingId
            val resourceName: String = id.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        missingId = R.id.etName
        val etName = ViewFinder.findView(missingId, id) as AppEditText? ?: run {
            val missingId: Int = missingId
            val resourceName: String = id.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        missingId = R.id.progressBar
        val progressBar = ViewFinder.findView(missingId, id) as LoadingView? ?: run {
            val missingId: Int = missingId
            val resourceName: String = id.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        missingId = R.id.tvNameError
        val tvNameError = ViewFinder.findView(missingId, id) as TextView? ?: run {
            val missingId: Int = missingId
            val resourceName: String = id.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        missingId = R.id.tvTitle
        val tvTitle = ViewFinder.findView(missingId, id) as TextView? ?: run {
            val missingId: Int = missingId
            val resourceName: String = id.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The root itself must be a FrameLayout, or this cast throws ClassCastException even after
        // all six lookups succeeded.
        return ProfileChangeNameDialogBinding(
            id as FrameLayout,
            btnClose,
            btnConfirm,
            etName,
            progressBar,
            tvNameError,
            tvTitle
        )
    }
}
