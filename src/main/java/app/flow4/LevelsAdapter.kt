/*
 * Shows city levels in a RecyclerView and highlights the row whose level equals selectedLevel.
 * Callers assign items and selectedLevel directly and must notify the adapter themselves, as
 * StateCollector does.
 */
package app.flow4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.deeplink.formatCompactCurrency
import app.ui.extensions.setTextColorRes
import ui.binding.RentLevelItemBinding

class LevelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain property: assigning it does not refresh the list by itself.
     */
    var items: List<CityLevel> = emptyList()
    /**
     * Compared with each item's level value, not with a row position.
     */
    var selectedLevel: Int = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, so this cast holds for every row.
        holder as LevelViewHolder

        val context = holder.itemView.context
        val item = items[position]
        val isSelected = (items[position].level == selectedLevel)

        with(holder) {
            with(viewBinding) {
                if (isSelected) {
                    itemView.background = root.context.getDrawable(R.drawable.bg_rent_level)
                } else {
                    // Alternate row colours for rows that are not the current level
                    itemView.setBackgroundColor(
                        root.context.getColor(
                            if (adapterPosition % 2 == 0) R.color.zumthor else R.color.white
                        )
                    )
                }
                // The selected row keeps its drawable background whatever its parity and also gets
                // orange level text.
                tvLevel.setTextColorRes(if (isSelected) R.color.orange else R.color.text_title)
                tvLevel.text = "${item.level}"
                // Cost is prefixed with a dollar sign, while the bonus gets no currency symbol.
                tvRent.text = item.cost.formatCompactCurrency("$")
                tvRating.text = item.bonus.formatCompactCurrency("")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = RentLevelItemBinding.inflateItem(
            inflater,
            parent
        )

        return LevelViewHolder(view)
    }
}
