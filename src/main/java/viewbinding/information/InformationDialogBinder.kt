/*
 * Binds the information dialog layout by finding each required child by id and casting it to its
 * widget type, raising an exception that names the resource when one is missing. It then wraps the
 * close button, OK button, description and title with the FrameLayout root.
 */
package viewbinding.information

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import views.ViewLookup as TournamentUtils
import com.google.android.material.button.MaterialButton
import ui.binding.InformationDialogBinding

object InformationDialogBinder : (View) -> InformationDialogBinding {
    override fun invoke(view: View): InformationDialogBinding {
        val btnClose = TournamentUtils.findChildViewById(R.id.btnClose, view) as ImageView? ?:
            missingId(view, R.id.btnClose)
        val btnOk = TournamentUtils.findChildViewById(R.id.btnOk, view) as MaterialButton? ?:
            missingId(view, R.id.btnOk)
        // ivImage must exist in the layout but is not kept in the binding, so code holding the
        // binding cannot reach the image through it.
        TournamentUtils.findChildViewById(R.id.ivImage, view) as ImageView? ?: missingId(view, R.id.ivImage)
        val tvDescription = TournamentUtils.findChildViewById(R.id.tvDescription, view) as TextView? ?:
            missingId(view, R.id.tvDescription)
        val tvTitle = TournamentUtils.findChildViewById(R.id.tvTitle, view) as TextView? ?:
            missingId(view, R.id.tvTitle)
        return InformationDialogBinding(
            view as FrameLayout,
            btnClose,
            btnOk,
            tvDescription,
            tvTitle,
        )
    }

    // Reports the resource name of the first required child view that is absent.
    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
