package app.navigation

import androidx.recyclerview.widget.RecyclerView
import offer.model.ArticleContent
import ui.binding.LabelRowBinding

/**
 * ViewHolder for a selectable list item.
 *
 * @property viewBinding To bind item views.
 * @property onSelect Called when the item is selected.
 */
class ItemViewHolder(
    private val viewBinding: LabelRowBinding,
    private val onSelect: (ArticleContent) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root)
