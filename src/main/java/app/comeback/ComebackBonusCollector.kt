/*
 * Reacts to values from the comeback bonus fragment's flows, and the constructor mode decides how
 * each value is read. In mode 0 each value is a State that redraws the screen: the formatted
 * reward, a description with the remaining days and hours in bold, and a swap between the collect
 * controls and the loading view. In any other mode the values are one-off events: go to the deals
 * list, show a rewarded ad, or cancel the ad. A state must arrive while the fragment's binding
 * exists.
 */
package app.comeback

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import app.selvovo.game.GlobalDomain
import app.deeplink.CurrencyFormatter
import analytics4.AnalyticsScreen.ComebackReward
import app.tournament.jobs.HomeRouteFactory
import app.tournament.jobs.NavHelpers
import app.ui.dialogs.AdPlacement
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import localization.StringKeys
import ui.binding.ComebackBonusFragmentBinding

class ComebackBonusCollector(val fragment: ComebackBonusFragment, val mode: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as State
                // checkNotNull throws IllegalStateException when the fragment has no binding, so
                // such a state is not drawn.
                val viewBinding = checkNotNull(fragment.binding) as ComebackBonusFragmentBinding
                val reward = state.reward
                val timeLeft = state.timeLeft
                val isCollecting = state.isLoading

                // A null reward leaves the previous bonus text as it was, and a null timeLeft
                // leaves the description unchanged.
                if (reward != null) {
                    viewBinding.tvBonus.setText(CurrencyFormatter.formatCompactCurrency(reward.toDouble(), "$"))
                }
                timeLeft?.let { ms ->
                    val days = ms / 86400000
                    val hours = ms / 3600000 % 24
                    val dayString = if (days > 0) {
                        fragment.localization.getString(StringKeys.comeback_start_bonus_day, days.toString())
                    } else ""

                    val hourString = fragment.localization.getString(StringKeys.comeback_start_bonus_hour, hours.toString())
                    val timeString = "$dayString$hourString"

                    val descriptionText = fragment.localization.getString(
                        StringKeys.comeback_start_bonus_description,
                        timeString
                    )

                    val spannableString = SpannableString(descriptionText)
                    // The time string is searched for in the localized text so that only it is
                    // made bold. If the text does not contain it, indexOf returns -1 and the
                    // description is shown without bold.
                    val startIndex = descriptionText.indexOf(timeString, 0, ignoreCase = false)

                    if (startIndex != -1) {
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + timeString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    viewBinding.tvDescription.setText(spannableString)
                }

                // While the reward is being collected, the x2 button and collect label are hidden
                // and the loading view is shown. Otherwise it is the reverse.
                viewBinding.btnCollectX2.visibility = if (isCollecting) View.GONE else View.VISIBLE
                viewBinding.tvCollect.visibility = if (isCollecting) View.GONE else View.VISIBLE
                viewBinding.loading.visibility = if (isCollecting) View.VISIBLE else View.GONE
            }
            else -> {
                // A value that is not one of the three RewardEvent objects throws
                // NoWhenBranchMatchedException. A value that is not a SciListIterator fails the
                // cast first.
                when (value as SciListIterator) {
                    RewardEvent.Close -> {
                        fragment.requireActivity().findNavController().navigate(HomeRouteFactory.dealsList(NavHelpers.Companion), false)
                        fragment.requireActivity().findNavController().currentDestination.toString()
                        logging.LogHolder.logger.g(arrayOf<Any>())
                    }
                    RewardEvent.ShowAd -> {
                        // showComplete dispatches ComebackAction.first to the view model. The ad's
                        // result is passed on to a ComebackBonusCallback created with mode 1.
                        fragment.rewardedAdLoader.showAd(
                            AdPlacement.ComebackBonus,
                            mapOf("domain" to GlobalDomain()) + ComebackReward.toAnalyticsMap(),
                            showComplete = { fragment.viewModel.dispatch(ComebackAction.first) },
                            callback = { ComebackBonusCallback(fragment, 1).invoke(it) }
                        )
                        return
                    }
                    RewardEvent.AdTimeout -> {
                        // On AdTimeout the pending rewarded ad is cancelled instead of shown.
                        fragment.rewardedAdLoader.cancel()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
