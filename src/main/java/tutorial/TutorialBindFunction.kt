/*
 * Turns an inflated tutorial fragment view into a TutorialFragmentBinding by looking up each
 * required child by ID in a fixed order and wrapping included sub-layouts in their own binding
 * objects. The single invoke method walks a chain of nested null checks. Every lookup first
 * records its ID in a shared local, so when any lookup returns null, control falls out of all
 * nested blocks to one throw that reports that ID. Only when every lookup succeeds is the binding
 * built from the root and the found views.
 */
package tutorial

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.home.trading.pannels.TradingPanelView
import ui.binding.ChartAndBalanceBinding
import ui.binding.DealCreatedDialogBinding
import ui.binding.OrderTpslBinding
import ui.binding.PayloadHolderBinding
import ui.binding.RatingBinding
import ui.binding.TutorialFragmentBinding
import views.ViewLookup as ViewBindingUtils

/**
 * As a Function1 object it can be handed to any code that expects a (View) ->
 * TutorialFragmentBinding function, and it keeps no state between calls.
 */
object TutorialBindFunction : Function1<View, TutorialFragmentBinding> {

    // Binds the tutorial fragment layout; fails with the ID of the first missing child view
    override fun invoke(view: View): TutorialFragmentBinding {
        // Holds the ID of the most recent lookup. The first lookup always assigns it, so it is set
        // before the final throw can read it.
        var id: Int
        // The also block stores the ID before the lookup runs, so a null result leaves id naming
        // the missing view. The nullable cast only absorbs null: a view of another type throws
        // ClassCastException instead of reaching the final throw.
        val adsBlock = ViewBindingUtils.findChildViewById(R.id.adsBlock.also { id = it }, view) as FrameLayout?
        if (adsBlock != null) {
            val btnToolbarBack = ViewBindingUtils.findChildViewById(R.id.btnToolbarBack.also { id = it }, view) as ImageButton?
            if (btnToolbarBack != null) {
                // Included layouts are looked up as plain views and then wrapped by their
                // binding's bind function, so a missing include is reported under its own include
                // ID.
                val dealClosedRoot = ViewBindingUtils.findChildViewById(R.id.dealClosedLayout.also { id = it }, view)
                if (dealClosedRoot != null) {
                    val dealClosedLayout = RatingBinding.bind(dealClosedRoot)

                    val dealCreatedRoot = ViewBindingUtils.findChildViewById(R.id.dealCreatedLayout.also { id = it }, view)
                    if (dealCreatedRoot != null) {
                        val dealCreatedLayout = DealCreatedDialogBinding.bind(dealCreatedRoot)

                        val dealsCloseRoot = ViewBindingUtils.findChildViewById(R.id.dealsCloseLayout.also { id = it }, view)
                        if (dealsCloseRoot != null) {
                            val dealsCloseLayout = OrderTpslBinding.bind(dealsCloseRoot)
                            // Looked up separately from dealsCloseLayout and passed to the binding
                            // as a field of its own.
                            val dealsCloseLayoutRoot = ViewBindingUtils.findChildViewById(R.id.dealsCloseLayoutRoot.also { id = it }, view) as ConstraintLayout?
                            if (dealsCloseLayoutRoot != null) {
                                val footer = ViewBindingUtils.findChildViewById(R.id.footer.also { id = it }, view) as FrameLayout?
                                if (footer != null) {
                                    val ivChart = ViewBindingUtils.findChildViewById(R.id.ivChart.also { id = it }, view) as ImageView?
                                    if (ivChart != null) {
                                        val linOpenDeal = ViewBindingUtils.findChildViewById(R.id.linOpenDeal.also { id = it }, view) as TradingOpenDealPanelView?
                                        if (linOpenDeal != null) {
                                            val linPanel = ViewBindingUtils.findChildViewById(R.id.linPanel.also { id = it }, view) as TradingPanelView?
                                            if (linPanel != null) {
                                                val toolbar = ViewBindingUtils.findChildViewById(R.id.toolbar.also { id = it }, view) as LinearLayout?
                                                if (toolbar != null) {
                                                    val tradingLayout = ViewBindingUtils.findChildViewById(R.id.tradingLayout.also { id = it }, view) as LinearLayout?
                                                    if (tradingLayout != null) {
                                                        // Example: if every earlier view exists but this
                                                        // include is absent, id equals
                                                        // R.id.tutorialBottomNavLayout and the exception
                                                        // message names that resource.
                                                        val bottomNavRoot = ViewBindingUtils.findChildViewById(R.id.tutorialBottomNavLayout.also { id = it }, view)
                                                        if (bottomNavRoot != null) {
                                                            // Built with a constructor rather than a bind
                                                            // function. The cast means the include's root must
                                                            // be a LinearLayout, and the same view is passed
                                                            // both as the typed root and as the plain view
                                                            // argument.
                                                            val bottomNavLayout = PayloadHolderBinding(bottomNavRoot as LinearLayout, 0, bottomNavRoot)

                                                            val chartControlsRoot = ViewBindingUtils.findChildViewById(R.id.tutorialChartControlsLayout.also { id = it }, view)
                                                            if (chartControlsRoot != null) {
                                                                // One binding class serves two included layouts
                                                                // here: bindChart for the chart controls and
                                                                // bindBalance for the header below.
                                                                val chartControlsLayout = ChartAndBalanceBinding.bindChart(chartControlsRoot)

                                                                val headerRoot = ViewBindingUtils.findChildViewById(R.id.tutorialHeaderLayout.also { id = it }, view)
                                                                if (headerRoot != null) {
                                                                    val headerLayout = ChartAndBalanceBinding.bindBalance(headerRoot)
                                                                    val tvToolbarTitle = ViewBindingUtils.findChildViewById(R.id.tvToolbarTitle.also { id = it }, view) as TextView?
                                                                    if (tvToolbarTitle != null) {
                                                                        // The last lookup; vChart is kept as a plain View
                                                                        // without a cast.
                                                                        val vChart = ViewBindingUtils.findChildViewById(R.id.vChart.also { id = it }, view)
                                                                        if (vChart != null) {
                                                                            // The root must be a FrameLayout or this cast
                                                                            // throws. The arguments follow the binding's
                                                                            // constructor order, so adding a view means adding
                                                                            // both a lookup above and an argument here in the
                                                                            // matching position.
                                                                            return TutorialFragmentBinding(
                                                                                view as FrameLayout,
                                                                                adsBlock,
                                                                                dealClosedLayout,
                                                                                dealCreatedLayout,
                                                                                dealsCloseLayout,
                                                                                dealsCloseLayoutRoot,
                                                                                footer,
                                                                                linOpenDeal,
                                                                                linPanel,
                                                                                tradingLayout,
                                                                                bottomNavLayout,
                                                                                chartControlsLayout,
                                                                                headerLayout,
                                                                                tvToolbarTitle,
                                                                                vChart
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded ID into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
