/*
 * Builds a ValreMexFragmentBinding from an inflated layout by looking up each child view by
 * resource ID, in a fixed order. The first ID the layout lacks stops the method with a
 * NullPointerException naming that resource. The root is passed to the binding as a
 * ConstraintLayout, along with a subset of the views found.
 */
package app.valremex

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup.findChildViewById
import com.google.android.material.button.MaterialButton
import ui.binding.ValreMexFragmentBinding

object ValreMexBinder {

    /**
     * A function reference to bind, usable wherever a (View) -> ValreMexFragmentBinding is
     * expected.
     */
    val BINDER = ValreMexBinder::bind

    /**
     * The checks run top to bottom. If both ivImage and tvTitle are absent, only ivImage is
     * reported, because it is checked earlier.
     */
    fun bind(view: View): ValreMexFragmentBinding {
        val R_id_btnConfirm = R.id.btnConfirm
        val btnConfirm = findChildViewById<MaterialButton>(R_id_btnConfirm, view)
        if (btnConfirm == null) {
            // getResourceName produces the package:type/name form used in the error message.
            val missingId = view.resources.getResourceName(R_id_btnConfirm)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The resource is named fBottom while the local is flBottom. Both refer to the same
        // FrameLayout.
        val R_id_fBottom = R.id.fBottom
        val flBottom = findChildViewById<FrameLayout>(R_id_fBottom, view)
        if (flBottom == null) {
            val missingId = view.resources.getResourceName(R_id_fBottom)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_ivChest = R.id.ivChest
        val ivChest = findChildViewById<ImageView>(R_id_ivChest, view)
        if (ivChest == null) {
            val missingId = view.resources.getResourceName(R_id_ivChest)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_ivImage = R.id.ivImage
        val ivImage = findChildViewById<ImageView>(R_id_ivImage, view)
        if (ivImage == null) {
            val missingId = view.resources.getResourceName(R_id_ivImage)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_llPosition = R.id.llPosition
        val llPosition = findChildViewById<LinearLayout>(R_id_llPosition, view)
        if (llPosition == null) {
            val missingId = view.resources.getResourceName(R_id_llPosition)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_progressBar = R.id.progressBar
        val progressBar = findChildViewById<LoadingView>(R_id_progressBar, view)
        if (progressBar == null) {
            val missingId = view.resources.getResourceName(R_id_progressBar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_tvDescription = R.id.tvDescription
        val tvDescription = findChildViewById<TextView>(R_id_tvDescription, view)
        if (tvDescription == null) {
            val missingId = view.resources.getResourceName(R_id_tvDescription)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_tvPrize = R.id.tvPrize
        val tvPrize = findChildViewById<TextView>(R_id_tvPrize, view)
        if (tvPrize == null) {
            val missingId = view.resources.getResourceName(R_id_tvPrize)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val R_id_tvTitle = R.id.tvTitle
        val tvTitle = findChildViewById<TextView>(R_id_tvTitle, view)
        if (tvTitle == null) {
            val missingId = view.resources.getResourceName(R_id_tvTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout. The arguments
        // are positional and must match the order of the binding's constructor.
        return ValreMexFragmentBinding(
            view as ConstraintLayout,
            btnConfirm,
            flBottom,
            ivChest,
            tvDescription,
            tvPrize,
            tvTitle
        )
    }
}
