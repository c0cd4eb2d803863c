/*
 * Builds a PremiumInfoFragmentBinding from an already inflated root view. It looks up each
 * required child by ID and casts it to its expected widget type. A null lookup goes through
 * missingRequiredView, so a layout lacking any listed ID fails here with the view's resource name
 * rather than later.
 */
package app.presentation.settings

import android.view.View
import com.google.android.material.button.MaterialButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R.id as ViewIds
import ui.binding.PremiumInfoFragmentBinding
import views.ViewLookup

/**
 * Implementing Function1 lets this object be passed wherever a (View) ->
 * PremiumInfoFragmentBinding factory is expected.
 */
object PremiumInfoBinder : Function1<View, PremiumInfoFragmentBinding> {
    override fun invoke(p1: View): PremiumInfoFragmentBinding {
        // A view with the right ID but a different widget type throws ClassCastException here, not
        // the missing-view exception.
        val btnBack = ViewLookup.findChildViewById(ViewIds.btnBack, p1) as ImageButton?
            ?: p1.missingRequiredView(ViewIds.btnBack)
        val btnClose = ViewLookup.findChildViewById(ViewIds.btnClose, p1) as MaterialButton?
            ?: p1.missingRequiredView(ViewIds.btnClose)
        val ivHeader = ViewLookup.findChildViewById(ViewIds.ivHeader, p1) as ImageView?
            ?: p1.missingRequiredView(ViewIds.ivHeader)
        val statusBar = ViewLookup.findChildViewById(ViewIds.statusBar, p1) as FrameLayout?
            ?: p1.missingRequiredView(ViewIds.statusBar)
        val toolbar = ViewLookup.findChildViewById(ViewIds.toolbar, p1) as LinearLayout?
            ?: p1.missingRequiredView(ViewIds.toolbar)
        val tvStatus = ViewLookup.findChildViewById(ViewIds.tvStatus, p1) as TextView?
            ?: p1.missingRequiredView(ViewIds.tvStatus)
        val tvText = ViewLookup.findChildViewById(ViewIds.tvText, p1) as TextView?
            ?: p1.missingRequiredView(ViewIds.tvText)
        val tvTitle = ViewLookup.findChildViewById(ViewIds.tvTitle, p1) as TextView?
            ?: p1.missingRequiredView(ViewIds.tvTitle)
        // The root itself must be a ConstraintLayout, otherwise this cast throws.
        return PremiumInfoFragmentBinding(
            p1 as ConstraintLayout,
            btnBack,
            btnClose,
            statusBar,
            tvStatus,
            tvText,
            tvTitle
        )
    }
}

/**
 * Returning Nothing lets this sit on the right of ?: so every looked-up value stays non-null.
 */
private fun View.missingRequiredView(id: Int): Nothing {
    val resourceName = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
