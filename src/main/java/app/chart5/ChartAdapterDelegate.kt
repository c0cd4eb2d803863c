/*
 * Maps the adapter's kind to a ChartDelegateBinder and binds it to the holder. The numbering is
 * remapped: kind 0 gets binder kind 2 (chart types), 1 keeps 1 (annotations), and any other kind
 * gets 0 (extensions).
 */
package app.chart5

import adapter.AdapterViewHolder
import localization.LocalizationManager

class ChartAdapterDelegate(
    private val formatter: LocalizationManager,
    private val onClick: (Any) -> Unit,
    private val kind: Int,
) : (AdapterViewHolder) -> Unit {
    override fun invoke(holder: AdapterViewHolder) {
        when (kind) {
            0 -> holder.bind(ChartDelegateBinder(holder, formatter, onClick, 2))

            1 -> holder.bind(ChartDelegateBinder(holder, formatter, onClick, 1))

            else -> {
                holder.itemId
                holder.bind(ChartDelegateBinder(holder, formatter, onClick, 0))
            }
        }
    }
}
