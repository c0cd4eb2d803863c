package app.navigation

import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.databinding.FaqSectionItemBinding
import app.selvovo.com.presentation.models.SectionUI
import offer.model.ArticleContent

/**
 * ViewHolder for a selectable list item.
 *
 * @property viewBinding To bind item views.
 * @property onSelect Called when the item is selected.
 */
class ItemViewHolder(
    private val viewBinding: FaqSectionItemBinding,
    private val onSelect: (ArticleContent) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /** Shows the section's name; a tap selects it. */
    fun setItem(item: SectionUI) {
        viewBinding.tvTitle.text = item.name
        viewBinding.root.setOnClickListener { onSelect(item) }
    }
}
