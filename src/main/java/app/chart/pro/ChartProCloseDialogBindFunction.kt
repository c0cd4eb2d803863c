/*
 * Binds an inflated close-dialog view into a ChartProCloseDialogFragmentBinding by looking up its
 * two buttons and title in turn, and throws on the first one it cannot find.
 */
package app.chart.pro

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import app.chart.pro.ChartProCloseDialogFragmentBinding
import views.ViewLookup as ViewFinder

object ChartProCloseDialogBindFunction : (View) -> ChartProCloseDialogFragmentBinding {
    override fun invoke(view: View): ChartProCloseDialogFragmentBinding {
        // Holds the ID of the first view whose lookup returned null; it is only assigned on a
        // failure path.
        val id: Int
        val btnNo = ViewFinder.findChildViewById(R.id.btnNo, view) as MaterialButton?
        if (btnNo == null) {
            id = R.id.btnNo
        } else {
            val btnYes = ViewFinder.findChildViewById(R.id.btnYes, view) as MaterialButton?
            if (btnYes == null) {
                id = R.id.btnYes
            } else {
                val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
                if (tvTitle == null) {
                    id = R.id.tvTitle
                } else {
                    // Reached only when all three views were found; the root must itself be a
                    // FrameLayout or this cast throws.
                    return ChartProCloseDialogFragmentBinding(view as FrameLayout, btnNo, btnYes,
                        tvTitle)
                }
            }
        }
        // Turns the missing ID into its full resource name so the exception message names the
        // layout entry.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
