package language

import androidx.recyclerview.widget.RecyclerView
import maintenance.DispatchingLambda
import ui.binding.LabelRowBinding

/**
 * Holds the row binding and the callback that the adapter passes to every row.
 */
class LanguageViewHolder(
    val binding: LabelRowBinding,
    val callback: DispatchingLambda
) : RecyclerView.ViewHolder(binding.root)
