/*
 * Binds an inflated trader screen layout into a TraderNewFragmentBinding by looking up each
 * required child view by ID under the root. The lookups run one after another in a fixed order.
 * The first lookup that comes back null ends the call with a NullPointerException naming that ID's
 * resource, so later views are never checked. Found views are cast to their expected widget type,
 * and the statistic_layout child is wrapped in its own StatisticsBinding. The kept views go
 * positionally into the binding, with the root cast to FrameLayout. A shared instance is exposed
 * through the companion.
 */
package app.investing

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import com.google.android.material.imageview.ShapeableImageView
import ui.binding.StatisticsBinding
import ui.binding.TraderNewFragmentBinding
import viewutil.Views

/**
 * Used as a plain function from the root view to its binding. It keeps no fields, so one instance
 * can serve every call.
 */
class TraderNewFragmentBinder : (View) -> TraderNewFragmentBinding {
    /**
     * p1 must be the layout's root FrameLayout; a root of another type passes every child lookup
     * and then fails at the final cast.
     */
    override fun invoke(p1: View): TraderNewFragmentBinding {
        val view = p1

        // viewId is reassigned before each lookup so the failure message names the ID that was
        // just searched for. For example, if btnBack is absent, the message carries R.id.btnBack's
        // resource name, not adsBlock's.
        var viewId: Int = R.id.adsBlock
        // The nullable cast lets a missing view reach the elvis throw. A view that is found but
        // has the wrong class throws ClassCastException instead of the NullPointerException.
        val adsBlock = Views.findChildViewById(viewId, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.btnBack
        val btnBack = Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        // Views that are only required to exist are checked but not kept in the binding
        viewId = R.id.ivCup
        Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivExp
        Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivFlag
        // ivFlag and ivPhoto must be ShapeableImageView; a plain ImageView under these IDs fails
        // the cast.
        val ivFlag = Views.findChildViewById(viewId, view) as ShapeableImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivMoney
        Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivOneEmotion
        val ivOneEmotion = Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivPhoto
        val ivPhoto = Views.findChildViewById(viewId, view) as ShapeableImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivStats
        Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivThreeEmotion
        val ivThreeEmotion = Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivTop
        Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.ivTwoEmotion
        val ivTwoEmotion = Views.findChildViewById(viewId, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.llEmotion
        Views.findChildViewById(viewId, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.nativeSlot
        Views.findChildViewById(viewId, view) as FragmentContainerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.scroll
        // scroll must be a ScrollView even though the binding does not receive it. Changing that
        // widget's type in the layout therefore still breaks binding.
        Views.findChildViewById(viewId, view) as ScrollView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.spaceBack
        // There is no cast here, so spaceBack may be any View subclass; only its presence is
        // required.
        val spaceBack = Views.findChildViewById(viewId, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.statistic_layout
        // statistic_layout is looked up without a cast. When present, it is handed to
        // StatisticsBinding.bind, so the binding carries a nested binding rather than the raw
        // view.
        val statisticLayout = Views.findChildViewById(viewId, view)
        val statisticLayoutBinding = if (statisticLayout != null) {
            StatisticsBinding.bind(statisticLayout)
        } else {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        }
        viewId = R.id.tvEmpireTitle
        val tvEmpireTitle = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvExp
        val tvExp = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvExpLabel
        val tvExpLabel = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvMoney
        val tvMoney = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvName
        val tvName = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvPosition
        val tvPosition = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvStats
        val tvStats = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvStatus
        val tvStatus = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvTitle
        val tvTitle = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvTotal
        val tvTotal = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvTournamentTitle
        val tvTournamentTitle = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.tvWon
        val tvWon = Views.findChildViewById(viewId, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.vDash1
        // vDash1, vDash2, vDordeVo and vStatus are likewise kept as plain Views of any subclass.
        val vDash1 = Views.findChildViewById(viewId, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.vDash2
        val vDash2 = Views.findChildViewById(viewId, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.vDordeVo
        val vDordeVo = Views.findChildViewById(viewId, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        viewId = R.id.vStatus
        val vStatus = Views.findChildViewById(viewId, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
        // Arguments are positional and must follow TraderNewFragmentBinding's parameter order.
        // Many of them are TextViews, so swapping two would still compile but wire the wrong
        // widgets. The root cast runs only after every child lookup has passed.
        return TraderNewFragmentBinding(
                view as FrameLayout,
                adsBlock, btnBack, ivFlag, ivOneEmotion, ivPhoto, ivThreeEmotion, ivTwoEmotion, spaceBack, statisticLayoutBinding, tvEmpireTitle, tvExp, tvExpLabel, tvMoney, tvName, tvPosition, tvStats, tvStatus, tvTitle, tvTotal, tvTournamentTitle, tvWon, vDash1, vDash2, vDordeVo, vStatus)
    }

    companion object {
        /**
         * Single shared instance. Because invoke reads nothing but its argument, callers can reuse
         * it across fragments and calls.
         */
        val BINDER: TraderNewFragmentBinder = TraderNewFragmentBinder()
    }
}
