/*
 * Turns each value emitted by a flow into work on the daily-bonus screen. State values redraw the
 * list, the balances and the loading and shimmer views. Action values start navigation, a cooldown
 * timer or a money animation. Everything goes through the fragment passed in: its adapter,
 * binding, disposables, timer and animator. It also uses the class-level flag rewardClaimed, which
 * outlives any one collector. Values that are neither State nor Action are ignored.
 */
package app.bonus.daily

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.selvovo.com.presentation.home.lobby.daily.DailyBonusesFragment
import app.di.Directions
import app.di.NavToValreMexFragment
import logging.LogHolder
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import app.selvovo.com.databinding.DailyBonusesFragmentBinding as FragmentDailyBonusesBinding
import app.bonus.daily.BonusCooldown as CooldownTimer

class DailyBonusCollector(
    private val fragment: DailyBonusesFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is State -> {
                val newList = value.list
                // The adapter reset and fade are skipped when the emitted list equals the current
                // items, so a repeated State only refreshes the views below. With no adapter the
                // comparison is against null, so only rewardClaimed is updated.
                if (newList != fragment.bonusAdapter?.items) {
                    fragment.bonusAdapter?.apply {
                        items = newList
                        notifyDataSetChanged()
                    }

                    // The fade runs only on the first non-empty list after the flag was false. An
                    // empty list leaves the alpha untouched.
                    if (newList.isNotEmpty() && !DailyBonusesFragment.rewardClaimed) {
                        fragment.binding.rvList.apply {
                            alpha = 0f
                            // Fade the list in once it is first populated
                            postDelayed({ animate().alpha(1f) }, 500)
                        }
                    }
                    // This is read through the class, so every fragment instance shares it. A
                    // recreated screen that gets a non-empty list again skips the fade.
                    DailyBonusesFragment.rewardClaimed = newList.isNotEmpty()
                }
                fragment.binding.apply {
                    fLoading.isVisible = value.takeLoading
                    // Money is passed the "$" symbol argument and coins an empty one, so only the
                    // balance carries a symbol.
                    fragment.disposables.showAmount(tvBalance, ivMoney, value.money, "$")
                    fragment.disposables.showAmount(tvCoins, ivCoins, value.coins, "")
                    // Shimmer and list are complementary. For example, an empty list shows the
                    // shimmer and hides rvList, and a non-empty one does the reverse.
                    shimmer.shimmerLayout.isGone = DailyBonusesFragment.rewardClaimed
                    rvList.isVisible = DailyBonusesFragment.rewardClaimed
                }
            }

            is Action -> when (value) {
                DailyBonusFilter.ALL -> {
                    fragment.findNavController().navigateUp()
                }

                DailyBonusFilter.CLAIMED -> {

                }

                DailyBonusFilter.LOCKED -> {
                    LogHolder.logger.log()
                    // This navigates through the activity's controller rather than the fragment's.
                    fragment
                        .requireActivity()
                        .findNavController()
                        .navigate(Directions.actionOpenAppRating(), false)
                }

                DailyBonusFilter.AVAILABLE -> {
                    fragment
                        .findNavController()
                        .navigate(androidx.navigation.ActionOnlyNavDirections(app.selvovo.com.R.id.navToSuggestReferrer), false)
                }

                is DailyBonusAmount -> with(value) {
                    fragment.apply {
                        // The binding is cast to the concrete generated type because the timer
                        // needs it.
                        val binding = binding as FragmentDailyBonusesBinding
                        pendingRefresh = true
                        binding.llTimer.isVisible = true
                        // amount is used as the timer length in seconds. The started timer is kept
                        // in countDownTimer so the fragment holds a reference to it.
                        countDownTimer = CooldownTimer(
                            timeInSeconds = amount,
                            binding = binding,
                            fragment = this,
                        ).apply { start() }
                    }
                }

                is ItemAction -> with(value) {
                    // The amount and the type's enum name are sent as strings, matching the String
                    // fields of ToRecieved.
                    fragment
                        .findNavController()
                        .navigate(
                            ToRecieved(
                                value = item.amount.toString(),
                                type = item.type.name,
                                day = item.day,
                            ),
                            false
                        )
                }

                is ItemTimeAction -> with(value) {
                    // Like the received case, but the action's time is also sent as epochSecond.
                    fragment
                        .findNavController()
                        .navigate(
                            ToMissed(
                                value = item.amount.toString(),
                                type = item.type.name,
                                day = item.day,
                                epochSecond = time,
                            ),
                            false
                        )
                }

                is ChestAction -> {
                    fragment
                        .findNavController()
                        .navigate(NavToValreMexFragment(value.chest), false)
                }

                is SectionAction -> {
                    fragment
                        .findNavController()
                        .navigate(
                            Directions.actionToMarketplace(
                                section = value.section
                            ),
                            false
                        )
                }

                is MoneyTypeAction -> {
                    // Plays the animation for the emitted money type under the "main" tag.
                    fragment.moneyAnimator.play(
                        value.type,
                        "main"
                    )
                }

            }
        }
    }
}
