/*
 * Holds the plain changelog row binding, whose root becomes the item view.
 */
package app.changelog

import androidx.recyclerview.widget.RecyclerView

import ui.binding.LabelRowBinding

class ChangelogItemHolder(
    val binding: LabelRowBinding,
) : RecyclerView.ViewHolder(binding.root)
