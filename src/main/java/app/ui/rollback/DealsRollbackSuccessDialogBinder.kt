/*
 * Builds a DealsRollbackSuccessDialogBinding from an inflated view by finding each required child
 * by ID and casting it to its widget type. It throws a NullPointerException naming the resource at
 * the first ID that is missing. Eight IDs are checked, but only five of those views, plus the root
 * cast to FrameLayout, go into the binding.
 */
package app.ui.rollback

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import databinding.DealsRollbackSuccessDialogBinding
import views.ViewLookup as ViewFinder

object DealsRollbackSuccessDialogBinder : (View) -> DealsRollbackSuccessDialogBinding {
    override fun invoke(view: View): DealsRollbackSuccessDialogBinding {
        val id = R.id.btnClose
        val btnClose: ImageView = ViewFinder.findChildViewById(id, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val id2 = R.id.btnConfirm
        val btnConfirm: MaterialButton = ViewFinder.findChildViewById(id2, view) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id2)))
        val id3 = R.id.glEnd
        // The two guidelines and tvReward are looked up only to check that they exist with the
        // right type, and the results are discarded. A layout that lacks any of them still fails
        // here.
        ViewFinder.findChildViewById(id3, view) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id3)))
        val id4 = R.id.glStart
        ViewFinder.findChildViewById(id4, view) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id4)))
        val id5 = R.id.ivImage
        val ivImage: ImageView = ViewFinder.findChildViewById(id5, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id5)))
        val id6 = R.id.tvDescription
        val tvDescription: TextView = ViewFinder.findChildViewById(id6, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id6)))
        val id7 = R.id.tvReward
        ViewFinder.findChildViewById(id7, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id7)))
        val id8 = R.id.tvTitle
        val tvTitle: TextView = ViewFinder.findChildViewById(id8, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id8)))
        // Casting the root to FrameLayout throws a ClassCastException if the layout's root is
        // another view type.
        return DealsRollbackSuccessDialogBinding(view as FrameLayout, btnClose, btnConfirm, ivImage, tvDescription, tvTitle)
    }
}
