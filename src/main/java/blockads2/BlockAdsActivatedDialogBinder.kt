/*
 * Builds a BlockAdsActivatedDialogBinding from an inflated dialog view by looking up each required
 * child by ID and failing at once if one is absent. The object is itself a (View) -> binding
 * function, so it can be passed wherever such a factory is expected.
 */
package blockads2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import ui.binding.BlockAdsActivatedDialogBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup as ViewFinder

object BlockAdsActivatedDialogBinder : (View) -> BlockAdsActivatedDialogBinding {

    override fun invoke(view: View): BlockAdsActivatedDialogBinding {

        // Each lookup casts to a nullable type, so a missing view becomes null and the Elvis
        // throws NullPointerException naming the resource; a view of another class fails the cast
        // with ClassCastException instead.
        val btnClose = ViewFinder.find(R.id.btnClose, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnClose)}")

        val btnOk = ViewFinder.find(R.id.btnOk, view) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnOk)}")

        // The logo must be present, but the binding does not keep it
        ViewFinder.find(R.id.ivLogo, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivLogo)}")

        val tvText = ViewFinder.find(R.id.tvText, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvText)}")

        val tvTitle = ViewFinder.find(R.id.tvTitle, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")

        // The root view must be a FrameLayout, or this cast throws.
        return BlockAdsActivatedDialogBinding(view as FrameLayout, btnClose, btnOk, tvText, tvTitle)

    }

}
