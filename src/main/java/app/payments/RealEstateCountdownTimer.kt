/*
 * Counts down in one-second ticks, showing the remaining time as MM:SS in tvPosition, then asks
 * the fragment to render the item when finished.
 */
package app.payments

import android.os.CountDownTimer
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment
import ui.binding.TraderItemBinding

class RealEstateCountdownTimer(
    millisInFuture: Long,
    private val binding: TraderItemBinding,
    private val fragment: REInsideFragment,
    private val item: State
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.renderState(item)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 125900 ms gives 125, shown as 02:05.
        val total = millisUntilFinished / 1000
        val minutes = total / 60
        val seconds = total % 60

        val text = String.format("%02d:%02d", minutes, seconds)
        binding.tvPosition.text = (text)
    }
}
