/*
 * Applies values from the tutorial start flow to a dialog, and index decides how each value is
 * read. Index 0 treats values as one-shot events that lead to navigation, including a route to the
 * chosen tutorial screen. Any other index treats them as state and refreshes the reward and text
 * views. Both paths pick their branch from an enum ordinal, so the order of that enum's constants
 * decides the outcome.
 */
package lorledor

import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.tutorial.start.StartTutorialDialog
import app.deeplink.formatCompactCurrency
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.ui.extensions.setTextIfChanged
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import navigation.NavRoutes
import routing.navigateTo

class StartTutorialCollector(
    private val dialog: StartTutorialDialog,
    val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(
        value: Any?,
    ) {
        // The cast below depends on index, so a value of the wrong type for its index throws
        // ClassCastException.
        when (index) {
            0 -> {
                val event = value as CategorySelectedEvent
                // An event equal to TutorialEvent.Start only touches the dialog's own controller
                // and does not navigate anywhere else.
                if (event == TutorialEvent.Start) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(dialog)
                        .q()
                } else {
                    when (event) {
                        is OpenTutorialEffect -> {
                            val type = event.type
                            // Navigation below goes through the activity's controller, not this
                            // dialog's.
                            androidx.navigation.fragment.NavHostFragment.findNavController(dialog)
                                .q()
                            // Ordinals of the tutorial type: 0 trading, 1 pro chart, 2 IE tutorial.
                            when (type.ordinal) {
                                0 -> {
                                    dialog.requireActivity()
                                        .findNavController().navigate(
                                            ActionOnlyDirections(R.id.action_tutorialFragment),
                                            false,
                                        )
                                }

                                1 -> {
                                    val navController = dialog.requireActivity()
                                        .findNavController()
                                    NavRoutes.navigateTo(
                                        R.id.navToProChartPractice,
                                        navController,
                                        false,
                                    )
                                }

                                // An ordinal above 2, or an event other than OpenTutorialEffect,
                                // ends in NoWhenBranchMatchedException.
                                2 -> {
                                    val navController = dialog.requireActivity()
                                        .findNavController()
                                    NavRoutes.navigateTo(
                                        R.id.navToIETutorialFragment,
                                        navController,
                                        false,
                                    )
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val type = value as TutorialState
                // Throws NullPointerException if the binding is null when a state arrives.
                val binding = dialog.binding!!
                val it = binding.tvReward
                val it2 = binding.tvDescription
                // The reward is shown in compact form with a dollar sign.
                it.setTextIfChanged(type.reward
                    .formatCompactCurrency("$"))
                // The label and its container share one condition, and GONE also frees their
                // layout space, so the rest of the dialog closes up.
                binding.tvLabelReward.visibility =
                    if (type.canGetReward) View.VISIBLE else View.GONE
                binding.llReward.visibility =
                    if (type.canGetReward) View.VISIBLE else View.GONE

                when (type.type.ordinal) {
                    0 -> {
                        it2.text = dialog.stringFormatter().get(StringKeys.trading_tutorial_text)
                    }

                    // Only ordinal 1 sets the title; for 0 and 2 the title keeps whatever text it
                    // already had.
                    1 -> {
                        binding.tvTitle.text =
                            dialog.stringFormatter()
                                .get(StringKeys.pro_chart_tutorial_title)
                        it2.text =
                            dialog.stringFormatter()
                                .get(StringKeys.pro_chart_tutorial_text)
                    }

                    2 -> {
                        it2.text = dialog.stringFormatter().get(StringKeys.ie_tutorial_start_text)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
