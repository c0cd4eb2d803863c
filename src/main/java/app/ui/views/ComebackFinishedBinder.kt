/*
 * Builds a ComebackFinishedDialogBinding from an inflated root view by checking the required
 * children one after another. BINDER exposes bind as a (View) -> binding function for callers that
 * take a factory. The first child not found ends the chain, and the exception names its resource.
 */
package app.ui.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import views.ViewLookup
import com.google.android.material.button.MaterialButton
import ui.binding.ComebackFinishedDialogBinding

object ComebackFinishedBinder {

    val BINDER: (View) -> ComebackFinishedDialogBinding = ComebackFinishedBinder::bind


    private fun bind(view: View): ComebackFinishedDialogBinding {
        // id always holds the ID being looked up, so if btnConfirm is absent, id is still
        // R.id.btnConfirm when control falls through to the throw.
        var id = R.id.btnClose
        val btnClose = ViewLookup.findChild(R.id.btnClose, view) as ImageView?
        if (btnClose != null) {
            id = R.id.btnConfirm
            val btnConfirm = ViewLookup.findChild(R.id.btnConfirm, view) as MaterialButton?
            if (btnConfirm != null) {
                id = R.id.glEnd
                // The two guidelines and ivImage are only checked for presence and are not passed
                // into the binding.
                if ((ViewLookup.findChild(R.id.glEnd, view) as Guideline?) != null) {
                    id = R.id.glStart
                    if ((ViewLookup.findChild(R.id.glStart, view) as Guideline?) != null) {
                        id = R.id.ivImage
                        if ((ViewLookup.findChild(R.id.ivImage, view) as ImageView?) != null) {
                            id = R.id.tvDescription
                            val tvDescription = ViewLookup.findChild(R.id.tvDescription, view) as TextView?
                            if (tvDescription != null) {
                                id = R.id.tvTitle
                                val tvTitle = ViewLookup.findChild(R.id.tvTitle, view) as TextView?
                                if (tvTitle != null) {
                                    // The root is cast to FrameLayout, so a layout with another
                                    // root type throws ClassCastException here.
                                    return ComebackFinishedDialogBinding(
                                        view as FrameLayout,
                                        btnClose,
                                        btnConfirm,
                                        tvDescription,
                                        tvTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // A layout mismatch fails at bind time with the missing ID's full resource name, instead
        // of returning a partial binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
