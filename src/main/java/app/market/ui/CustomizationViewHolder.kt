/*
 * Wraps a row view and its selection callback; construction fixes the row's primary text.
 */
package app.market.ui

import androidx.recyclerview.widget.RecyclerView
import ui.binding.StateViewBinding
import localization.LocalizationManager
import localization.StringKeys

class CustomizationViewHolder(
    val binding: StateViewBinding,
    localization: LocalizationManager,
    val onSelect: (CustomizationModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val resources = binding.root.resources

    val context = binding.root.context

    init {
        // Set once here, so every row shows the same localized label.
        binding.primaryText.setText(localization.getStringByKey(StringKeys.customization_active))
    }
}
