/*
 * Builds a DealsClosedDetailsFragmentBinding from an inflated root view by looking up each child
 * view by ID and passing it to the binding's constructor in positional order. Any lookup that
 * returns null throws a NullPointerException naming the missing resource, so a layout lacking any
 * listed ID fails as soon as it is bound. Two container views are checked for presence only: their
 * lookups sit inside run blocks whose value is the next view, so the binding never holds them. A
 * single shared instance sits in the companion object and can be used wherever a (View) -> binding
 * function is expected.
 */
package app.deals.closed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.databinding.DealsClosedDetailsFragmentBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * Implements the function type directly, so the binder itself can be passed as a View-to-binding
 * function; it keeps no state between calls.
 */
class DealsClosedDetailsBinder : (View) -> DealsClosedDetailsFragmentBinding {

    /**
     * Arguments are positional, so their order must match the binding constructor's parameter
     * order exactly. Reordering or dropping one lines a view up with the wrong parameter, which
     * either fails to compile on a type mismatch or binds the wrong view when the types agree. The
     * root cast throws ClassCastException if the view is not a LinearLayout.
     */
    override fun invoke(view: View) = DealsClosedDetailsFragmentBinding(
        view as LinearLayout,
        view.findViewById(ViewIds.adsBlock) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.adsBlock)}"),
        view.findViewById(ViewIds.btnBack) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btnBack)}"),
        view.findViewById(ViewIds.btnShare) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btnShare)}"),
        view.findViewById(ViewIds.btnToolbarShare) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.btnToolbarShare)}"),
        view.findViewById(ViewIds.cCard) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cCard)}"),
        view.findViewById(ViewIds.cPanel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.cPanel)}"),
        // chartContainer is only required to exist, the binding keeps no reference to it
        run {
            // The lookup result is discarded; only the throw on a missing view matters.
            view.findViewById<FragmentContainerView>(ViewIds.chartContainer) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.chartContainer)}")
            // This last expression is the run block's value, so ivCurrency is the argument passed
            // in this position.
            view.findViewById<ShapeableImageView>(ViewIds.ivCurrency) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.ivCurrency)}")
        },
        view.findViewById(ViewIds.ivDirection) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.ivDirection)}"),
        // nativeSlot is only required to exist, the binding keeps no reference to it
        run {
            // Discarded after the presence check, as with chartContainer above.
            view.findViewById<FragmentContainerView>(ViewIds.nativeSlot) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.nativeSlot)}")
            // As the block's final expression, tvAmount becomes this argument.
            view.findViewById<TextView>(ViewIds.tvAmount) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvAmount)}")
        },
        view.findViewById(ViewIds.tvAmountLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvAmountLabel)}"),
        view.findViewById(ViewIds.tvClosedDate) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvClosedDate)}"),
        view.findViewById(ViewIds.tvClosedDateLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvClosedDateLabel)}"),
        view.findViewById(ViewIds.tvClosedRate) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvClosedRate)}"),
        view.findViewById(ViewIds.tvClosedRateLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvClosedRateLabel)}"),
        view.findViewById(ViewIds.tvCommission) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvCommission)}"),
        view.findViewById(ViewIds.tvCommissionLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvCommissionLabel)}"),
        view.findViewById(ViewIds.tvCurrency) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvCurrency)}"),
        view.findViewById(ViewIds.tvCurrencyPair) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvCurrencyPair)}"),
        view.findViewById(ViewIds.tvHeaderAmount) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvHeaderAmount)}"),
        view.findViewById(ViewIds.tvHeaderProfit) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvHeaderProfit)}"),
        view.findViewById(ViewIds.tvOpenedDate) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvOpenedDate)}"),
        view.findViewById(ViewIds.tvOpenedDateLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvOpenedDateLabel)}"),
        view.findViewById(ViewIds.tvOpenedRate) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvOpenedRate)}"),
        view.findViewById(ViewIds.tvOpenedRateLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvOpenedRateLabel)}"),
        view.findViewById(ViewIds.tvProfit) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvProfit)}"),
        view.findViewById(ViewIds.tvProfitLabel) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvProfitLabel)}"),
        view.findViewById(ViewIds.tvToolbarTitle) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tvToolbarTitle)}")
    )

    companion object {
        // One shared instance is enough because invoke reads nothing but its argument.
        val BINDER = DealsClosedDetailsBinder()
    }
}
