/*
 * Builds the sign-up screen's binding from an inflated view by looking up each required child id
 * in turn, stopping at the first one that is absent. The id variable always holds the id being
 * looked up. When a lookup fails, the run block is left early and the error message names that id.
 */
package auth

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import androidx.viewbinding.ViewBindings
import ui.binding.SignUpFragmentBinding

class SignUpBinder : (View) -> SignUpFragmentBinding {

    companion object {
        /**
         * One shared instance serves all callers; the factory holds no state of its own.
         */
        @JvmField
        val BINDING_FACTORY = SignUpBinder()
    }

    override fun invoke(rootView: View): SignUpFragmentBinding {
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnAlredyAccount
        run {
            val btnAlredyAccount = ViewBindings.findChildViewById(rootView, id) as TextView? ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById(rootView, id) as ImageButton? ?: return@run
            id = R.id.btnEmail
            val btnEmail = ViewBindings.findChildViewById(rootView, id) as MaterialButton? ?: return@run
            id = R.id.btnGoogle
            val btnGoogle = ViewBindings.findChildViewById(rootView, id) as MaterialButton? ?: return@run
            id = R.id.ivHeader
            // Checked for presence only; this view and the toolbar below are not kept in the
            // binding.
            ViewBindings.findChildViewById(rootView, id) as ImageView? ?: return@run
            id = R.id.llButtons
            val llButtons = ViewBindings.findChildViewById(rootView, id) as LinearLayout? ?: return@run
            id = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById(rootView, id) as LoadingView? ?: return@run
            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view error.
            val root = rootView as ConstraintLayout
            id = R.id.toolbar
            ViewBindings.findChildViewById(rootView, id) as LinearLayout? ?: return@run
            id = R.id.tvToolbarTitle
            val tvToolbarTitle = ViewBindings.findChildViewById(rootView, id) as TextView? ?: return@run
            return SignUpFragmentBinding(
                root,
                btnAlredyAccount,
                btnBack,
                btnEmail,
                btnGoogle,
                llButtons,
                progressBar,
                tvToolbarTitle,
            )
        }
        // For example, with no btnEmail child the lookups stop at btnEmail, and the message ends
        // with id/btnEmail, the resource name Android reports for that id.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
