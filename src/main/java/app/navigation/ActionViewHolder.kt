package app.navigation

import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.databinding.FaqFeedbackItemBinding
import localization.LocalizationManager
import localization.StringKeys

/**
 * ViewHolder for an action item.
 *
 * @property viewBinding To bind item views.
 * @property l10N For getting localized strings.
 * @property onSelect Called when the action is clicked.
 */
class ActionViewHolder(
    private val viewBinding: FaqFeedbackItemBinding,
    private val l10N: LocalizationManager,
    private val onSelect: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /** Shows the feedback row's text; a tap calls [onSelect]. */
    fun setItem() {
        viewBinding.tvFeedback.text = l10N.getStringByKey(StringKeys.feedback_title)
        viewBinding.root.setOnClickListener { onSelect() }
    }
}
