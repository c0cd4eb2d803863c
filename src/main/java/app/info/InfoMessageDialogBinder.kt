/*
 * Turns an inflated dialog root view into an InfoMessageDialogBinding by looking up six child
 * views by id through ViewLookup. One shared instance, BINDER, is exposed for use as a
 * View-to-binding function. Lookups run in a fixed order, and the first null result stops the
 * chain and raises an exception naming that id's resource.
 */
package app.info

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.binding.InfoMessageDialogBinding
import views.ViewLookup as ViewBindingUtils

class InfoMessageDialogBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<View, InfoMessageDialogBinding> {

    // Binds the dialog's child views, failing with the id of the first missing one.
    override fun invoke(p0: View): InfoMessageDialogBinding {
        // t is set to each id just before its lookup, so the exception at the end names the view
        // that came back null; for example, if btnClose and btnOpen are found but ivImage is not,
        // t ends as R.id.ivImage.
        var t: Int = R.id.btnClose
        val view1: MaterialButton? = ViewBindingUtils.findChildViewById(R.id.btnClose, p0) as MaterialButton?
        if (view1 != null) {
            t = R.id.btnOpen
            val view2: MaterialButton? = ViewBindingUtils.findChildViewById(R.id.btnOpen, p0) as MaterialButton?
            if (view2 != null) {
                t = R.id.ivImage
                val view3: ImageView? = ViewBindingUtils.findChildViewById(R.id.ivImage, p0) as ImageView?
                if (view3 != null) {
                    t = R.id.space
                    // The space view is kept as a plain View with no cast, so any view type with
                    // that id is accepted.
                    val view4: View? = ViewBindingUtils.findChildViewById(R.id.space, p0)
                    if (view4 != null) {
                        t = R.id.tvDescription
                        val view5: TextView? = ViewBindingUtils.findChildViewById(R.id.tvDescription, p0) as TextView?
                        if (view5 != null) {
                            t = R.id.tvTitle
                            val view6: TextView? = ViewBindingUtils.findChildViewById(R.id.tvTitle, p0) as TextView?
                            if (view6 != null) {
                                // If the root is not a FrameLayout, this cast throws
                                // ClassCastException instead of the NullPointerException below.
                                return InfoMessageDialogBinding(
                                    p0 as FrameLayout,
                                    view1,
                                    view2,
                                    view3,
                                    view4,
                                    view5,
                                    view6,
                                )
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(p0.resources.getResourceName(t)))
    }

    companion object {
        @JvmField
        val BINDER: InfoMessageDialogBinder = InfoMessageDialogBinder(
            1,
            InfoMessageDialogBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/InfoMessageDialogBinding;",
            0,
        )
    }
}
