/*
 * Binds the commission info dialog's root view to its binding object. It finds each required child
 * by id and fails with a message naming the first one that is absent.
 */
package commission

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.selvovo.com.R

import com.google.android.material.button.MaterialButton

import ui.binding.CommissionInfoDialogFragmentBinding

import views.ViewLookup as ViewFinder

/**
 * The alias names the function shape, a view in and a binding out, that the binder object
 * implements.
 */
typealias CommissionInfoDialogFragmentBinder = (View) -> CommissionInfoDialogFragmentBinding

object CommissionInfoDialogBinder : CommissionInfoDialogFragmentBinder {
    override fun invoke(view: View): CommissionInfoDialogFragmentBinding {
        // id of the view being looked up, reported when it is missing
        var id = R.id.btnClose
        // Lookups run in a fixed order: close, confirm, image, text, title. id is updated before
        // each lookup, so the error reports the first missing view; for example, it reports tvText
        // when the first three views exist.
        val btnClose = ViewFinder.findChildById(R.id.btnClose, view) as ImageView?
        if (btnClose != null) {
            id = R.id.btnConfirm
            val btnConfirm = ViewFinder.findChildById(R.id.btnConfirm, view) as MaterialButton?
            if (btnConfirm != null) {
                id = R.id.ivImage
                if ((ViewFinder.findChildById(R.id.ivImage, view) as ImageView?) != null) {
                    id = R.id.tvText
                    val tvTextView = ViewFinder.findChildById(R.id.tvText, view) as TextView?
                    if (tvTextView != null) {
                        id = R.id.tvTitle
                        val tvTitle = ViewFinder.findChildById(R.id.tvTitle, view) as TextView?
                        if (tvTitle != null) {
                            // The root must itself be a FrameLayout, or this cast throws
                            // ClassCastException instead of the missing-view error.
                            return CommissionInfoDialogFragmentBinding(view as FrameLayout, btnClose, btnConfirm, tvTextView, tvTitle)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
