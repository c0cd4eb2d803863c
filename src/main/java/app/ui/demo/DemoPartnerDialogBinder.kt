/*
 * Builds a DemoPartnerDialogBinding from an inflated view by looking up each required child by ID
 * and casting it to its widget type. Lookups run in a fixed order, and the first missing view
 * stops the build with a NullPointerException that names that ID's resource name. The root must
 * itself be a ConstraintLayout, or the final cast throws.
 */
package app.ui.demo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.DemoPartnerDialogBinding
import views.ViewLookup as ViewFinder

object DemoPartnerDialogBinder : (View) -> DemoPartnerDialogBinding {
    override fun invoke(view: View): DemoPartnerDialogBinding {
        val id = R.id.btnClose
        // A child that exists but has another widget type fails the cast with a
        // ClassCastException, not with the NullPointerException that follows it.
        val btnClose: ImageView = ViewFinder.findChildViewById(id, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val id2 = R.id.btnConfirm
        val btnConfirm: MaterialButton = ViewFinder.findChildViewById(id2, view) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id2)))
        val id3 = R.id.ivImage
        val ivImage: ImageView = ViewFinder.findChildViewById(id3, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id3)))
        val id4 = R.id.tvDescription
        val tvDescription: TextView = ViewFinder.findChildViewById(id4, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id4)))
        val id5 = R.id.tvTitle
        val tvTitle: TextView = ViewFinder.findChildViewById(id5, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id5)))
        return DemoPartnerDialogBinding(view as ConstraintLayout, btnClose, btnConfirm, ivImage, tvDescription, tvTitle)
    }
}
