/*
 * Shows a countdown until a rent period ends for one city. Initial state comes from saved-state
 * arguments. init then launches a RentRefreshTask when there is no rent and time has run out, or
 * starts the timer when time remains. It also collects the feed provider's flow in viewModelScope
 * in every case. startTimer converts milliseconds to seconds and lowers the timer in state by one
 * on each tick until it passes zero.
 */
package rent2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auction.sync.StateMachineLambda
import app.cache.ConfiguredFlow
import app.city.City
import app.deals2.FeedsFlowProvider
import animation.MultiPurposeHolder
import app.shop.TimerChannels
import logging.LogHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import launchers.RentRefreshTask
import ui.StateViewModel

class RentTimerViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: MultiPurposeHolder
) : StateViewModel<State>(initialState(savedStateHandle)) {

    private var finished = false
    private var timerJob: Job? = null

    companion object {
        private fun initialState(savedStateHandle: SavedStateHandle): State {
            // Case-insensitive key match; first throws if no city matches, and the !! throws if
            // city_key is absent.
            val city = City.values().first {
                it.key.equals(savedStateHandle.get<String>("city_key")!!, true)
            }
            val rent = savedStateHandle.get<Int>("rent") ?: 0

            return State(
                city = city, loading = false, rent = rent, timer = 0L
            )
        }
    }

    init {
        // A missing key gives 0, so timeLeft is negative and no timer starts.
        val rentFinishedAt = savedStateHandle.get<Long>("rent_finished_at") ?: 0L
        val timeLeft = rentFinishedAt - System.currentTimeMillis()

        if (publicState.value.rent == 0 && timeLeft <= 0) {
            viewModelScope.launch(block = RentRefreshTask(this, null, 2))
        }

        if (timeLeft > 0) startTimer(timeLeft)

        ConfiguredFlow(game = 17,
            flow = (deps.flowProvider as FeedsFlowProvider).observe(),
            StateMachineLambda(this, null, 19)).launchIn(viewModelScope)
    }

    fun startTimer(timeAmount: Long) {
        LogHolder.logger.g()
        if (timeAmount <= 0L) return
        val time = Ref.LongRef()
        // Whole seconds, truncated: 2500 ms gives 2. The immediate first tick makes it 1 and the
        // next makes it 0. The third drops below zero, which shows 0 and ends the job.
        time.element = timeAmount / 1000

        // Ticks once per second, starting immediately
        val ticks = TimerChannels.tick(1000L, 0L)
        updateState { copy(timer = time.element) }
        // A countdown still running is cancelled, which also cancels its ticks.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            ticks.consumeEach {
                time.element -= 1
                if (time.element < 0L) {
                    if (!finished) {
                        updateState { copy(timer = 0) }
                    }
                    ticks.cancel()
                    return@launch
                }
                updateState { copy(timer = time.element) }
            }
        }
    }

}
