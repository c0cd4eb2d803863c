/*
 * Turns an inflated rating dialog view into an AppRatingDialogFragmentBinding by looking up six
 * required children by ID, casting each to its widget type and passing them, with the root
 * FrameLayout, to the binding constructor. If any child is missing, throwMissedViewId ends the
 * call and names the ID that failed. The companion BINDER gives callers that need a
 * View-to-binding function one shared instance.
 */
package ef

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.AppRatingDialogFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup as ViewFinder

class RatingDialogBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, AppRatingDialogFragmentBinding> {
    override fun invoke(view: View): AppRatingDialogFragmentBinding {
        // id is set before each lookup so that the thrown message names the child that was not
        // found. A child of the wrong type fails its cast with a ClassCastException instead.
        var id: Int
        id = R.id.btnClose
        val btnClose = ViewFinder.findChildViewById(R.id.btnClose, view) as ImageView?
            ?: throwMissedViewId(view, id)
        id = R.id.btnRate
        val btnRate = ViewFinder.findChildViewById(R.id.btnRate, view) as MaterialButton?
            ?: throwMissedViewId(view, id)
        id = R.id.btnSkip
        val btnSkip = ViewFinder.findChildViewById(R.id.btnSkip, view) as TextView?
            ?: throwMissedViewId(view, id)
        id = R.id.ivImage
        val ivImage = ViewFinder.findChildViewById(R.id.ivImage, view) as ImageView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvDescription
        val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, view) as TextView?
            ?: throwMissedViewId(view, id)
        id = R.id.tvTitle
        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
            ?: throwMissedViewId(view, id)
        // The arguments are positional and follow the binding constructor, not the lookup order.
        // The root must be a FrameLayout, or this cast throws.
        return AppRatingDialogFragmentBinding(
            (view as FrameLayout),
            btnClose,
            ivImage,
            btnSkip,
            tvDescription,
            tvTitle,
            btnRate
        )
    }

    companion object {
        @JvmField
        public val BINDER: RatingDialogBinder = RatingDialogBinder(
            1,
            AppRatingDialogFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/AppRatingDialogFragmentBinding;",
            0
        )
    }
}

/**
 * Turns the ID into its resource name, such as the entry for R.id.btnRate, and throws it inside a
 * NullPointerException.
 */
private fun throwMissedViewId(view: View, id: Int): Nothing {
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
