/*
 * Backs a popup list whose content is fixed by mode: 0 shows multipliers, 1 shows chart types, and
 * 2 or any other value shows time frames. Every mode counts and identifies rows by position, and
 * getItem casts to the mode's element type. getView inflates a mode-specific layout and reuses
 * recycled rows through a holder kept in the view tag. The row equal to selectedItem gets a
 * translucent green background plus a mode-specific marker. Assigning selectedItem does not notify
 * the list, so rows show the change only the next time they are bound.
 */
package panels

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.selvovo.com.R
import app.selvovo.com.domain.models.Multiplier
import app.ui.extensions.tintImage
import app.selvovo.game.ChartType
import app.selvovo.game.TimeFrame
import adapter2.IconHolder
import adapter2.ItemViewHolder
import java.io.Serializable

class PopupMenuAdapter(private val context: Context, private val items: List<Any>, private val mode: Int) : BaseAdapter() {

    /**
     * Compared with each row's item using equals. It stays null in mode 0 until assigned, so no
     * multiplier row starts highlighted.
     */
    var selectedItem: Serializable? = null

    init {
        // Устанавливаем начальное значение на основе mode
        when (mode) {
            1 -> selectedItem = ChartType.CANDLESTICK
            2 -> selectedItem = TimeFrame.INTERVAL_1MIN
        }
    }

    override fun getCount(): Int {
        // All branches return items.size, so mode never changes the row count.
        return when (mode) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            else -> items.size
        }
    }

    /**
     * Throws ClassCastException if an element is not the type its mode expects. Modes other than 0
     * and 1 treat items as time frames.
     */
    override fun getItem(position: Int): Any {
        return when (mode) {
            0 -> items[position] as Multiplier
            1 -> items[position] as ChartType
            2 -> items[position] as TimeFrame
            else -> items[position] as TimeFrame
        }
    }

    /**
     * Row IDs are positions in every mode, so an ID follows the index rather than the item when
     * items change.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            0 -> position.toLong()
            1 -> position.toLong()
            2 -> position.toLong()
            else -> position.toLong()
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            // mode 0 - для мультиплекторов
            0 -> {
                val holder: DealPanelViews
                var view: View? = null

                // A null convertView means no recycled row is available, so a new one is inflated
                // against parent without attaching it and given a fresh holder. Otherwise the
                // holder stored in the tag is reused; the other modes follow the same pattern.
                if (convertView == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    view = inflater.inflate(R.layout.trading_multiplier_popup, parent, false)

                    holder = DealPanelViews().apply {
                        title = view?.findViewById(R.id.textTitle)
                        icon = view?.findViewById<ImageView>(R.id.imageView)
                        // This second assignment replaces the imageView reference, so icon ends up
                        // as the premium view whose visibility is set below.
                        icon = view?.findViewById<ImageView>(R.id.ivPremium)
                    }

                    view?.tag = holder
                } else {
                    view = convertView
                    // A recycled row's tag must be a DealPanelViews, or this cast throws.
                    holder = view.tag as DealPanelViews
                }

                val multiplier = items[position] as Multiplier
                val isSelected = multiplier == selectedItem

                holder.title?.text = multiplier.value.toString()
                // INVISIBLE keeps the premium view's space in the layout, unlike the GONE used in
                // mode 2.
                holder.icon?.visibility = if (multiplier.premium) View.VISIBLE else View.INVISIBLE

                val bgColor = if (isSelected) {
                    // Alpha is (0.15 * 255).toInt() = 38 out of 255, giving about 15% opacity.
                    Color.argb((0.15 * 255).toInt(), 59, 209, 143)
                } else {
                    Color.TRANSPARENT
                }
                view?.setBackgroundColor(bgColor)

                view!!
            }

            // mode 1 - для типов графика
            1 -> {
                val holder: IconHolder
                var view: View? = null

                if (convertView == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    view = inflater.inflate(R.layout.trading_chart_type_popup, parent, false)

                    holder = IconHolder().apply {
                        icon = view?.findViewById<ImageView>(R.id.ivIcon)
                    }

                    view?.tag = holder
                } else {
                    view = convertView
                    holder = view.tag as IconHolder
                }

                val chartType = items[position] as ChartType
                val isSelected = chartType == selectedItem

                // Used as an expression, so each chart type handled here maps to exactly one
                // drawable.
                holder.icon?.setImageResource(when (chartType) {
                    ChartType.CANDLESTICK -> R.drawable.ic_candlestick_chart
                    ChartType.LINE -> R.drawable.ic_line_chart
                    ChartType.BARS -> R.drawable.ic_bars
                })

                // The selected type's icon is tinted green and the others take the normal text
                // color, in addition to the shared background highlight.
                holder.icon?.tintImage(if (isSelected) R.color.green else R.color.text_normal)

                val bgColor = if (isSelected) {
                    Color.argb((0.15 * 255).toInt(), 59, 209, 143)
                } else {
                    Color.TRANSPARENT
                }
                view?.setBackgroundColor(bgColor)

                view!!
            }

            // mode 2 (и другие) - для временных интервалов
            else -> {
                val holder: ItemViewHolder
                var view: View? = null

                if (convertView == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    view = inflater.inflate(R.layout.trading_time_chart_popup, parent, false)

                    holder = ItemViewHolder().apply {
                        title = view?.findViewById(R.id.textTitle)
                        icon = view?.findViewById(R.id.imageView)
                    }

                    view?.tag = holder
                } else {
                    view = convertView
                    holder = view.tag as ItemViewHolder
                }

                // The title shows item.value. The icon is visible only on the selected time frame
                // and GONE otherwise, so unselected rows reserve no space for it.
                val item = items[position] as TimeFrame
                val isSelected = item == selectedItem

                holder.title?.text = item.value
                holder.icon?.visibility = if (isSelected) View.VISIBLE else View.GONE

                val bgColor = if (isSelected) {
                    Color.argb((0.15 * 255).toInt(), 59, 209, 143)
                } else {
                    Color.TRANSPARENT
                }
                view?.setBackgroundColor(bgColor)

                view!!
            }
        }
    }
}
