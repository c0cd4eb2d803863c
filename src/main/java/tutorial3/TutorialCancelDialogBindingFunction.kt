/*
 * Builds a CancelTutorialDialogBinding by looking up four required child views in order. If any is
 * missing it fails with that view's resource name. The companion provides a shared instance.
 */
package tutorial3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.CancelTutorialDialogBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup as ViewFinder

class TutorialCancelDialogBindingFunction(
    i: Int, c: Class<*>, s: String, s1: String, i1: Int
) : Function1<View, CancelTutorialDialogBinding> {
    override fun invoke(view: View): CancelTutorialDialogBinding {
        // i always holds the ID currently being looked up, so the throw after the nested checks
        // names the missing view. For example, if btnClose and btnNo are found but btnYes is not,
        // i is R.id.btnYes.
        var i = R.id.btnClose
        val view1 = ViewFinder.findChildViewById(R.id.btnClose, view) as ImageView?
        if (view1 != null) {
            i = R.id.btnNo
            val button = ViewFinder.findChildViewById(R.id.btnNo, view) as MaterialButton?
            if (button != null) {
                i = R.id.btnYes
                val button1 = ViewFinder.findChildViewById(R.id.btnYes, view) as MaterialButton?
                if (button1 != null) {
                    i = R.id.tvTitle
                    val view2 = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
                    if (view2 != null) {
                        // Reached only when all four views exist. The root itself must be a
                        // FrameLayout, or the cast throws ClassCastException.
                        return CancelTutorialDialogBinding(view as FrameLayout, view1, button, button1, view2)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        // Reached on the first missing child, and the message carries that ID's full resource
        // name.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val bindingFunction = TutorialCancelDialogBindingFunction(
            1,
            CancelTutorialDialogBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/TutorialCancelDialogBinding;",
            0
        )
    }
}
