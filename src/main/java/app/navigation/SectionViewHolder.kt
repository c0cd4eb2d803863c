package app.navigation

import androidx.recyclerview.widget.RecyclerView
import offer.model.ArticleContent
import ui.binding.MultiLayoutBinding

/**
 * ViewHolder for an item whose content may contain links.
 *
 * @property viewBinding To bind item views.
 * @property onSelect Called when the item is selected.
 * @property onClickUrl Called when a link in the item is clicked.
 */
class SectionViewHolder(
    private val viewBinding: MultiLayoutBinding,
    private val onSelect: (ArticleContent) -> Unit,
    private val onClickUrl: (String) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root)
