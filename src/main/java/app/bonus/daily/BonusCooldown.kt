package app.bonus.daily

import android.os.CountDownTimer
import androidx.core.view.isVisible
import app.selvovo.com.databinding.DailyBonusesFragmentBinding
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment

/**
 * The daily bonuses screen's countdown to the next day (the merged CooldownTimer's case 3): "hh:mm:ss" in
 * the screen's timer every second; at the end the timer hides and the view model moves to the next day.
 * The view model sends the time left in milliseconds.
 */
class BonusCooldown(
    timeInSeconds: Long,
    private val binding: DailyBonusesFragmentBinding,
    private val fragment: DailyBonusesFragment,
) : CountDownTimer(timeInSeconds, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        binding.tvTimer.text = String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
    }

    override fun onFinish() {
        binding.llTimer.isVisible = false
        fragment.viewModel.onAction(DailyBonusAction.CLAIM_BONUS)
    }
}
