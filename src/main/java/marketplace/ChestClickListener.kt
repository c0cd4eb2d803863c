/*
 * Handles taps on a chest row. Both kinds start the fragment's flying overlay from the chest image
 * and then notify the view model. Kind 0, the coin buy button in ChestPromoBinder, sends the chest
 * wrapped as an item. Any other kind, the free-open overlay, sends an action tag in place of the
 * item.
 */
package marketplace

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import ui.binding.ChestItemBinding
import app.adapter2.GenericDelegate

class ChestClickListener(
    private val controller: GenericDelegate,
    private val holder: AdapterViewHolder<*, *>,
    private val binding: ChestItemBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The item is read from the holder when the tap happens, not at bind time, so a
                // recycled holder reports whichever chest is bound at that moment.
                val item = holder.item as MarketplaceChest
                val iconView = binding.ivImage
                val delegate = controller.delegate as MarketplaceFragment
                delegate.flyingOverlayController.open("money" to iconView)
                delegate.viewModel.onAction(MarketplaceItemWrapper(item))
            }

            else -> {
                val item = holder.item as MarketplaceChest
                val iconView = binding.ivImage
                val delegate = controller.delegate as MarketplaceFragment
                delegate.flyingOverlayController.open("money" to iconView)
                // A free open sends ActionTag.OPEN_FREE_CHEST, not the chest item.
                delegate.viewModel.onAction(ActionTag.OPEN_FREE_CHEST)
            }
        }
    }
}
