/*
 * Binds one marketplace row when called with the adapter's payload list, which it ignores. Kind 0
 * treats the holder as a money row and any other kind as a coins row, casting both the item and
 * the view binding to match, so a kind that does not fit the holder throws ClassCastException.
 * Both paths set the animation and texts, then attach a buy click that passes a
 * MarketplaceItemWrapper to the fragment's view model.
 */
package marketplace

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import androidx.core.view.isVisible
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import ui.binding.CoinsItemBinding
import ui.binding.MoneyItemBinding
import app.adapter2.GenericDelegate
import app.deeplink.CurrencyFormatter
import localization.LocaleCompanion
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class BalanceBinder(
    private val kind: Int,
    private val holder: AdapterViewHolder<*, *>,
    private val controller: GenericDelegate,
) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        when (kind) {
            0 -> {
                val item = holder.item as MarketplaceMoney
                val binding = holder.binding as MoneyItemBinding

                binding.animationView.setAnimation(item.type.resId)
                binding.tvPrice.text = CurrencyFormatter.formatWithSymbol(
                    amount = CurrencyFormatter.createRoundingFormat().format(item.price),
                    symbol = "$",
                )
                binding.tvSubtitle.text = ""
                binding.btnBuy.text = CurrencyFormatter.createRoundingFormat().format(item.quantity)
                // The buy button hands the item to the view model wrapped as its purchase row.
                binding.btnBuy.setOnClickListener { (controller.delegate as MarketplaceFragment).viewModel.onAction(MarketplaceItemWrapper(item)) }
            }

            else -> {
                val item = holder.item as MarketplaceCoins
                val binding = holder.binding as CoinsItemBinding
                // Grouping and decimal separators follow the current locale from LocaleCompanion,
                // so 1234.5 reads 1,234.5 in English and 1.234,5 in German.
                val decimalSymbols = DecimalFormatSymbols(LocaleCompanion.getCurrentLocale())
                // The pattern keeps at most two fraction digits, and RoundingMode.DOWN truncates
                // instead of rounding: 12.999 shows as 12.99, and 5 shows as 5 with no decimals.
                val formatter = DecimalFormat("###,##0.##", decimalSymbols).apply {
                    roundingMode = RoundingMode.DOWN
                }

                binding.animationView.setAnimation(item.type.resId)
                binding.tvLabel.text = ""
                binding.tvAmount.text = formatter.format(item.amount)
                binding.btnBuy.text = item.price
                // The bonus group is visible only when the percent is positive. The bonus text is
                // still written while the group is hidden, for example "+0%".
                binding.groupBonus.isVisible = item.bonusPercent > 0
                binding.tvBonus.text = "+${item.bonusPercent}%"
                binding.btnBuy.setOnClickListener { (controller.delegate as MarketplaceFragment).viewModel.onAction(MarketplaceItemWrapper(item)) }
            }
        }
    }
}
