/*
 * Builds a BlockAdsFragmentBinding from an inflated root view by looking up each required child by
 * resource ID and casting it to its expected widget type. The four blocker rows are further
 * wrapped with StateViewBinding.bind. Any absent view stops binding with a NullPointerException
 * that names the resource, and a view of the wrong type fails its cast with a ClassCastException.
 * Some views (the two guidelines, the timer image and the toolbar) are only checked for presence
 * and are not passed into the binding.
 */
package blockads

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.BlockAdsFragmentBinding
import ui.binding.StateViewBinding
import views.ViewLookup

object BlockAdsBinder : (View) -> BlockAdsFragmentBinding {
    override fun invoke(view: View): BlockAdsFragmentBinding {
        val blocker24hId = R.id.blocker24h
        // The let runs only when the child is found, so a null lookup falls through to the elvis
        // throw before any binding is attempted.
        val blocker24h = ViewLookup.findChildViewById(blocker24hId, view)?.let { child -> StateViewBinding.bind(child) }
            ?: throw missingView(view, blocker24hId)
        val blocker30daysId = R.id.blocker30days
        val blocker30days = ViewLookup.findChildViewById(blocker30daysId, view)?.let { child -> StateViewBinding.bind(child) }
            ?: throw missingView(view, blocker30daysId)
        val blocker3daysId = R.id.blocker3days
        val blocker3days = ViewLookup.findChildViewById(blocker3daysId, view)?.let { child -> StateViewBinding.bind(child) }
            ?: throw missingView(view, blocker3daysId)
        val blocker7daysId = R.id.blocker7days
        val blocker7days = ViewLookup.findChildViewById(blocker7daysId, view)?.let { child -> StateViewBinding.bind(child) }
            ?: throw missingView(view, blocker7daysId)
        val btnBackId = R.id.btnBack
        // The nullable cast keeps a missing view as null so the elvis can report it, while a view
        // of another type still throws a ClassCastException here.
        val btnBack = ViewLookup.findChildViewById(btnBackId, view) as ImageButton? ?: throw missingView(
            view, btnBackId)
        val glEndId = R.id.glEnd
        // The result is discarded: this line only enforces that the guideline exists, and the
        // binding has no field for it.
        ViewLookup.findChildViewById(glEndId, view) as Guideline? ?: throw missingView(view, glEndId)
        val glStartId = R.id.glStart
        ViewLookup.findChildViewById(glStartId, view) as Guideline? ?: throw missingView(view, glStartId)
        val ivTimerId = R.id.ivTimer
        ViewLookup.findChildViewById(ivTimerId, view) as ImageView? ?: throw missingView(view, ivTimerId)
        val rvBenefitsId = R.id.rvBenefits
        val rvBenefits = ViewLookup.findChildViewById(rvBenefitsId, view) as RecyclerView? ?: throw missingView(
            view, rvBenefitsId)
        val toolbarId = R.id.toolbar
        ViewLookup.findChildViewById(toolbarId, view) as LinearLayout? ?: throw missingView(view, toolbarId)
        val tvAdBlockersId = R.id.tvAdBlockers
        val tvAdBlockers = ViewLookup.findChildViewById(tvAdBlockersId, view) as TextView? ?: throw missingView(
            view, tvAdBlockersId)
        val tvBannerAboveId = R.id.tvBannerAbove
        val tvBannerAbove = ViewLookup.findChildViewById(tvBannerAboveId, view) as TextView? ?: throw missingView(
            view, tvBannerAboveId)
        val tvBannerBelowId = R.id.tvBannerBelow
        val tvBannerBelow = ViewLookup.findChildViewById(tvBannerBelowId, view) as TextView? ?: throw missingView(
            view, tvBannerBelowId)
        val tvBannerTitleId = R.id.tvBannerTitle
        val tvBannerTitle = ViewLookup.findChildViewById(tvBannerTitleId, view) as TextView? ?: throw missingView(
            view, tvBannerTitleId)
        val tvTimeId = R.id.tvTime
        val tvTime = ViewLookup.findChildViewById(tvTimeId, view) as TextView? ?: throw missingView(
            view, tvTimeId)
        val tvTimeUnitId = R.id.tvTimeUnit
        val tvTimeUnit = ViewLookup.findChildViewById(tvTimeUnitId, view) as TextView? ?: throw missingView(
            view, tvTimeUnitId)
        val tvToolbarTitleId = R.id.tvToolbarTitle
        // The last lookup builds the binding inside let, so the constructor runs only once every
        // view, including the toolbar title, is present.
        return (ViewLookup.findChildViewById(tvToolbarTitleId, view) as TextView?)?.let { tvToolbarTitle ->
            BlockAdsFragmentBinding(
                view as LinearLayout,
                blocker24h,
                blocker30days,
                blocker3days,
                blocker7days,
                btnBack,
                rvBenefits,
                tvAdBlockers,
                tvBannerAbove,
                tvBannerBelow,
                tvBannerTitle,
                tvTime,
                tvTimeUnit,
                tvToolbarTitle
            )
        } ?: throw missingView(view, tvToolbarTitleId)
    }

    /**
     * getResourceName turns the numeric ID into its package:type/entry form for the message, and
     * throws Resources.NotFoundException if the ID is unknown.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
