package app.bonus.daily

import androidx.recyclerview.widget.RecyclerView
import ui.binding.TutorialStepBinding
import localization.LocalizationManager

/**
 * Keeps only its constructor arguments; the click callback takes two untyped values.
 */
internal class DailyBonusViewHolder(
    private val binding: TutorialStepBinding,
    private val localization: LocalizationManager,
    private val onClickItem: (Any?, Any?) -> Unit
) : RecyclerView.ViewHolder(binding.root)
