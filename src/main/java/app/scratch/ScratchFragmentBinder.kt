/*
 * Builds a ScratchFragmentBinding from an inflated root view by looking up each required child
 * view. When a child is absent it throws a NullPointerException that carries the resource name.
 * The action views are searched inside layoutAction rather than the root, so they must be nested
 * there. The won section is bound separately by MultiLayoutBinding.bindClaim. A single shared
 * BINDER instance serves anywhere a (View) -> ScratchFragmentBinding function is expected.
 */
package app.scratch

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import ui.binding.ChartBinding
import ui.binding.MultiLayoutBinding
import ui.binding.ScratchFragmentBinding
import views.ViewLookup

internal class ScratchFragmentBinder : (View) -> ScratchFragmentBinding {
    override fun invoke(parent: View): ScratchFragmentBinding {
        // layoutAction is looked up first because every lookup up to the ChartBinding call uses it
        // as the search root. If it is missing, the error is reported against parent.
        val layoutAction = ViewLookup.findViewChildProperty(R.id.layoutAction, parent)
            ?: throw missingView(parent, R.id.layoutAction)
        val ivHand = ViewLookup.findViewChildProperty(R.id.ivHand, layoutAction) as ImageView?
            ?: throw missingView(layoutAction, R.id.ivHand)
        val ivMoney = ViewLookup.findViewChildProperty(R.id.ivMoney, layoutAction) as ImageView?
            ?: throw missingView(layoutAction, R.id.ivMoney)
        val toolbar = ViewLookup.findViewChildProperty(R.id.toolbar, layoutAction) as LinearLayout?
            ?: throw missingView(layoutAction, R.id.toolbar)
        val tvActionTitle = ViewLookup.findViewChildProperty(R.id.tvActionTitle, layoutAction) as TextView?
            ?: throw missingView(layoutAction, R.id.tvActionTitle)
        val tvBalance = ViewLookup.findViewChildProperty(R.id.tvBalance, layoutAction) as TextView?
            ?: throw missingView(layoutAction, R.id.tvBalance)
        val tvBalanceLabel = ViewLookup.findViewChildProperty(R.id.tvBalanceLabel, layoutAction) as TextView?
            ?: throw missingView(layoutAction, R.id.tvBalanceLabel)
        val tvSkip = ViewLookup.findViewChildProperty(R.id.tvSkip, layoutAction) as TextView?
            ?: throw missingView(layoutAction, R.id.tvSkip)
        val vScratchArea = ViewLookup.findViewChildProperty(R.id.vScratchArea, layoutAction)
            ?: throw missingView(layoutAction, R.id.vScratchArea)
        val vScratcher = ViewLookup.findViewChildProperty(R.id.vScratcher, layoutAction) as ComposeView?
            ?: throw missingView(layoutAction, R.id.vScratcher)

        // The arguments must follow ChartBinding's constructor order. layoutAction is cast to
        // ConstraintLayout here, so a root of another type throws ClassCastException instead of
        // the missing-view error.
        val actionBinding = ChartBinding(
            layoutAction as ConstraintLayout,
            ivHand,
            toolbar,
            tvActionTitle,
            tvBalance,
            tvBalanceLabel,
            tvSkip,
            vScratchArea,
            vScratcher,
        )

        val layoutWon = ViewLookup.findViewChildProperty(R.id.layoutWon, parent)
            ?: throw missingView(parent, R.id.layoutWon)
        val wonBinding = MultiLayoutBinding.bindClaim(layoutWon)

        // The root itself must be a FrameLayout, otherwise this cast throws.
        return ScratchFragmentBinding(parent as FrameLayout, actionBinding, wonBinding)
    }

    // The resource name is resolved from the view the id was searched in
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    companion object {
        // @JvmField exposes BINDER to Java callers as a static field instead of through a
        // Companion getter.
        @JvmField
        val BINDER = ScratchFragmentBinder()
    }
}
