package app.marketplace

import android.os.CountDownTimer
import ui.binding.TournamentPreviewFragmentBinding

/**
 * The tournament preview's case of the merged [CooldownTimer] (which stays out with its other screens): ticks each
 * second into the timer as minutes and seconds; at the end the view model's timer is finished and the screen's
 * reference cleared.
 */
class PreviewCountdown(
    private val binding: TournamentPreviewFragmentBinding,
    private val fragment: TournamentPreviewFragment,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val mins = (millisUntilFinished / 60000).toString().padStart(2, '0')
        val secs = ((millisUntilFinished / 1000) % 60).toString().padStart(2, '0')
        binding.tvTimer.post { binding.tvTimer.text = "$mins:$secs" }
    }

    override fun onFinish() {
        fragment.viewModel.handleAction(MarketAction.TIMER_FINISHED)
        fragment.countDownTimer!!.cancel()
        fragment.countDownTimer = null
    }
}
