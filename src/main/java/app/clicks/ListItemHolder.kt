/*
 * Keeps a MultiTypeAdapter and a closed-deal item binding, whose root becomes the holder's view.
 */
package app.clicks

import androidx.recyclerview.widget.RecyclerView

import ui.binding.DealsClosedListItemBinding

class ListItemHolder(
    listener: MultiTypeAdapter,
    binding: DealsClosedListItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = listener
    val binding = binding
}
