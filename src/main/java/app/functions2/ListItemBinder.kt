/*
 * Binds one list row according to kind: 0 is a city rent level row, 1 a numbered text pair, 2 a
 * plain text item, and any other value a selectable time frame label. Each branch reads the
 * holder's item and position and casts the holder's binding and item to the types it expects, so a
 * kind that does not match the row's layout throws ClassCastException.
 */
package app.functions2

import adapter.AdapterViewHolder

import app.selvovo.com.R

import app.selvovo.com.presentation.dordevo.models.CityLevel

import chartoptions.TimeFrameModel

import localization.LocalizationManager

import ui.binding.FrameTextBinding
import ui.binding.RentLevelItemBinding
import ui.binding.TextItemBinding
import ui.binding.TextPairBinding

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

// kind selects which list item layout is bound
class ListItemBinder(private val holder: AdapterViewHolder, private val kind: Int) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        when (kind) {
            0 -> {
                val b = holder.binding as RentLevelItemBinding
                // Row 2 gets its own drawable. Other rows alternate: odd positions are white and
                // even ones zumthor, so 0 is zumthor, 1 white, 3 white and 4 zumthor.
                if (holder.adapterPosition == 2) b.root.background = b.root.context.getDrawable(R.drawable.bg_rent_level)
                else b.root.setBackgroundColor(b.root.context.getColor(if (holder.adapterPosition % 2 != 0) R.color.white else R.color.zumthor))
                b.tvLevel.text = (holder.item as CityLevel).level.toString()
                b.tvRent.text = buildString {
                    append('$')
                    // The amount is grouped, shows at most two decimals, uses the current locale's
                    // symbols and is truncated toward zero, so 1234.567 becomes $1,234.56 under
                    // comma grouping and a dot decimal.
                    append(DecimalFormat("###,##0.##", DecimalFormatSymbols(LocalizationManager.getCurrentLocale())).apply {
                        roundingMode = RoundingMode.DOWN
                    }.format((holder.item as CityLevel).cost))
                }
                b.tvRating.text = DecimalFormat("###,##0.##", DecimalFormatSymbols(LocalizationManager.getCurrentLocale())).apply {
                    roundingMode = RoundingMode.DOWN
                }.format((holder.item as CityLevel).bonus)
            }
            // Numbering starts at 1, so position 0 with item abc reads 1| abc.
            1 -> (holder.binding as TextPairBinding).secondText.text = "${holder.adapterPosition + 1}| ${holder.item}"
            2 -> (holder.binding as TextItemBinding).textView.text = holder.item as CharSequence?
            else -> {
                val timeFrameName = (holder.item as TimeFrameModel).timeFrame.value
                // debug log call, made without arguments
                logging.LogHolder.logger.t(*arrayOf<Any>())
                (holder.binding as FrameTextBinding).messageText.apply {
                    text = (holder.item as TimeFrameModel).timeFrame.value
                    // The selected flag is set on every bind, so a recycled view cannot keep the
                    // selection of an earlier item.
                    isSelected = (holder.item as TimeFrameModel).isSelected
                }
            }
        }
    }
}
