/*
 * Drives one scratch-card round. It keeps a ScratchState, turns each ScratchAction into analytics
 * reports and state changes, and starts a ScratchFlowRunner with a mode number at init, after a
 * finished scratch and on close. Each card gets a 3x3 image grid from buildRewardImages, in which
 * one random winning line carries the prize image. The start and the end of scratching are each
 * reported once per round, because flags guard them; Close clears those flags when it deals the
 * next card. Close always saves the balances first, then hands off, ends the game or starts the
 * next attempt.
 */
package app.scratch

import app.analytics.AnalyticsTracker
import app.analytics.ScratchGameActions
import androidx.lifecycle.viewModelScope
import animation.ShowComebackBonusUseCase
import app.selvovo.com.R
import kotlinx.coroutines.launch
import kotlin.random.Random
import layouts.ActiveLayout
import app.analytics2.AnalyticsReporter
import reporting.ScratchEraseFirstSuccessfulEvent
import app.analytics2.EraseSuccessfulEvent.INSTANCE as ScratchEraseSuccessfulEvent
import app.startup.AppStartup2
import app.startup.SettingsSource
import app.tutorial.TutorialManager
import ui.StateViewModel

class ScratchViewModel(
    private val setScratchBonusUseCase: TutorialManager,
    val mainMediator: SettingsSource,
    val updateComebackTimestampUseCase: ShowComebackBonusUseCase,
    private val launchDelegate: AppStartup2
) : StateViewModel<ScratchState>(
    ScratchState(false, emptyList(), ActiveLayout.Scratcher, 1, 0, 0, false, false)
) {
    override fun onCleared() {
    }

    fun onAction(action: ScratchAction) {
        when (action) {
            ScratchAction.ScratchEnd -> {
                // The isScratched guard means repeated end events report, update state and launch
                // the mode 2 runner only once per round. Only the Close branch that starts a new
                // attempt sets the flag back to false.
                if (publicState.value.isScratched.not()) {
                    AnalyticsReporter.report(ScratchEraseSuccessfulEvent)
                    ScratchGameActions.getScratchGameAction(
                        publicState.value.attempt,
                        "scratch_erase_successful"
                    )?.let { AnalyticsTracker.track(it) }
                    updateState {
                        it.copy(isScratched = true)
                    }
                    viewModelScope.launch { ScratchFlowRunner(this@ScratchViewModel, 2).run() }
                }
            }

            ScratchAction.ScratchStart -> {
                // Like ScratchEnd, the isScratchStarted guard makes the first-erase report and the
                // attempt-tagged action fire once per round, however many start events arrive.
                if (publicState.value.isScratchStarted.not()) {
                    AnalyticsReporter.report(ScratchEraseFirstSuccessfulEvent)
                    ScratchGameActions.getScratchGameAction(
                        publicState.value.attempt,
                        "scratch_erase_game_field"
                    )?.let { AnalyticsTracker.track(it) }
                    updateState {
                        it.copy(isScratchStarted = true)
                    }
                }
            }

            ScratchAction.Play -> {
                updateState {
                    it.copy(activeLayout = ActiveLayout.Scratcher)
                }
            }
            ScratchAction.Close -> {
                // The balances are saved before any branch runs, so they are stored whether the
                // screen hands off, closes or starts another attempt.
                setScratchBonusUseCase.saveBalances(publicState.value.currentCashBalance, publicState.value.currentCoinsBalance)
                // There are three outcomes. If startup is done, the initialized flag is cleared
                // and the mode 0 runner starts. Otherwise, at attempt 2 the flag is cleared and a
                // Close event is sent. Any other attempt moves on to the next round.
                if (launchDelegate.isStartupDone) {
                    AppStartup2.initialized = false
                    viewModelScope.launch { ScratchFlowRunner(this@ScratchViewModel, 0).run() }
                } else {
                    if (publicState.value.attempt == 2) {
                        AppStartup2.initialized = false
                        sendEvent(ScratchEvent.Close)
                    } else {
                        // Example: at attempt 1, Close clears both scratch flags, sets attempt to
                        // 2, deals a fresh grid and reruns the mode 1 runner as init does. The
                        // next Close, now at attempt 2 with startup still not done, sends
                        // ScratchEvent.Close.
                        updateState {
                            it.copy(
                                isScratched = false,
                                isScratchStarted = false,
                                attempt = it.attempt + 1,
                                scratchReward = buildRewardImages()
                            )
                        }
                        viewModelScope.launch { ScratchFlowRunner(this@ScratchViewModel, 1).run() }
                    }
                }
            }
        }
    }

    init {
        // The grid is built before the runner is launched, so the first round already has its
        // images in state.
        updateState {
            it.copy(scratchReward = buildRewardImages())
        }
        viewModelScope.launch { ScratchFlowRunner(this@ScratchViewModel, 1).run() }
    }

    companion object {

        // Winning lines on the 3x3 field: rows, columns and both diagonals.
        val scratchPatterns = listOf(
            listOf(1, 1, 1, 0, 0, 0, 0, 0, 0),
            listOf(0, 0, 0, 1, 1, 1, 0, 0, 0),
            listOf(0, 0, 0, 0, 0, 0, 1, 1, 1),
            listOf(1, 0, 0, 1, 0, 0, 1, 0, 0),
            listOf(0, 1, 0, 0, 1, 0, 0, 1, 0),
            listOf(0, 0, 1, 0, 0, 1, 0, 0, 1),
            listOf(1, 0, 0, 0, 1, 0, 0, 0, 1),
            listOf(0, 0, 1, 0, 1, 0, 1, 0, 0)
        )

        // Cells of a randomly chosen winning line get the prize image, the others a random one.
        fun buildRewardImages(): java.util.ArrayList<Int> {
            // One of the eight lines is picked with equal chance. Its cells marked 1 get reward_0,
            // and cells marked 0 get a random image.
            val lastWin = scratchPatterns[Random.Default.nextInt(scratchPatterns.size)]
            return lastWin.map {
                if (it == 1) {
                    R.drawable.img_scratch_reward_0
                } else {
                    // nextInt(1, 13) excludes 13, so it yields 1 to 12, and the else branch covers
                    // 12. Because reward_0 is never drawn here, it appears on exactly the three
                    // cells of the chosen line. Example: the diagonal 1,0,0,0,1,0,0,0,1 puts
                    // reward_0 at cells 0, 4 and 8.
                    when (Random.Default.nextInt(1, 13)) {
                        1 -> R.drawable.img_scratch_reward_1
                        2 -> R.drawable.img_scratch_reward_2
                        3 -> R.drawable.img_scratch_reward_3
                        4 -> R.drawable.img_scratch_reward_4
                        5 -> R.drawable.img_scratch_reward_5
                        6 -> R.drawable.img_scratch_reward_6
                        7 -> R.drawable.img_scratch_reward_7
                        8 -> R.drawable.img_scratch_reward_8
                        9 -> R.drawable.img_scratch_reward_9
                        10 -> R.drawable.img_scratch_reward_10
                        11 -> R.drawable.img_scratch_reward_11
                        else -> R.drawable.img_scratch_reward_12
                    }
                }
            } as java.util.ArrayList<Int>
        }
    }
}
