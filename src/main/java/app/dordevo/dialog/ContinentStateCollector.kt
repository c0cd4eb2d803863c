/*
 * Applies values from the opened-continent dialog's flows to its fragment. Mode 0 redraws the
 * name, colour, image and respin button from ContinentState, while any other mode runs one-off
 * ContinentEvent actions such as the unlock colour fade, leaving the screen or showing a rewarded
 * ad. Both modes read the binding with a non-null assertion, so values must only arrive while the
 * dialog's view exists.
 */
package app.dordevo.dialog

import advertising.AdPlacement
import analytics.AnalyticsParams
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import wheel.ViewAnimationUpdater
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.map.opened.OpenedContinentDialogFragment
import callbacks.UnlockEndAction
import databinding.IeOpenedContinentDialogBinding
import destinations.MainDirections
import app.selvovo.game.GlobalDomain
import extensions.navigateSafely
import kotlinx.coroutines.flow.FlowCollector

/**
 * branch is fixed at construction: 0 renders state, and any other value handles events.
 */
class ContinentStateCollector(
    private val fragment: OpenedContinentDialogFragment,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // The cast throws if a flow of another value type is collected in mode 0.
                val state = value as ContinentState
                val currentBinding = fragment.binding!! as IeOpenedContinentDialogBinding
                val continent = state.continent
                currentBinding.tvName.setText(fragment.localization.getString(continent.nameKey))
                currentBinding.tvName.setTextColor(fragment.requireContext().getColor(continent.colorRes))
                currentBinding.ivContinent.setImageResource(continent.imageRes)
                // The respin button is visible only while the state still grants a second chance.
                currentBinding.btnRespin.isVisible = state.hasSecondChance
            }

            else -> {
                when (val event = value as ContinentEvent) {
                    is NavigateToContinentEvent -> {
                        val ivContinent = (fragment.binding!! as IeOpenedContinentDialogBinding).ivContinent
                        // Fades the continent image from the locked colour to the continent's own
                        // colour in a single run, starting after half a second and lasting one
                        // second.
                        val backgroundAnimator = ValueAnimator.ofObject(
                            ArgbEvaluator(),
                            fragment.requireContext().getColor(R.color.continent_lock),
                            fragment.requireContext().getColor(event.continent.colorRes)
                        )
                        backgroundAnimator.setRepeatCount(0)
                        backgroundAnimator.setStartDelay(500L)
                        backgroundAnimator.setDuration(1000L)
                        backgroundAnimator.addUpdateListener(ViewAnimationUpdater(ivContinent, 12))
                        backgroundAnimator.start()

                        val currentBinding = fragment.binding!! as IeOpenedContinentDialogBinding
                        // Registers UnlockEndAction, built with the current binding, as the lock
                        // view's completion action.
                        currentBinding.lockView.onComplete(UnlockEndAction(currentBinding, 8))
                    }

                    HandleOnBackPressedState -> {
                        // Pops the current destination, which closes this dialog when it is on top
                        // of the back stack.
                        fragment.findNavController().popBackStack()
                    }

                    RequestUnlockAdEvent -> {
                        val adLoader = fragment.rewardedAdLoader
                        // The domain entry comes first and the common parameters second, so on a
                        // duplicate key the common value wins.
                        val params = mapOf("domain" to GlobalDomain()) + AnalyticsParams.common()
                        adLoader.show(
                            AdPlacement.OPENED_CONTINENT,
                            params,
                            onResult = FragmentBooleanCallback(fragment, 1)
                        )
                    }

                    is ReturnHomeEvent -> {
                        // Fall back to navigating when the home screen is not in the back stack
                        if (!fragment.findNavController().popBackStack(R.id.homeFragment, false)) {
                            // Reached only when the pop found no home destination; the event
                            // target's id goes into the global main action.
                            fragment.findNavController().navigateSafely(
                                MainDirections.actionGlobalMain(event.target.id),
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
