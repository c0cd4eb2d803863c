/*
 * Builds the close-practice dialog's binding from an inflated root view. It looks up four children
 * by id in a fixed order: close button, no button, yes button and title. The first lookup that
 * finds nothing stops the search, and a NullPointerException naming that view's resource is
 * thrown.
 */
package app.chart4

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import ui.binding.ProChartClosePracticeDialogBinding
import app.selvovo.com.R
import views.ViewLookup as ViewFinder

object PracticeDialogBinder : (View) -> ProChartClosePracticeDialogBinding {
    override fun invoke(root: View): ProChartClosePracticeDialogBinding {
        // Id of the view that was looked up last, reported if it is missing
        var missingId = R.id.btnClose
        // The labelled run block lets each failed lookup jump to the throw below, with missingId
        // still holding the id that failed. For example, if btnYes is absent, missingId was set to
        // btnYes just before its lookup, so the message names btnYes.
        run storage@{
            val view = ViewFinder.findChildViewById(R.id.btnClose, root) as ImageButton?
            if (view == null) return@storage
            missingId = R.id.btnNo
            val view2 = ViewFinder.findChildViewById(R.id.btnNo, root) as MaterialButton?
            if (view2 == null) return@storage
            missingId = R.id.btnYes
            val view3 = ViewFinder.findChildViewById(R.id.btnYes, root) as MaterialButton?
            if (view3 == null) return@storage
            missingId = R.id.tvTitle
            val view4 = ViewFinder.findChildViewById(R.id.tvTitle, root) as TextView?
            if (view4 == null) return@storage
            // The root itself must be a FrameLayout, or this cast throws instead of the
            // missing-view exception.
            return ProChartClosePracticeDialogBinding(root as FrameLayout, view, view2, view3, view4)
        }
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
            missingId)}")
    }
}
