/*
 * Handles taps on a thing row (kind 0) or a promo row (any other kind). The holder's current item
 * is cast at tap time and sent to the fragment's view model as a MarketplaceItemWrapper.
 * ChestPromoBinder attaches kind 1 to the whole promo view.
 */
package marketplace

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.marketplace.models.MarketplacePromo
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import logging.LogHolder
import app.adapter2.GenericDelegate

class ThingClickListener(
    private val kind: Int,
    private val holder: AdapterViewHolder<*, *>,
    private val controller: GenericDelegate,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val item = holder.item as MarketplaceThing
                LogHolder.logger.g()
                val delegate = controller.delegate as MarketplaceFragment
                // Only the thing path opens the flying overlay, and it passes no source view,
                // unlike ChestClickListener, which passes the chest image.
                delegate.flyingOverlayController.open()
                delegate.viewModel.onAction(MarketplaceItemWrapper(item))
            }

            else -> {
                val item = holder.item as MarketplacePromo
                val delegate = controller.delegate as MarketplaceFragment
                delegate.viewModel.onAction(MarketplaceItemWrapper(item))
            }
        }
    }
}
