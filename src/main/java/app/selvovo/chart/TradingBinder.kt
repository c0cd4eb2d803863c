/*
 * Turns an inflated trading-fragment root view into a TradingFragmentBinding by looking up seven
 * child views by id and failing fast when any one is absent. Each lookup goes through
 * ViewBindings.findChildViewById and, on null, throws NullPointerException naming the resource, so
 * a layout without one of these views fails at bind time instead of at first use. The lookups run
 * in a fixed order, so only the first missing view is reported. The binding keeps the root, the
 * two ad blocks and the two panel views.
 */
package app.selvovo.chart

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.home.trading.pannels.TradingPanelView
import app.selvovo.chart.TradingFragmentBinding

class TradingBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : (View) -> TradingFragmentBinding {
    companion object {
        /**
         * Shared instance that can be passed anywhere a (View) -> TradingFragmentBinding is
         * expected.
         */
        val BINDER = TradingBinder(1, TradingFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/TradingFragmentBinding;", 0)
    }
    override fun invoke(view: View): TradingFragmentBinding {
        val id = R.id.adsBlock
        // The run block never returns: it only throws, and its Nothing type lets the elvis end the
        // method with the exception.
        val adsBlock = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return run {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the exact id.
            val name = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // views that must exist in the layout but are not kept in the binding
        ViewBindings.findChildViewById<FragmentContainerView>(
            view,
            R.id.chartContainer
        ) ?: return run {
            val name = view.resources.getResourceName(
                R.id.chartContainer
            )
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val linOpenDeal = ViewBindings.findChildViewById<TradingOpenDealPanelView>(
            view,
            R.id.linOpenDeal
        ) ?: return run {
            val name = view.resources.getResourceName(
                R.id.linOpenDeal
            )
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val linPanel = ViewBindings.findChildViewById<TradingPanelView>(
            view,
            R.id.linPanel
        ) ?: return run {
            val name = view.resources.getResourceName(
                R.id.linPanel
            )
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        ViewBindings.findChildViewById<FragmentContainerView>(
            view,
            R.id.nativeSlot
        ) ?: return run {
            val name = view.resources.getResourceName(
                R.id.nativeSlot
            )
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val tournamentAdsBlock = ViewBindings.findChildViewById<FrameLayout>(
            view,
            R.id.tournamentAdsBlock
        ) ?: return run {
            val name = view.resources.getResourceName(
                R.id.tournamentAdsBlock
            )
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        ViewBindings.findChildViewById<FragmentContainerView>(
            view,
            R.id.tournamentNativeSlot
        ) ?: return run {
            val name = view.resources.getResourceName(
                R.id.tournamentNativeSlot
            )
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The root must itself be a FrameLayout; any other root type throws ClassCastException
        // here, even after all seven lookups have passed.
        return TradingFragmentBinding((view as FrameLayout), adsBlock, linOpenDeal, linPanel, tournamentAdsBlock)
    }
}
