package app.dailychallenge

import android.os.CountDownTimer
import databinding.DailyChallengesItemBinding
import localization.StringKeys

/**
 * A daily challenge row's "preparing" countdown (the merged CooldownTimer's case 1): hours and minutes
 * left, every 10 seconds.
 */
class ChallengeCooldown(
    private val binding: DailyChallengesItemBinding,
    private val adapter: MultiViewTypeAdapter,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 10000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        binding.tvTimer.text =
            adapter.localization.getStringByKey(StringKeys.daily_challenges_cooldown, seconds / 3600, (seconds / 60) % 60)
    }

    override fun onFinish() {}
}
