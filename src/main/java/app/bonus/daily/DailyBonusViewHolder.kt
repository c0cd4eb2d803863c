package app.bonus.daily

import androidx.recyclerview.widget.RecyclerView
import bonus.DailyBonus
import ui.binding.TutorialStepBinding
import localization.LocalizationManager

/**
 * A daily bonus row: a tap sends its bonus to the list's callback, wrapped as the screen's event.
 */
internal class DailyBonusViewHolder(
    val binding: TutorialStepBinding,
    val localization: LocalizationManager,
    private val onClickItem: (DailyBonusEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onClick(bonus: DailyBonus) = onClickItem(ItemHolder(bonus))
}
