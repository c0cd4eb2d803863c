/*
 * Row holder that keeps its layout binding and adapter, with the binding's root as the row view.
 */
package app.multiplier.ui

import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiTypeAdapter
import ui.binding.MultiLayoutBinding

class MultiplierViewHolder(
    val adapter: MultiTypeAdapter,
    val binding: MultiLayoutBinding,
) : RecyclerView.ViewHolder(binding.root)
