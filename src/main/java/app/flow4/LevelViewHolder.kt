/*
 * Holds one rent level row's binding so the adapter can fill its views.
 */
package app.flow4

import androidx.recyclerview.widget.RecyclerView
import ui.binding.RentLevelItemBinding

class LevelViewHolder(
    val viewBinding: RentLevelItemBinding
) : RecyclerView.ViewHolder(viewBinding.root)
