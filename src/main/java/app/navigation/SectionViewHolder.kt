package app.navigation

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.databinding.FaqArticleItemBinding
import offer.model.ArticleContent
import offer.model.ArticleUI

/**
 * ViewHolder for an item whose content may contain links.
 *
 * @property viewBinding To bind item views.
 * @property onSelect Called when the item is selected.
 * @property onClickUrl Called when a link in the item is clicked.
 */
class SectionViewHolder(
    private val viewBinding: FaqArticleItemBinding,
    private val onSelect: (ArticleContent) -> Unit,
    private val onClickUrl: (String) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Shows the article's title, and its body (the help centre's HTML) when it is expanded, its links
     * going to [onClickUrl]; a tap on the title selects it.
     */
    fun setItem(item: ArticleUI) {
        viewBinding.tvTitle.text = item.title
        viewBinding.tvTitle.setOnClickListener { onSelect(item) }
        val body = SpannableStringBuilder(HtmlCompat.fromHtml(item.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
        body.getSpans(0, body.length, URLSpan::class.java).forEach { span ->
            body.setSpan(LinkSpan(span, onClickUrl), body.getSpanStart(span), body.getSpanEnd(span), body.getSpanFlags(span))
            body.removeSpan(span)
        }
        viewBinding.tvContent.text = body
        viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvContent.isVisible = item.isExpanded
    }
}
