/*
 * Holds one language row's binding and the callback its clicks invoke.
 */
package language

import androidx.recyclerview.widget.RecyclerView
import ui.binding.LabelRowBinding

class LanguageViewHolder(
    val binding: LabelRowBinding,
    val callback: (LanguageModel) -> Unit
) : RecyclerView.ViewHolder(binding.root)
