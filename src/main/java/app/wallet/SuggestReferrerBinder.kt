/*
 * Builds a SuggestReferrerFragmentBinding from an inflated root view by looking up four required
 * child views by ID in a fixed order. The first view it cannot find ends the lookup with a
 * NullPointerException naming that view's resource, so views later in the order are never checked.
 * The class implements a plain (View) -> binding function, so the shared INSTANCE can be passed
 * wherever such a function is expected.
 */
package app.wallet

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.selvovo.com.R.id as ViewIds
import views.ViewLookup

import com.google.android.material.button.MaterialButton

import kotlin.jvm.internal.FunctionReferenceImpl

import ui.binding.SuggestReferrerFragmentBinding

/**
 * The constructor parameters are neither stored nor read, so the result of `invoke` depends only
 * on the view passed to it.
 */
class SuggestReferrerBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) :
    (View) -> SuggestReferrerFragmentBinding {
    override fun invoke(p0: View): SuggestReferrerFragmentBinding {
        val rootView = p0
        val btnClose = ViewLookup.findChildViewById<ImageView>(ViewIds.btnClose, rootView)

        if (btnClose == null) {
            val missingId = ViewIds.btnClose
            // getResourceName turns the numeric ID into its full resource name, so the exception
            // message shows which view is missing rather than a bare number.
            val resName = rootView.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resName))
        } else {
            val btnRef = ViewLookup.findChildViewById<MaterialButton>(ViewIds.btnRef, rootView)

            if (btnRef == null) {
                val missingId = ViewIds.btnRef
                val resName = rootView.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(resName))
            } else {
                val ivHeader = ViewLookup.findChildViewById<ImageView>(ViewIds.ivHeader, rootView)

                if (ivHeader == null) {
                    val missingId = ViewIds.ivHeader
                    val resName = rootView.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".plus(resName))
                } else {
                    val tvText = ViewLookup.findChildViewById<TextView>(ViewIds.tvText, rootView)

                    if (tvText == null) {
                        val missingId = ViewIds.tvText
                        val resName = rootView.getResources().getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: ".plus(resName))
                    } else {
                        // The cast requires the root to be a ConstraintLayout, so any other root
                        // type throws ClassCastException, but only after all four lookups have
                        // succeeded.
                        return SuggestReferrerFragmentBinding(rootView as ConstraintLayout, btnClose, btnRef, tvText)
                    }
                }
            }
        }
    }
    /**
     * INSTANCE is created once per process. Its arguments describe the binding's bind method, but
     * `invoke` ignores them.
     */
    companion object {
        @JvmField
        val INSTANCE = SuggestReferrerBinder(
            1,
            SuggestReferrerFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/SuggestReferrerFragmentBinding;",
            0,
        )
    }
}
