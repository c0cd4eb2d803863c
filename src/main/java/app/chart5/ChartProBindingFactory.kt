/*
 * Assembles a ChartProFragmentBinding from an already inflated chart screen. It finds each
 * required child of the root by ID in a fixed order, and wraps several container views in their
 * own sub-bindings as soon as they are found. The lookups are nested, so each one runs only if
 * every earlier one succeeded. The first null result records its ID in missingId, and control
 * drops out of the nesting to a single throw that names the resource. The binding is built and
 * returned only when every lookup succeeds, and the deal section is checked one level deeper with
 * its own immediate throw.
 */
package app.chart5

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import ui.binding.ChartBinding
import app.selvovo.com.databinding.ChartProFragmentBinding
import ui.binding.DealFormBinding
import ui.binding.MultiLayoutBinding
import ui.binding.OrderTpslBinding
import ui.binding.PayloadHolderBinding
import ui.binding.StateViewBinding
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import views.ViewLookup as ViewFinder

/**
 * Holds no mutable state, so each call to bind repeats every lookup and returns a new binding
 * object.
 */
object ChartProBindingFactory {
    /**
     * Function reference to bind, for callers that take a (View) -> ChartProFragmentBinding
     * factory instead of calling bind directly.
     */
    val binder: (View) -> ChartProFragmentBinding = ::bind

    /**
     * Bind the layout to ChartProFragmentBinding
     * @param root Expected root view : {@link LinearLayout}
     */
    fun bind(root: View): ChartProFragmentBinding {
        // Left unassigned here because each path that fails to reach the return assigns one ID
        // before the throw at the end, which satisfies the compiler's definite-assignment check.
        var missingId: Int
        // Lookups are cast with as T?, so a null result stays null and selects the else branch. A
        // view of the wrong type fails the cast with ClassCastException instead of being reported
        // as missing.
        val adsBlock = ViewFinder.findChildViewById(R.id.adsBlock, root) as FrameLayout?
        if (adsBlock != null) {
            val btnBuyPremiun = ViewFinder.findChildViewById(R.id.btnBuyPremiun, root) as MaterialButton?
            if (btnBuyPremiun != null) {
                val dealLayout = ViewFinder.findChildViewById(R.id.dealLayout, root)
                if (dealLayout != null) {
                    // Searched inside dealLayout, not root. If it is absent, this throws at once
                    // with the name resolved through dealLayout's resources, skipping missingId,
                    // so the message names R.id.layout rather than dealLayout.
                    val dealLayoutBinding = ViewFinder.findChildViewById(R.id.layout, dealLayout)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${dealLayout.resources.getResourceName(R.id.layout)}"
                        )
                    // dealLayout is cast to FrameLayout here without a type check. Its inner child
                    // is bound as an OrderTpslBinding, and both are held in one
                    // PayloadHolderBinding that is passed to the final constructor.
                    val payloadHolderBinding = PayloadHolderBinding(dealLayout as FrameLayout,
                        1,
                        OrderTpslBinding.bind(dealLayoutBinding)
                    )
                    val drawingLayout = ViewFinder.findChildViewById(R.id.drawingLayout, root)
                    if (drawingLayout != null) {
                        // Each sub-binding is created right after its container is found, so this
                        // runs even when a later lookup such as llCharts fails and the whole call
                        // throws.
                        val drawingViewBinding = StateViewBinding.bindDrawing(drawingLayout)
                        val indicatorsLayout = ViewFinder.findChildViewById(R.id.indicatorsLayout, root)
                        if (indicatorsLayout != null) {
                            val itemViewTutorialBinding = MultiLayoutBinding.bindTutorial(indicatorsLayout)
                            val llCharts = ViewFinder.findChildViewById(R.id.llCharts, root) as LinearLayout?
                            if (llCharts != null) {
                                val llNeedToBuyPremium = ViewFinder.findChildViewById(R.id.llNeedToBuyPremium, root) as LinearLayout?
                                if (llNeedToBuyPremium != null) {
                                    val nativeSlot = ViewFinder.findChildViewById(R.id.nativeSlot, root) as FragmentContainerView?
                                    if (nativeSlot != null) {
                                        val navigationLayout = ViewFinder.findChildViewById(R.id.navigationLayout, root)
                                        if (navigationLayout != null) {
                                            val navigationItemViewBinding = ChartBinding.bindToolbar(navigationLayout)
                                            val pbChartLoading = ViewFinder.findChildViewById(R.id.pbChartLoading, root) as LoadingView?
                                            if (pbChartLoading != null) {
                                                val settingsLayout = ViewFinder.findChildViewById(R.id.settingsLayout, root)
                                                if (settingsLayout != null) {
                                                    val settingsItemViewBinding = MultiLayoutBinding.bindChartTypes(settingsLayout)
                                                    val shareLayout = ViewFinder.findChildViewById(R.id.shareLayout, root)
                                                    if (shareLayout != null) {
                                                        val shareItemViewBinding = ChartBinding.bindShareSheet(shareLayout)
                                                        val tradingLayout = ViewFinder.findChildViewById(R.id.tradingLayout, root)
                                                        if (tradingLayout != null) {
                                                            val tradingItemViewBinding = DealFormBinding.bind(tradingLayout)
                                                            val tvPremium = ViewFinder.findChildViewById(R.id.tvPremium, root) as TextView?
                                                            if (tvPremium != null) {
                                                                val vOverlay = ViewFinder.findChildViewById(R.id.vOverlay, root)
                                                                if (vOverlay != null) {
                                                                    // Reached only when every check above passed. Root
                                                                    // is cast to LinearLayout here, so a root of another
                                                                    // type fails with ClassCastException after all
                                                                    // children were found. The argument order must match
                                                                    // the constructor, since several parameters share a
                                                                    // type, such as llCharts and llNeedToBuyPremium.
                                                                    return ChartProFragmentBinding(
                                                                        root as LinearLayout,
                                                                        adsBlock,
                                                                        btnBuyPremiun,
                                                                        payloadHolderBinding,
                                                                        drawingViewBinding,
                                                                        itemViewTutorialBinding,
                                                                        llCharts,
                                                                        llNeedToBuyPremium,
                                                                        navigationItemViewBinding,
                                                                        pbChartLoading,
                                                                        settingsItemViewBinding,
                                                                        shareItemViewBinding,
                                                                        tradingItemViewBinding,
                                                                        tvPremium,
                                                                        vOverlay,
                                                                    )
                                                                }
                                                                // A null vOverlay skips the return and falls through
                                                                // to this line. For example, if tvPremium exists but
                                                                // vOverlay does not, missingId becomes R.id.vOverlay
                                                                // and the throw below reports that name.
                                                                missingId = R.id.vOverlay
                                                            } else {
                                                                missingId = R.id.tvPremium
                                                            }
                                                        } else {
                                                            missingId = R.id.tradingLayout
                                                        }
                                                    } else {
                                                        missingId = R.id.shareLayout
                                                    }
                                                } else {
                                                    missingId = R.id.settingsLayout
                                                }
                                            } else {
                                                missingId = R.id.pbChartLoading
                                            }
                                        } else {
                                            missingId = R.id.navigationLayout
                                        }
                                    } else {
                                        missingId = R.id.nativeSlot
                                    }
                                } else {
                                    missingId = R.id.llNeedToBuyPremium
                                }
                            } else {
                                missingId = R.id.llCharts
                            }
                        } else {
                            missingId = R.id.indicatorsLayout
                        }
                    } else {
                        missingId = R.id.drawingLayout
                    }
                } else {
                    missingId = R.id.dealLayout
                }
            } else {
                missingId = R.id.btnBuyPremiun
            }
        } else {
            // Outermost failure: with adsBlock missing, none of the later views are looked up at
            // all.
            missingId = R.id.adsBlock
        }
        // getResourceName turns the numeric ID into its full package:type/entry form, so the
        // message names the view, for example one ending in id/tradingLayout when that lookup
        // failed. Resources come from root here, unlike the deal-layout throw above.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
