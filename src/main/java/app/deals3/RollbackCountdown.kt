package app.deals3

import android.os.CountDownTimer
import android.view.View
import localization.StringKeys
import ui.binding.DealsClosedListItemBinding

/**
 * A closed deal row's rollback countdown (the merged CooldownTimer's deal case): "mm:ss" on the
 * rollback button every second; at the end the button and its divider go.
 */
class RollbackCountdown(
    millisInFuture: Long,
    private val binding: DealsClosedListItemBinding,
    private val holder: DealViewHolder,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1000) % 60
        val minutes = (millisUntilFinished / 60000) % 60
        binding.btnRollback.text = holder.localization.getStringByKey(
            StringKeys.rollback_deal_button,
            String.format("%02d:%02d", minutes, seconds)
        )
    }

    override fun onFinish() {
        binding.btnRollback.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.btnRollback.setOnClickListener(null)
    }
}
