/*
 * Builds a typed binding for the assistant-activated dialog from an inflated root view by finding
 * each required child by resource ID. Each lookup runs inside the previous one's null check. Only
 * when every child is found does invoke wrap the root and children in an
 * AssistantActivatedDialogBinding. If a child is missing, the id variable still holds the ID that
 * failed, and invoke throws with that resource's name. BINDER holds one shared instance.
 */
package app.assistant.activated

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import views.ViewLookup
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl
import ui.binding.AssistantActivatedDialogBinding

class AssistantActivatedBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> AssistantActivatedDialogBinding {

    override fun invoke(view: View): AssistantActivatedDialogBinding {
        // id is set just before each lookup, so on failure it names the first missing view. For
        // example, if btnClose and btnOk are found but ivLogo is not, the message names ivLogo.
        var id: Int = R.id.btnClose
        // The nullable cast yields null for a missing view, but throws ClassCastException if a
        // view with this ID has another widget type.
        val btnClose: ImageView? = ViewLookup.findChildViewById(R.id.btnClose, view) as ImageView?
        if (btnClose != null) {
            id = R.id.btnOk
            val btnOk: MaterialButton? = ViewLookup.findChildViewById(R.id.btnOk, view) as MaterialButton?
            if (btnOk != null) {
                id = R.id.ivLogo
                val ivLogo: ImageView? = ViewLookup.findChildViewById(R.id.ivLogo, view) as ImageView?
                if (ivLogo != null) {
                    id = R.id.tvAboveText
                    val tvAboveText: TextView? = ViewLookup.findChildViewById(R.id.tvAboveText, view) as TextView?
                    if (tvAboveText != null) {
                        id = R.id.tvBelowText
                        val tvBelowText: TextView? = ViewLookup.findChildViewById(R.id.tvBelowText, view) as TextView?
                        if (tvBelowText != null) {
                            id = R.id.tvTimer
                            val tvTimer: TextView? = ViewLookup.findChildViewById(R.id.tvTimer, view) as TextView?
                            if (tvTimer != null) {
                                id = R.id.tvTitle
                                val tvTitle: TextView? = ViewLookup.findChildViewById(R.id.tvTitle, view) as TextView?
                                if (tvTitle != null) {
                                    // The root itself must be a FrameLayout, or this cast throws
                                    // before any binding is returned.
                                    return AssistantActivatedDialogBinding(view as FrameLayout, btnClose, btnOk, tvAboveText, tvBelowText, tvTimer, tvTitle)
                                }
                            }
                        }
                    }
                }
            }
        }

        val resources: Resources = view.getResources()
        val message: StringBuilder = StringBuilder()
        message.append("Missing required view with ID: ")
        message.append(resources.getResourceName(id))
        throw NullPointerException(message.toString())
    }

    companion object {
        @JvmField
        val BINDER: AssistantActivatedBinder = AssistantActivatedBinder(1, AssistantActivatedDialogBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/AssistantActivatedDialogBinding;", 0)
    }
}
