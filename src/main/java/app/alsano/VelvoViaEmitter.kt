/*
 * Collects values from one of the fragment's flows and applies them to the fragment, with kind
 * choosing how each value is read. Kind 0 renders a GameState onto the binding. Kind 1 handles
 * MarketplaceState events by navigating, showing or dismissing the rewarded dialog, starting the
 * board drop animation or showing a rewarded ad. Every other kind treats values as RewardEvent.
 * Branches that touch views read fragment.binding with !!, so they must only run while the
 * fragment's view exists.
 */
package app.alsano

import app.analytics2.Start
import app.analytics2.AnalyticsReporter
import android.animation.ValueAnimator
import android.graphics.Path
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.navigation.navOptions
import app.selvovo.com.R
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import analytics4.AnalyticsScreen
import ui.binding.VelvoViaFragmentBinding
import app.ui.dialogs.AdPlacement as DialogType
import app.di.Directions
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.selvovo.game.GlobalDomain
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import localization.LocaleCompanion
import localization.StringKeys
import velvovia.Scenario as VelvoViaScenario
import ads.reward.RewardEvent
import app.analytics.ActionName
import app.analytics.AnalyticsTracker

class VelvoViaEmitter(val fragment: VelvoViaFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // kind is fixed per instance, so one emitter serves one flow; the cast in each branch
        // throws ClassCastException if a value of another type arrives.
        when (kind) {

                0 -> {
                    val state = it as GameState
                    val binding = fragment.binding!! as VelvoViaFragmentBinding
                    binding.vgConfirm.isVisible = !state.loading
                    // cooldown is in milliseconds, and the button stays disabled while it is
                    // positive. E.g. 125000 gives 125000 / 60000 = 2 minutes and (125000 / 1000) %
                    // 60 = 5 seconds, shown as 02:05. Minutes are not wrapped, so 3600000 shows
                    // 60:00.
                    binding.btnConfirm.isEnabled = state.cooldown <= 0
                    binding.btnConfirm.text = if (state.cooldown > 0) {
                        val diffSeconds = (state.cooldown / 1000) % 60
                        String.format(
                            LocaleCompanion.getCurrentLocale(),
                            "%02d:%02d",
                            state.cooldown / 60000,
                            diffSeconds
                        )
                    } else {
                        // These start events are reported on every emitted state with no cooldown,
                        // so each repeated state reports again.
                        AnalyticsReporter.reportEvent(Start.INSTANCE)
                        AnalyticsTracker.trackAction(ActionName.VelvoViaStart)
                        fragment.localization.getString(StringKeys.lucky_ball_start)
                    }
                    // Passing 0 clears the icon, so the video icon appears only during cooldown.
                    binding.btnConfirm.setIconResource(if (state.cooldown > 0) R.drawable.ic_video else 0)
                    binding.boardBaskets.setBaskets(state.baskets)
                    // Money and coins go through the same bindAmount helper with their own text
                    // and icon views; only the last argument differs between the two calls.
                    fragment.resourceReleaser.bindAmount(
                        binding.tvBalance,
                        binding.ivBalance,
                        state.money,
                        "$"
                    )
                    fragment.resourceReleaser.bindAmount(
                        binding.tvCoins,
                        binding.ivCoins,
                        state.coins,
                        ""
                    )
                    // The ad label appears only on a repeat attempt in the AdForGame scenario once
                    // cooldown has ended, which is when the button is enabled.
                    binding.tvAdLabel.isVisible = !state.isFirstAttempt &&
                            state.scenario == VelvoViaScenario.AdForGame &&
                            state.cooldown <= 0
                }
                1 -> when (val it = it as MarketplaceState) {
                    // SourceLoader closes the screen by popping the fragment's own nav back stack.
                    SourceLoader -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    }

                    is StartWithReward -> {
                        val binding = fragment.binding!! as VelvoViaFragmentBinding
                        val boardView = binding.boardView
                        val value = it.rewardIdx
                        // isBalanced starts false and is shared with BoardDropAnimatorListener,
                        // which also receives the reward index.
                        val isBalanced = Ref.BooleanRef()
                        // Balls are recreated first because the path loop below walks
                        // boardView.balls and their positions.
                        boardView.balls = boardView.createBalls()

                        // Spread value + 1 over ten columns, storing running totals per column.
                        val targetSum = value + 1
                        var currentSum = 0
                        val columnCounts = mutableListOf<Int>()
                        // Each of the first nine columns adds 0 or 1, and the lower bound forces a
                        // 1 when the remaining total equals the columns left. The last column
                        // takes whatever remains. E.g. rewardIdx 3 gives a target of 4, and one
                        // possible draw of 1,0,1,0,0,1,0,0,1,0 stores 1,1,2,2,2,3,3,3,4,4. For
                        // targets from 0 to 10, the totals never decrease and end at the target.
                        for (col in 0 until 10) {
                            val remainingCols = 9 - col
                            var ballsInCol = targetSum - currentSum
                            val minVal = ballsInCol - remainingCols
                            val finalMin = if (minVal < 0) 0 else minVal
                            val finalMax = if (ballsInCol > 1) 1 else ballsInCol

                            if (remainingCols != 0) {
                                ballsInCol = if (finalMin == finalMax) finalMin
                                else (finalMin..finalMax).random()
                            }

                            currentSum += ballsInCol
                            columnCounts.add(currentSum)
                        }

                        boardView.columnCounts = columnCounts
                        val balls = boardView.balls
                        val path = Path()
                        // Sizes are fractions of the board width, so the path scales with the
                        // view. The path starts 5% of the width above y = 0, at the board's centre
                        // x.
                        val ballSize = boardView.percentOfWidth(2.3f)
                        val gapSize = boardView.percentOfWidth(6.8f)
                        path.moveTo(
                            boardView.boardBounds.centerX(),
                            -boardView.percentOfWidth(5.0f)
                        )

                        // Each ball is destructured into index, column and centre. Only the ball
                        // whose index equals its column's running total gets a segment, and
                        // columns with no stored total are skipped by continue.
                        for ((index, col, cx, cy) in balls) {
                            if ((columnCounts.getOrNull(col) ?: continue) == index) {
                                // The control point sits 2.2 gaps above the ball. The curve ends
                                // just above the ball, half of 5% of the width plus half a ball
                                // size over its centre, and the following moveTo starts a new
                                // contour at that end point.
                                path.quadTo(
                                    cx,
                                    cy - (gapSize * 2.2f),
                                    cx,
                                    cy - (boardView.percentOfWidth(5.0f) / 2f) - ballSize / 2f
                                )
                                path.moveTo(
                                    cx,
                                    cy - (boardView.percentOfWidth(5.0f) / 2f) - ballSize / 2f
                                )
                            }

                        }
                        // The final segment drops a further 5% of the width straight down from the
                        // last point.
                        path.rLineTo(0f, boardView.percentOfWidth(5.0f))
                        boardView.path = path
                        // forceClosed is false, so the measured path stays open and is not joined
                        // back to its start.
                        boardView.pathMeasure.setPath(path, false)
                        // Selection and rotation are reset before the animation so that state from
                        // a previous drop does not carry over.
                        boardView.selectedColumn = -1
                        boardView.rotationDegrees = 0f
                        val lastValue = Ref.FloatRef()
                        // A single linear 300 ms run from 0 to 1. The update listener gets
                        // lastValue, the board view and a two-element scratch array, and the
                        // animator listener gets the board, isBalanced and the reward index.
                        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                            duration = 300
                            interpolator = LinearInterpolator()
                            repeatCount = 0
                            addUpdateListener(FlyingStaffAnimatorListener(lastValue, boardView, floatArrayOf(0f, 0f), 0))
                            addListener(BoardDropAnimatorListener(boardView, isBalanced, value))
                        }.start()
                    }

                    // The tag given here is the same one used below to find and dismiss the
                    // dialog.
                    StartRequest -> {
                        VelvoViaRewardedDialog().show(
                            fragment.childFragmentManager,
                            "lucky_ball_rewarded"
                        )
                    }

                    is ChestHolder -> {
                        // Only the arguments of the generated directions are used, with the
                        // destination id given explicitly. launchSingleTop stops a second chest
                        // screen from stacking on an identical one already at the top.
                        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        val directions = Directions.actionToChest(it.chest)
                        val navOptions = navOptions { launchSingleTop = true }
                        navController.navigate(
                            R.id.navToChestFragment,
                            directions.arguments,
                            navOptions
                        )
                    }


                    StartResponse -> {
                        // Lobby navigation goes through the activity's nav controller rather than
                        // the fragment's.
                        fragment.requireActivity().findNavController().navigate(
                            Directions.actionToLobby(),
                            false
                        )
                    }

                    NullStatement -> {
                        // If no fragment with this tag is attached, nothing happens. A fragment of
                        // another type under the tag would fail the cast.
                        fragment.childFragmentManager.findFragmentByTag("lucky_ball_rewarded")
                            ?.let { (it as VelvoViaRewardedDialog).dismiss() }
                    }

                    Abort -> {
                        // With Map +, entries from the screen's analytics params replace "domain" if
                        // they share that key.
                        fragment.admobRewardedAdLoader2.showAd(
                            DialogType.VelvoVia,
                            mapOf("domain" to GlobalDomain()) + AnalyticsScreen.VelvoVia.toAnalyticsMap(),
                            callback = VelvoViaRewardCallback(fragment, 1)
                        )
                    }
                }

                else -> {
                    // Every kind other than 0 and 1 lands here.
                    val event = it as RewardEvent
                    val ordinal = event.ordinal
                    // Only events whose ordinal is 1 or 2 give up the attempt; all other events
                    // are ignored.
                    if (ordinal == 1 || ordinal == 2) {
                        fragment.viewModel.onAction(GiveUpAttemptAction)
                    }
                }
            }
    }
}
