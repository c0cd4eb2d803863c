/*
 * Applies values from the roulette fragment's flows to its views. branch is fixed at construction
 * and decides how each emitted value is read: 0 as a LoadingState, 1 as a countdown in seconds, 2
 * as a WheelState, and any other as an effect. Branches 0 and 2 both set the confirm button's
 * visibility and share lastLoading, a companion field common to every collector instance, so a
 * wheel update can reuse the latest loading state. Effects navigate back or to the marketplace,
 * start the spin animations, request a rewarded ad, or show and dismiss the win dialog under the
 * tag "Rewarded".
 */
package ads

import app.ui.dialogs.AdPlacement
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.view.View
import androidx.fragment.app.DialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import app.di.Directions as AppDirections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import navigation.navigateSafely
import ads.reward.LoadingState
import ads.reward.RewardAdManager

class RouletteStateCollector(val fragment: RouletteFragment, val branch: Int) : FlowCollector<Any?> {
    private companion object {
        /**
         * This is null until branch 0 first emits. Branch 2 only compares it with Loading, so null
         * counts as not loading.
         */
        var lastLoading: LoadingState? = null
    }
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // A value of the wrong type for the branch throws ClassCastException.
                val loading = value as LoadingState
                lastLoading = loading
                val binding = fragment.binding
                // INVISIBLE rather than GONE keeps the button's layout space. Branch 2 sets the
                // same visibility using the last loading state seen here.
                binding.btnConfirm.visibility = if (((loading != LoadingState.Loading) && (!fragment.viewModel.state.value.spinning) && !fragment.viewModel.state.value.hideButton)) View.VISIBLE else View.INVISIBLE
                return Unit
            }
            1 -> {
                val waitingTimeLeft = (value as Number).toInt()
                val binding = fragment.binding
                // For example, 125 seconds left gives a disabled button reading 02:05. Zero or
                // less enables the button and shows the localized spin label.
                binding.btnConfirm.isEnabled = waitingTimeLeft <= 0
                binding.btnConfirm.text = if (waitingTimeLeft > 0) String.format("%02d:%02d", waitingTimeLeft / 60, waitingTimeLeft % 60) else fragment.localization.getString(StringKeys.roulette_spin)
                return Unit
            }
            2 -> {
                val state = value as WheelState
                val binding = fragment.binding
                // Money is shown with "$" and coins with no symbol, both through the fragment's
                // cleanupHelper.
                fragment.cleanupHelper.showBalance(binding.tvBalance, binding.ivMoney, state.money, "$")
                fragment.cleanupHelper.showBalance(binding.tvCoins, binding.ivCoins, state.coins, "")
                binding.vRoulette.rouletteSections = state.sections
                binding.btnConfirm.visibility = if ((lastLoading != LoadingState.Loading) && (!state.spinning) && (!state.hideButton)) View.VISIBLE else View.INVISIBLE
                return Unit
            }
            else -> {
                val effect = value as AllResponse
                // Effects are matched in order. ErrorUtil, AdEvent and ChangeTriggersRequest are
                // compared by equality and the rest by type. An effect matching none falls through
                // to the final return with no change.
                if (effect == ErrorUtil) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    return Unit
                } else if (effect is SectionSelected) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateSafely(AppDirections.actionToMarketplace(effect.section), false)
                    return Unit
                } else if (effect is IntPair) {
                    val roulette = fragment.binding.vRoulette
                    // For example, 8 sections give 45° each, so first = 3 targets 135°. With 5
                    // subdivisions, second = 2 adds 45 / 5 * 2 = 18°. An empty section list makes
                    // the float division give Infinity.
                    val sectionAngle = 360.0f / roulette.sections.size
                    val targetAngle = effect.first * sectionAngle
                    val offsetAngle = sectionAngle / roulette.subdivisions * effect.second
                    // Ball track: three laps along the rim, then a spiral inwards into the pocket
                    val rect = RectF(roulette.bounds)
                    val path = Path()
                    // The track is inset 3 dp inside the wheel bounds and starts at the left
                    // middle, which is angle 180°.
                    rect.inset(roulette.dpToPx(3.0f), roulette.dpToPx(3.0f))
                    path.moveTo(rect.left, rect.centerY())
                    // Each arcTo sweeps 359° from 180°, so the three calls make three laps.
                    path.arcTo(rect, 180.0f, 359.0f)
                    path.arcTo(rect, 180.0f, 359.0f)
                    path.arcTo(rect, 180.0f, 359.0f)
                    // Each later arc shrinks the oval by a few dp on alternating sides and sweeps
                    // half a turn or less, so the ball drifts inward.
                    rect.right -= roulette.dpToPx(2.0f)
                    rect.top = roulette.dpToPx(2.0f) + rect.top
                    path.arcTo(rect, 180.0f, 180.0f, false)
                    rect.left = roulette.dpToPx(3.0f) + rect.left
                    rect.bottom -= roulette.dpToPx(3.0f)
                    path.arcTo(rect, 0.0f, 180.0f, false)
                    rect.right -= roulette.dpToPx(4.0f)
                    rect.top = roulette.dpToPx(3.0f) + rect.top
                    path.arcTo(rect, 180.0f, 45.0f, false)
                    // addArc begins a new contour, a 1° arc at 225°. rQuadTo continues from its
                    // end using offsets relative to that point.
                    path.addArc(rect, 225.0f, 1.0f)
                    path.rQuadTo(roulette.dpToPx(3.0f), roulette.dpToPx(-4.0f), roulette.dpToPx(15.0f), roulette.dpToPx(9.2f))
                    roulette.ballPath = path
                    // The measure is built from the path just stored. forceClosed false keeps the
                    // contours open.
                    roulette.ballPathMeasure = PathMeasure(roulette.ballPath, false)
                    val progress = Ref.FloatRef()
                    val ballAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    // The ball runs 8000 ms and the wheel 8400 ms, both from 0 to 1 with the same
                    // interpolator, so the wheel keeps turning 400 ms after the ball stops.
                    ballAnimator.duration = 8000L
                    ballAnimator.interpolator = SpinInterpolator(0)
                    ballAnimator.addUpdateListener(BallProgressListener(progress, roulette, floatArrayOf(0.0f, 0.0f), 0))
                    ballAnimator.addListener(SpinAnimatorListener(roulette, 1))
                    ballAnimator.start()
                    val wheelAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    wheelAnimator.duration = 8400L
                    wheelAnimator.interpolator = SpinInterpolator(0)
                    wheelAnimator.addUpdateListener(WheelRotationListener(roulette, targetAngle, offsetAngle, 0))
                    wheelAnimator.addListener(SpinAnimatorListener(roulette, 0))
                    wheelAnimator.start()
                    return Unit
                } else if (effect is WatchAd) {
                    val domain = fragment.viewModel.state.value.domain
                    val skipCooldown = effect.skipCooldown
                    // For example, skipCooldown true picks ROULETTE_SKIP_COOLDOWN, and the flag is
                    // also passed on to the ad manager.
                    val placement = if (skipCooldown) AdPlacement.ROULETTE_SKIP_COOLDOWN else AdPlacement.ROULETTE
                    val extras = linkedMapOf("domain" to domain, "analytics_screen_1" to "push_your_luck", "analytics_group_1" to "dividends")
                    // fragment.request adds a second screen and group to the extras. linkedMapOf
                    // keeps the keys in insertion order.
                    if (fragment.request) {
                        extras["analytics_screen_2"] = "not_enough_money_dividends"
                        extras["analytics_group_2"] = "not_enough_money"
                    }
                    RewardAdManager.showWithExtras(fragment.rewardedAdController, placement, skipCooldown, extras)
                    return Unit
                } else if (effect == AdEvent) {
                    logging.LogHolder.logger.g()
                    // The tag "Rewarded" is what the ChangeTriggersRequest branch searches for, so
                    // the two must stay equal.
                    RouletteWinDialog().show(fragment.childFragmentManager, "Rewarded")
                    return Unit
                } else if (effect == ChangeTriggersRequest) {
                    val dialog = fragment.childFragmentManager.findFragmentByTag("Rewarded")
                    if (dialog != null) {
                        (dialog as DialogFragment).dismissAllowingStateLoss()
                    }
                    return Unit
                }
            }
        }
        return Unit
    }
}
