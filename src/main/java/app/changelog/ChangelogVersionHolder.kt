/*
 * Holds the version row binding, whose root becomes the item view.
 */
package app.changelog

import androidx.recyclerview.widget.RecyclerView

import ui.binding.NavItemBinding

class ChangelogVersionHolder(
    val binding: NavItemBinding,
) : RecyclerView.ViewHolder(binding.root)
