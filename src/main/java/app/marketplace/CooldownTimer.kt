/*
 * Drives countdown displays for several screens from one CountDownTimer subclass. Each constructor
 * stores a view binding, an owner object and an initiator code. onTick and onFinish switch on that
 * code and cast the binding and owner to the pair the code expects, so a wrong pairing throws
 * ClassCastException when a tick or the finish reaches it. Codes 0 and 1 come from their typed
 * constructors, while 2, 3 and any other value come through the general constructor. Ticks arrive
 * every 1000 ms, except for code 1, which ticks every 10000 ms.
 */
package app.marketplace

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.bonus.daily.DailyBonusAction
import app.dailychallenge.MultiViewTypeAdapter
import app.deals3.DealViewHolder
import localization.StringKeys
import ui.binding.DailyBonusItemBinding
import ui.binding.DailyChallengeItemBinding
import ui.binding.DailyChallengesReplaceDialogBinding
import ui.binding.DealsClosedListItemBinding
import ui.binding.TournamentPreviewFragmentBinding

class CooldownTimer : CountDownTimer {
    /**
     * Selects the branch in onTick and onFinish by the types cast there: 0 tournament preview, 1
     * daily challenge item, 2 replace dialog, 3 daily bonus item, and any other value a closed
     * deal row.
     */
    private val initiator: Int
    private val binding: ViewBinding
    /**
     * Owner of the binding, cast per initiator to reach its localization, view model or timer
     * field.
     */
    private val typeObject: Any

    /**
     * Tournament preview countdown that ticks every 1000 ms, with the initiator fixed at 0.
     */
    constructor(
        binding: TournamentPreviewFragmentBinding,
        fragment: TournamentPreviewFragment,
        millisInFuture: Long
    ) : super(millisInFuture, 1000) {
        initiator = 0
        this.binding = binding
        typeObject = fragment
    }

    /**
     * General form used for initiators 2, 3 and others; the caller must pass a binding and owner
     * that match the chosen code.
     */
    constructor(
        millisInFuture: Long,
        binding: ViewBinding,
        typeObject: Any,
        initiator: Int
    ) : super(millisInFuture, 1000) {
        this.initiator = initiator
        this.binding = binding
        this.typeObject = typeObject
    }

    /**
     * Daily challenge cooldown that ticks every 10000 ms; its text shows only hours and minutes,
     * so a finer interval would not change what is displayed.
     */
    constructor(item: DailyChallengeItemBinding, adapter: MultiViewTypeAdapter, millisInFuture: Long) : super(millisInFuture, 10000) {
        initiator = 1
        binding = item
        typeObject = adapter
    }

    private fun reset() {

    }

    override fun onFinish() {
        when (initiator) {
            2 -> {
                // Hides the timer and its description and brings back the watch-video button,
                // reversing what onTick shows, then clears the dialog's timer reference.
                with(binding as DailyChallengesReplaceDialogBinding) {
                    llTimer.isVisible = false
                    tvTimerDescirtion.isVisible = false
                    btnWatchVideo.isVisible = true
                }
                (typeObject as DailyChallengesReplaceDialog).countDownTimer = null
            }

            // Hides the bonus timer and asks the fragment's view model to claim the bonus.
            3 -> {
                (binding as DailyBonusItemBinding).llTimer.isVisible = false
                (typeObject as DailyBonusesFragment).viewModel.onAction(DailyBonusAction.CLAIM_BONUS)
                return
            }

            // The daily challenge item does nothing when its cooldown ends.
            1 -> {}

            // Tells the view model the timer ended, which sets timeLeft to 0, then cancels and
            // clears the fragment's countDownTimer; the fragment starts a new timer only while
            // that field is null and timeLeft is above 0.
            0 -> {
                (typeObject as TournamentPreviewFragment).viewModel.handleAction(MarketAction.TIMER_FINISHED)
                typeObject.countDownTimer!!.cancel()
                typeObject.countDownTimer = null
            }

            else -> {
                (binding as DealsClosedListItemBinding).btnRollback.visibility = View.GONE
                // Once the countdown ends, the rollback button, its divider and its click handler
                // are all removed together.
                binding.divider.visibility = View.GONE
                binding.btnRollback.setOnClickListener(null)
            }
        }
    }

    /**
     * String.format here uses the default locale; the annotation silences lint's warning about
     * that.
     */
    @SuppressLint("DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        when (initiator) {
            0 -> {
                with(binding as TournamentPreviewFragmentBinding) {
                    // Posting to the container's queue writes the views in a later message. mins
                    // is not reduced modulo 60, so 3,725,000 ms shows 62 and 05.
                    timerContainer.post {
                        val mins = (millisUntilFinished / 60000)
                        val secs = ((millisUntilFinished / 1000) % 60)
                        timeMinutes.text = mins.toString().padStart(2, '0')
                        timeSeconds.text = secs.toString().padStart(2, '0')
                        // The title gets the localization, a prize flag and the padded time. The
                        // flag is true whenever prize1's size is not 0.0, including when config or
                        // prize1 is null, because null != 0.0 in Kotlin.
                        btnEnter.text = (typeObject as TournamentPreviewFragment).buttonMode.title(
                            (typeObject as TournamentPreviewFragment).localization,
                            typeObject.viewModel.config?.prize1?.size?.value != 0.0,
                            mins.toString().padStart(2, '0'),
                            secs.toString().padStart(2, '0')
                        )
                    }
                }
            }

            1 -> {
                // Seconds are left out of this text: 7,380,000 ms gives 7380 s, hours 2 and
                // minutes 123 % 60 = 3.
                val seconds = (millisUntilFinished / 1000)
                val hours = seconds / 3600
                val minutes = (seconds / 60) % 60
                (binding as DailyChallengeItemBinding).tvCooldown.text =
                    (typeObject as MultiViewTypeAdapter).localization.getStringByKey(
                        StringKeys.daily_challenges_cooldown,
                        hours,
                        minutes
                    )
            }

            2 -> {
                with(binding as DailyChallengesReplaceDialogBinding) {
                    // Every tick re-shows the timer and hides the watch-video button, so the
                    // dialog stays in timer mode until onFinish flips it back.
                    root.post {
                        llTimer.isVisible = true
                        tvTimerDescirtion.isVisible = true
                        btnWatchVideo.isVisible = false
                        val seconds = (millisUntilFinished / 1000)
                        val hours = seconds / 3600
                        val minutes = (seconds / 60) % 60
                        // Builds HH:MM:SS with hours not wrapped, so 3,661,000 ms gives 01:01:01,
                        // and 100 hours or more gives three hour digits.
                        val seconds1 = seconds % 60
                        tvTimer.text = String.format("%02d", hours)
                        tvTimer.append(":")
                        tvTimer.append(String.format("%02d", minutes))
                        tvTimer.append(":")
                        tvTimer.append(String.format("%02d", seconds1))
                    }
                }
            }

            3 -> {
                with(binding as DailyBonusItemBinding) {
                    root.post {
                        // Uses the same HH:MM:SS layout as the replace dialog, posted to the
                        // item's root view.
                        val seconds = (millisUntilFinished / 1000)
                        val hours = seconds / 3600
                        val minutes = (seconds / 60) % 60
                        val seconds1 = seconds % 60
                        tvTimer.text = String.format("%02d", hours)
                        tvTimer.append(":")
                        tvTimer.append(String.format("%02d", minutes))
                        tvTimer.append(":")
                        tvTimer.append(String.format("%02d", seconds1))
                    }
                }
            }
            else -> {
                // Only minutes and seconds within the hour are shown: 3,725,000 ms gives minutes
                // 62 % 60 = 2 and seconds 5, so the label reads 02:05.
                val seconds = ((millisUntilFinished / 1000) % 60)
                val minutes = ((millisUntilFinished / 60000) % 60)
                (binding as DealsClosedListItemBinding).btnRollback.text =
                    (typeObject as DealViewHolder).localization.getStringByKey(
                        StringKeys.rollback_deal_button,
                        String.format("%02d:%02d", minutes, seconds)
                    )
            }
        }
    }

}
