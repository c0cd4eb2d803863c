/*
 * Fills the views of one marketplace row from the holder's current item and wires its buy button
 * to the listener. For kind 0 it shows a trader set: a localized title, the minimum level and
 * value in compact format, the quantity, a fixed box name and the price. A click on that row casts
 * the listener's delegate to MarketplaceFragment and passes the set to its view model. Other kinds
 * show a thing: its image through Glide, a localized title and the amount, an icon and price
 * chosen by money type, the purchased overlays and the level progress.
 */
package marketplace

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import ui.binding.MarketplaceSetItemBinding
import ui.binding.MarketplaceThingItemBinding
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.adapter2.GenericDelegate
import com.bumptech.glide.Glide
import app.deeplink.formatCompactCurrency
import app.deeplink.formatCompactCurrencyWhole
import app.marketplace.set.MarketplaceSetGroup
import localization.LocalizationManager
import localization.StringKeys

/**
 * Binds one adapter row. When kind is 0, the holder item must be a MarketplaceSetGroup with a
 * MarketplaceSetItemBinding. Any other kind expects a MarketplaceThing with a
 * MarketplaceThingItemBinding. A mismatch throws ClassCastException.
 */
class MarketplaceItemBinder(
    val holder: AdapterViewHolder<*, *>,
    val stringProvider: LocalizationManager,
    val clickListener: GenericDelegate,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val entry = holder.item as MarketplaceSetGroup
                val p = holder.binding as MarketplaceSetItemBinding
                // The set is force-unwrapped, so a group without a set throws NullPointerException
                // here.
                val item = entry.set!!
                val ctx = p.root.context
                p.tvTitle.text = stringProvider.getString(StringKeys.mp_trader_set)
                p.tvMinLevel.text = item.minLevel.formatCompactCurrencyWhole("")
                p.tvValue.text = item.validMillis.formatCompactCurrencyWhole("\$")
                p.tvQuantity.text = "X" + item.quantity
                p.tvBoxName.text = "Ultra Box"
                val btn = p.btnBuy
                btn.text = item.price
                // The cast to MarketplaceFragment happens at click time, so a listener whose
                // delegate is another type fails only when the button is pressed.
                btn.setOnClickListener { (clickListener.delegate as MarketplaceFragment).viewModel.onAction(MarketplaceItemWrapper(item)) }
            }
            else -> {
                val item = holder.item as MarketplaceThing
                val p = holder.binding as MarketplaceThingItemBinding
                val icon = p.ivImage
                val level = p.levelProgress
                val button = p.btnBuy
                val ctx = holder.context
                Glide.with(icon).load(item.image).into(p.ivImage)
                p.tvTitle.text = stringProvider.getString(item.title)
                p.tvAmount.text = "x" + item.amount
                // The pair holds the currency drawable and the formatted price, and Coins and
                // Money are the two cases matched. For example, a Coins thing shows ic_coins with
                // coinsPrice in compact format.
                val (iconRes, priceText) = when (item.moneyType) {
                    MoneyType.Coins -> {
                        R.drawable.ic_coins to item.coinsPrice.formatCompactCurrency("")
                    }
                    MoneyType.Money -> {
                        R.drawable.ic_money to item.moneyPrice.formatCompactCurrency("")
                    }
                }
                button.icon = ctx.getDrawable(iconRes)
                button.text = priceText
                // A purchased thing keeps the button's space with INVISIBLE while the overlay and
                // purchased label appear; an unpurchased one removes both with GONE.
                button.visibility = if (item.isPurchased) {
                    View.INVISIBLE
                } else View.VISIBLE
                p.vOverlay.visibility = if (item.isPurchased) {
                    View.VISIBLE
                } else View.GONE
                p.tvPurchased.visibility = if (!item.isPurchased) {
                    View.GONE
                } else View.VISIBLE
                level.level = item.level
                level.currentProgress = item.currentProgress
                level.maxProgress = item.maxProgress
                // A new listener is set on every bind, which replaces the one left from the
                // holder's previous item.
                button.setOnClickListener(
                    ThingClickListener(0, holder, clickListener)
                )
            }
        }
    }
}
