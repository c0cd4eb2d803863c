/*
 * Turns an inflated prolong-deal dialog root view into an AuthFailure binding by looking up each
 * required child by id through ViewLookup.findChildView. The nine lookups run in a fixed order,
 * each nested inside the success of the one before. missingId is advanced just before each lookup,
 * so on the first null it names that view. Only when every lookup succeeds is the binding built;
 * otherwise the resource name of the missing id is reported in a NullPointerException. A single
 * shared instance is kept in the companion as `binder`.
 */
package app.deals

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import databinding.ProlongDealDialogBinding as AuthFailure
import views.ViewLookup

class ProlongDealDialogBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (View) -> AuthFailure {
    companion object {
        val binder = ProlongDealDialogBinder(
            1,
            AuthFailure::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/ProlongDealDialogBinding;",
            0
        )
    }

    override fun invoke(view: View): AuthFailure {
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btnBuyPremium
        // The cast to a nullable type lets a null from findChildView reach the check below, while
        // a view of a different class fails here with ClassCastException.
        val bundle = ViewLookup.findChildView(R.id.btnBuyPremium, view) as MaterialButton?
        if (bundle != null) {
            missingId = R.id.btnClose
            val warnings = ViewLookup.findChildView(R.id.btnClose, view) as ImageView?
            if (warnings != null) {
                missingId = R.id.btnConfirm
                val unregister = ViewLookup.findChildView(R.id.btnConfirm, view) as MaterialButton?
                if (unregister != null) {
                    missingId = R.id.glEnd
                    // Both guidelines must exist for binding to succeed; only their presence is
                    // checked before moving on.
                    val androidId = ViewLookup.findChildView(R.id.glEnd, view) as Guideline?
                    if (androidId != null) {
                        missingId = R.id.glStart
                        val device = ViewLookup.findChildView(R.id.glStart, view) as Guideline?
                        if (device != null) {
                            missingId = R.id.ivImage
                            val drmLog = ViewLookup.findChildView(R.id.ivImage, view) as ImageView?
                            if (drmLog != null) {
                                missingId = R.id.tvDescription
                                val uuid = ViewLookup.findChildView(R.id.tvDescription, view) as TextView?
                                if (uuid != null) {
                                    missingId = R.id.tvSkip
                                    val requestInfo = ViewLookup.findChildView(R.id.tvSkip, view) as TextView?
                                    if (requestInfo != null) {
                                        missingId = R.id.tvTitle
                                        val uri = ViewLookup.findChildView(R.id.tvTitle, view) as TextView?
                                        if (uri != null) {
                                            // The root is cast to FrameLayout, so a layout with
                                            // another root type fails here with ClassCastException
                                            // even after every child was found. The children are
                                            // passed in the constructor's positional order: buy,
                                            // close, confirm, description, skip, title.
                                            return AuthFailure(
                                                view as FrameLayout,
                                                bundle,
                                                warnings,
                                                unregister,
                                                uuid,
                                                requestInfo,
                                                uri
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnConfirm is absent, missingId was set to btnConfirm just before its
        // lookup, so the message carries the package:id/btnConfirm form that getResourceName
        // returns.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
