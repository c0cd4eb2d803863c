/*
 * Handles values emitted into the replace dialog's flows, with kind deciding how each value is
 * read. Kind 0 handles a ReplaceChoice: confirm closes the dialog through the navigation back
 * stack, and cancel shows a rewarded ad whose result goes to ReplaceConfirmCallback. Kind 1 draws
 * a ChallengeState into the dialog binding, switching between the loading, countdown and
 * watch-video layouts and starting a CooldownTimer once. Any other kind reads RewardEvents and
 * asks the view model to replace the challenge. Kind 1 reads the binding with !!, so its values
 * must arrive while the dialog's view exists.
 */
package app.chart3

import android.view.View
import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import analytics4.AnalyticsScreen
import app.selvovo.game.GlobalDomain
import app.marketplace.CooldownTimer
import app.ui.dialogs.AdPlacement
import ads.reward.RewardEvent
import app.ui.extensions.setTextIfChanged
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import ui.binding.DailyChallengesReplaceDialogBinding
import java.util.concurrent.TimeUnit

class ReplaceDialogStateCollector(
    private val dialog: DailyChallengesReplaceDialog,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val choice = value as ReplaceChoice
                when (choice) {
                    ReplaceChoice.CONFIRM -> {
                        NavHostFragment.findNavController(dialog).popBackStack()
                    }
                    ReplaceChoice.CANCEL -> {
                        // The base parameters are copied into a mutable map so extra keys can be
                        // added without changing the shared screen parameters.
                        val cancelParams = AnalyticsScreen.Challenges.params().toMutableMap()
                        if (HostChallengesFragment.showNotEnoughMoney) {
                            cancelParams.put("analytics_screen_2", "not_enough_money_daily_challenges")
                            cancelParams.put("analytics_group_2", "not_enough_money")
                        }

                        // In the map plus, cancelParams comes second, so its entries win over a
                        // duplicate "domain" key. The callback with kind 1 sends the replace
                        // request only when the ad reports true.
                        dialog.rewardedAdLoader.showAd(
                            AdPlacement.REPLACE_CHALLENGE,
                            mapOf("domain" to GlobalDomain()) + cancelParams,
                            null,
                            ReplaceConfirmCallback(dialog, 1)
                        )
                    }
                }
            }
            1 -> {
                val state = value as ChallengeState
                // A positive value means the cooldown is still running. A zero or negative value,
                // including a timer time already in the past, counts as finished.
                val remainingMillis = state.timer - System.currentTimeMillis()
                val binding = dialog.binding!! as DailyChallengesReplaceDialogBinding

                binding.btnCoins.text = state.coins.toString()
                // INVISIBLE keeps the coins button's space in the layout while loading, so the
                // layout does not jump when it reappears.
                binding.btnCoins.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
                // The watch-video button shows only when the cooldown is over and nothing is
                // loading.
                binding.btnWatchVideo.visibility = if (remainingMillis > 0 || state.loading) View.GONE else View.VISIBLE
                binding.llTimer.visibility = if (remainingMillis > 0) View.VISIBLE else View.GONE
                binding.tvTimerDescirtion.visibility = if (remainingMillis > 0) View.VISIBLE else View.GONE
                binding.frProgress.visibility = if (state.loading) View.VISIBLE else View.GONE

                if (remainingMillis > 0) {
                    // Each unit is taken from what is left after the larger units are removed. For
                    // example, 3,725,000 ms gives 1 hour, then 125,000 ms gives 2 minutes, then
                    // 5,000 ms gives 5 seconds.
                    val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis - TimeUnit.HOURS.toMillis(hours))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

                    val pattern = dialog.localization.getString(StringKeys.timer_hour_min_second)
                    // The localized pattern must take three numeric arguments in hours, minutes,
                    // seconds order.
                    val timerText = String.format(pattern, hours, minutes, seconds)
                    setTextIfChanged(binding.tvTimer, timerText)

                    // The timer is created only once. While countDownTimer is set, later states
                    // only refresh the text above.
                    if (dialog.countDownTimer == null) {
                        (dialog.binding!! as DailyChallengesReplaceDialogBinding).llTimer.visibility = View.VISIBLE
                        val timer = CooldownTimer(remainingMillis, dialog.binding!! as DailyChallengesReplaceDialogBinding, dialog, 2)
                        dialog.countDownTimer = timer
                        timer.start()
                    }
                }
            }
            else -> {
                val event = value as RewardEvent
                // Both an earned reward and a closed ad trigger the replace action. Any other
                // event is ignored.
                if (event == RewardEvent.REWARD_EARNED || event == RewardEvent.CLOSED) {
                    dialog.viewModel.onEvent(DailyChallengeAction.REPLACE)
                }
            }
        }
    }
}
