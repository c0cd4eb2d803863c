/*
 * Holds one challenge card's binding; its init sets the localized preparing and claim texts once
 * per holder and clips the base card to its outline.
 */
package app.dailychallenge

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.os.CountDownTimer
import localization.StringKeys
import databinding.DailyChallengesItemBinding

class ChallengeViewHolder(
    val base: MultiViewTypeAdapter,
    val binding: DailyChallengesItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts null, so a holder has no timer until one is assigned.
     */
    var job: CountDownTimer? = null


    init {
        base.localization.also {
            binding.tvPreparing.text = it.getStringByKey(StringKeys.daily_challenges_preparing)
            (binding.baseCard as ConstraintLayout).clipToOutline = true
            binding.btnClaim.text = it.getStringByKey(StringKeys.general_challenges_claim)
        }
    }

}
