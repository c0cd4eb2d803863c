package app.navigation

import androidx.recyclerview.widget.RecyclerView
import localization.LocalizationManager
import ui.binding.PayloadHolderBinding

/**
 * ViewHolder for an action item.
 *
 * @property viewBinding To bind item views.
 * @property l10N For getting localized strings.
 * @property onSelect Called when the action is clicked.
 */
class ActionViewHolder(
    private val viewBinding: PayloadHolderBinding,
    private val l10N: LocalizationManager,
    private val onSelect: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root)
