/*
 * Applies values from one of three dialog flows to the daily bonus received dialog, with kind
 * fixed at construction choosing the cast. Kind 0 expects State and redraws the buttons, progress
 * and reward display; kind 1 expects BonusState and navigates back, shows a rewarded ad or starts
 * a balance transition; any other kind expects RewardEvent. A value of the wrong type throws
 * ClassCastException, so the kind must match the flow being collected.
 */
package app.ui.dailybonus

import android.view.View
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import ui.binding.DailyBonusesRecievedDialogBinding
import app.selvovo.game.GlobalDomain
import app.ui.extensions.setTextIfChanged
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dialogs.AdPlacement
import app.screens.DailyBonusScreen
import ads.reward.RewardEvent

class DailyBonusStateCollector(private val dialog: DailyBonusesRecievedDialog, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as State
                // binding!! throws once the dialog's binding is cleared, so collection must stop
                // along with the view.
                val binding = dialog.binding!! as DailyBonusesRecievedDialogBinding
                val loading = state.loading
                val amount = state.value
                // Example: loading=false with isVisibleDoubleReward=true shows both buttons and
                // hides progress; loading=true shows only the progress bar.
                binding.btnConfirm.visibility = if (loading) View.GONE else View.VISIBLE
                binding.btnBonusX2.visibility = if (!loading && state.isVisibleDoubleReward) View.VISIBLE else View.GONE
                binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                val ordinal = state.type.ordinal
                // Ordinals 1 and 2 share one points-or-coins layout; ordinals above 2 change no
                // reward views.
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        binding.ivPoinsOrCoins.setImageResource(2131165934)
                        binding.ivIcon.setImageResource(2131165697)
                        binding.llPointAndCoins.visibility = View.VISIBLE
                        setTextIfChanged(binding.tvValuePointOrCoins, amount.toString())
                        dialog.showDescription(R.color.orange, "+".plus(amount))
                    }
                } else {
                    binding.fMoney.visibility = View.VISIBLE
                    // For value 500, both the money text and the green description read +$500.
                    setTextIfChanged(binding.tvValueMoney, "+$".plus(amount))
                    dialog.showDescription(R.color.green, "+$".plus(amount))
                }
            }
            1 -> {
                val bonusState = value as BonusState
                if (bonusState == ReadyBonusState.idle) {
                    // With inclusive=false the stack pops back to dailyRewardFragment and leaves
                    // it on top.
                    androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack(R.id.dailyRewardFragment, false)
                } else if (bonusState == ReadyBonusState.ready) {
                    val map = DailyBonusScreen.DAILY_BONUS.toAnalyticsMap().toMutableMap()
                    if (DailyBonusesFragment.isFirstOpen) {
                        map["analytics_screen_2"] = "not_enough_money_daily_bonus"
                        map["analytics_group_2"] = "not_enough_money"
                    }
                    // On duplicate keys the right-hand map wins, so a domain key in the analytics
                    // map would override GlobalDomain(). The ad result reaches callback kind 2,
                    // which sends share only on true.
                    dialog.getRewardedAdLoader().showAd(
                        AdPlacement.NOT_ENOUGH_MONEY, mapOf("domain" to GlobalDomain()) + map, null,
                        DailyBonusesRecievedCallback(dialog, 2)
                    )
                } else {
                    // Any other state throws from emit and ends the collection.
                    if (bonusState !is PendingBonusState) {
                        throw NoWhenBranchMatchedException()
                    }
                    val type = MoneyType.Money
                    val parentFragment = dialog.parentFragment
                    val hostChallengesFragment =
                        parentFragment as? HostChallengesFragment
                    // If the parent is not a HostChallengesFragment, the as? cast gives null and
                    // no transition runs.
                    hostChallengesFragment?.showBalanceTransition(type, null)
                }
            }
            else -> {
                val rewardEvent = value as RewardEvent
                val ordinal = rewardEvent.ordinal
                // Other RewardEvent ordinals are ignored.
                if (ordinal == 1 || ordinal == 2) {
                    dialog.viewModel.onAction(BonusAction.dismiss)
                }
            }
        }
    }
}
