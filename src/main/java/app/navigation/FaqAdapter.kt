/*
 * Turns a flat list of FAQ entries into RecyclerView rows, picking a view type from each entry's
 * class and, when a feedback callback exists, adding one extra row after the last entry.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on that mapping, because
 * binding casts the entry at a position back to the class its view type came from.
 */
package app.navigation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.selvovo.com.databinding.FaqArticleItemBinding
import app.selvovo.com.databinding.FaqFeedbackItemBinding
import app.selvovo.com.databinding.FaqSectionItemBinding
import app.selvovo.com.presentation.models.SectionUI
import app.ui.extensions.inflaterFor
import localization.LocalizationManager
import offer.model.ArticleContent
import offer.model.ArticleUI

/**
 * RecyclerView adapter with one view type per list item:
 * [SectionUI] to [ItemViewHolder], [ArticleUI] to [SectionViewHolder],
 * plus a trailing feedback row ([ActionViewHolder]) when [onFeedbackClick] is set.
 */
class FaqAdapter(
    private val localization: LocalizationManager,
    private val onSelect: ((ArticleContent) -> Unit),
    private val onFeedbackClick: (() -> Unit)?,
    private val onClickUrl: (String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    var items: List<Any> = emptyList()
        set(value) {
            // Skips the refresh when the new list equals the current one, so an equal state
            // emitted again does not redraw every row; any real change redraws all rows, since no
            // diff is computed.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The feedback row sits just past the last entry: with 3 entries and a feedback
            // callback, positions 0 to 2 map to entries and position 3 to VIEW_TYPE_ACTION, so
            // this check must come first or items[3] would be out of range.
            onFeedbackClick != null && position == items.size -> VIEW_TYPE_ACTION
            items[position] is SectionUI -> VIEW_TYPE_SECTION
            items[position] is ArticleUI -> VIEW_TYPE_ARTICLE
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return if (onFeedbackClick != null) items.size + 1 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val onSelectClick = onSelect
        val onClickUrl = onClickUrl
        return when(viewType) {
            VIEW_TYPE_SECTION -> {
                FaqSectionItemBinding.inflate(parent.inflaterFor(), parent, false).run {
                    ItemViewHolder(this, onSelectClick)
                }
            }
            VIEW_TYPE_ACTION -> {
                FaqFeedbackItemBinding.inflate(parent.inflaterFor(), parent, false).run {
                    // The non-null assertion holds because VIEW_TYPE_ACTION is only returned when
                    // onFeedbackClick is set.
                    ActionViewHolder(this, localization, onFeedbackClick!!)
                }
            }
            VIEW_TYPE_ARTICLE -> {
                FaqArticleItemBinding.inflate(parent.inflaterFor(), parent, false).run {
                    SectionViewHolder(this, onSelectClick, onClickUrl)
                }
            }
            else -> throw IllegalArgumentException("Type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is SectionViewHolder) {
            (items[position] as ArticleUI).run { holder.setItem(this) }
        }
        if (holder is ItemViewHolder) {
            (items[position] as SectionUI).run { holder.setItem(this) }
        }
        // The feedback row has no entry behind it, so it is bound without reading items.
        if (holder is ActionViewHolder) {
            holder.setItem()
        }
    }

    companion object {
        const val VIEW_TYPE_SECTION = 1
        const val VIEW_TYPE_ARTICLE = 2
        const val VIEW_TYPE_ACTION = 3
    }
}
