package app.dailychallenge

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.marketplace.CooldownTimer
import localization.StringKeys
import ui.binding.DailyChallengeItemBinding

class ChallengeViewHolder(
    val base: MultiViewTypeAdapter,
    val binding: DailyChallengeItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    var job: CooldownTimer? = null


    /**
     * Labels are set once when the holder is created, because they use fixed keys and not the
     * bound item.
     */
    init {
        base.resource.also {
            binding.preparingText.text = it.getStringByKey(StringKeys.daily_challenges_preparing)
            (binding.container as ConstraintLayout).clipToOutline = true
            binding.claimButton.text = it.getStringByKey(StringKeys.general_challenges_claim)
        }
    }

}
