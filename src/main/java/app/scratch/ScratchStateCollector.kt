/*
 * Applies each emitted value to the scratch fragment's views or navigation, with the behaviour
 * fixed by mode. In mode 0 the value is cast to ScratchState. It then toggles the reward and
 * scratcher sections and fills the balance, title, skip and hand views. It also reports analytics
 * only when the active layout changes, caching the last one in the fragment's scratchPresenter. In
 * any other mode the value is cast to ErrorUtil and drives navigation according to its subtype.
 */
package app.scratch

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.balance.Bounds
import app.balance.DealsFactory
import app.selvovo.com.R
import app.selvovo.com.presentation.scratch.ScratchFragment
import app.flow3.Flow2Collector
import app.shop.TextStyler
import app.ui.extensions.navigate
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.AnalyticsReporter
import app.analytics2.ScratchGame1
import app.analytics2.ScratchGame2
import app.analytics2.ScratchRewardDialog
import layouts.ActiveLayout
import localization.StringKeys
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.binding.ScratchFragmentBinding

internal class ScratchStateCollector(
    private val f: ScratchFragment,
    private val mode: Int,
) : Flow2Collector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as ScratchState
                val binding = (f.binding!! as ScratchFragmentBinding)
                val wonBinding = binding.layoutWon
                val actionBinding = binding.layoutAction
                var shown = state.activeLayout == ActiveLayout.Reward
                (wonBinding.rootGroup as ScrollView).visibility = if (shown) VISIBLE  else GONE

                shown = state.activeLayout == ActiveLayout.Scratcher
                (actionBinding.rootView as ConstraintLayout).visibility = if (shown) VISIBLE  else GONE

                // Comparing against the cached layout means repeated emissions of the same layout
                // send no analytics. For example, the sequence Scratcher, Scratcher, Reward
                // reports two screens.
                if (f.scratchPresenter != state.activeLayout) {
                    val layout = state.activeLayout.also { f.scratchPresenter = it }
                    when (layout) {
                        ActiveLayout.Scratcher -> {
                            // Attempt 1 reports the first-game events; attempt 2 or any other
                            // value reports the second-game events.
                            if (state.attempt == 1) {
                                AnalyticsReporter.reportEvent(ScratchGame1.INSTANCE)
                                AnalyticsTracker.trackScreen(RatingEvent.ScratchGame1)
                            } else {
                                AnalyticsReporter.reportEvent(ScratchGame2.INSTANCE)
                                AnalyticsTracker.trackScreen(RatingEvent.ScratchGame2)
                            }
                        }
                        ActiveLayout.Reward -> {
                            AnalyticsReporter.reportEvent(ScratchRewardDialog.INSTANCE)
                            AnalyticsTracker.trackScreen(RatingEvent.ScratchRewardDialog)
                        }
                    }
                }
                (wonBinding.titleView as TextView).text = state.currentCashBalance.toString()


                // The balance row and its dollar text appear only after the first attempt.
                shown = state.attempt > 1
                (actionBinding.firstButton as LinearLayout).visibility = if (shown) VISIBLE  else GONE


                if (state.attempt > 1) {
                    (actionBinding.sixthButton as TextView).text = ("$" + state.currentCashBalance.toString())
                }
                actionBinding.primaryText.text = TextStyler.colorize(
                    f.requireContext().getColor(R.color.green),
                    f.stringsProvider().get(if (state.attempt > 1) StringKeys.scratch_entrance_title else StringKeys.scratch_action_title),
                )


                shown = state.canSkip
                (actionBinding.secondButton as TextView).visibility = if (!shown) INVISIBLE  else VISIBLE

                shown = state.isScratchStarted
                (actionBinding.thirdButton as ImageView).visibility = if (shown) GONE  else VISIBLE
            }
            else -> {
                when (value as ErrorUtil) {
                    is DealsTabDirections -> {
                        // The scratch screen is popped before moving to the internet connection
                        // screen, so going back from there skips it.
                        NavHostFragment.findNavController(f).popBackStack()
                        NavHostFragment.findNavController(f).navigate(ActionOnlyNavDirections(R.id.navToInternetConnectionFragment), false)
                    }
                    is GlobalStatsResponse -> {
                        // Here the scratch screen stays on the back stack beneath the deals flow.
                        NavHostFragment.findNavController(f).navigate(DealsFactory.createDealsFlow(Bounds.Companion), false)
                    }
                }
            }
        }
    }
}
