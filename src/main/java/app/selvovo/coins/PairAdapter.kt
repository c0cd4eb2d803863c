/*
 * Binds a list of currency pairs, each with an optional rate and change percentage, into
 * ChartTooltip rows, and names each row's group for the header decoration. Number formatting uses
 * the symbols of LocalizationManager.currentLocale, and names come from the localization manager.
 * The row matching selectedCurrencyId gets a highlight background, and each row's click goes to a
 * PairClickListener built from the holder, the adapter and the model.
 */
package app.selvovo.coins

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.ui.extensions.getBindingColor
import app.ui.extensions.loadImageSkipCache
import callbacks.ItemClickCallback
import localization.LocalizationManager
import ui.binding.ChartTooltip
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class PairAdapter(val localization: LocalizationManager,
                  val clickListener: ItemClickCallback):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), GroupProvider {

    /**
     * Compared with each item's pair during binding. Neither this nor items notifies the adapter
     * on assignment, so changes show only after the adapter is notified.
     */
    var selectedCurrencyId: String? = null
    var items: List<SelectCurrencyModel> = listOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pairViewHolder = holder as PairViewHolder
        val selectedPair = items[position]
        val item = selectedPair.currency
        val binding = pairViewHolder.binding
        val adapter = pairViewHolder.adapter
        val localization = binding

        // Positive values gain a plus sign and the positive colour; 1234.5 becomes +1,234.50% with
        // locale separators. A null percentage sets null text and leaves the colour unchanged.
        localization.tvChangePercent.text =
            selectedPair.changePercent?.run {
                val number = this
                val color = when {
                    number > 0 -> R.color.positiveValue
                    number < 0 -> R.color.negativeValue
                    else -> R.color.text_normal
                }
                localization.tvChangePercent.setTextColor(localization.tvChangePercent.context.getColor(color))
                DecimalFormat("###,##0.00'%'", DecimalFormatSymbols(LocalizationManager.currentLocale))
                    .format(number)
                    .run {
                        if (number > 0) "+$this" else this
                    }
            }


        // Up to four decimals, with trailing zeros dropped: 0.123456 shows as 0.1235 and 2.5 as
        // 2.5.
        binding.tvRate.text = selectedPair.rate?.run {
            DecimalFormat("###,##0.####", DecimalFormatSymbols(LocalizationManager.currentLocale)).format(this)
        }
        // The display name is looked up by base currency, not by the icon resource name that
        // getGroup uses.
        binding.tvName.text = adapter.localization
                .getString("currency_${item.getBaseCurrency()}")

        binding.ivPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
        binding.ivPhoto.loadImageSkipCache(item.icon)
        // Passing 0 clears the highlight on recycled views.
        pairViewHolder.itemView.setBackgroundColor(
            if (item.pair == adapter.selectedCurrencyId)
                binding.getBindingColor(R.color.selected_currency_pair_background)
            else 0)
        pairViewHolder.itemView.setOnClickListener(
            PairClickListener(pairViewHolder, adapter, selectedPair, 0))
    }

    override fun getItemCount() = items.size

    // Groups are headed by the upper-cased first letter of the localized name
    override fun getGroup(position: Int) = localization
        .getString(items[position].currency.getIconResourceName())
        .first()
        .toString()
        .uppercase()

    /**
     * There is only one view type. Each holder keeps a reference to this adapter, and binding
     * reads localization and the selection back through it.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder =
        PairViewHolder(this, ChartTooltip.inflate(
            LayoutInflater.from(parent.context), parent, false))

}
