/*
 * Renders each state into the two price items. Every price picks its item by duration, then sets
 * the background, title, main price and old price. An item with no matching price in the list
 * keeps whatever it showed before.
 */
package ixbelix

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.selvovo.com.presentation.features.assistant.hire.IxbeLixFragment
import kotlinx.coroutines.flow.FlowCollector

class PricesCollector(
    private val fragment: IxbeLixFragment,
) : FlowCollector<IxbeLixState> {
    override suspend fun emit(value: IxbeLixState) {
        with(fragment.binding) {
            value.prices.forEach { price ->
                val item = when (price.duration) {
                    PriceDuration.D3days -> item3days
                    PriceDuration.D7days -> item7days
                }
                (item.rootGroup as FrameLayout).setBackgroundResource(price.duration.background)

                with(item.secondaryView as TextView) {
                    // The flags are assigned rather than added, so only anti-aliasing and
                    // strike-through stay set.
                    paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    // GONE also frees the view's space; the 3-day price, whose oldPrice is null,
                    // hides the view this way.
                    visibility = price.oldPrice?.let { View.VISIBLE } ?: View.GONE
                    text = price.oldPrice
                }
                (item.primaryView as TextView).text = price.price
                (item.titleView as TextView).text =
                    fragment.localizer.localize(price.duration.title)
            }
        }
    }

}
