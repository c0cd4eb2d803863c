/*
 * Keeps the state of a rent screen, built from saved arguments: the city is matched by key and the
 * amount defaults to 0. On creation it either starts a rent, resumes a countdown from a saved
 * finish time, or does neither. It also follows timer updates. Button actions become events, or
 * they launch the finish step.
 */
package app.selvovo.com.presentation.dordevo.rent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.ViewModelBase
import city.CityKey
import deps.RentDependencies
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.LoggerFacade
import rentui.RentAction
import rentui.RentCountdown
import rentui.RentCountdownJob
import rentui.RentEvent
import rentui.RentFinish
import rentui.RentStart
import rentui.RentTimerUpdate
import rentui.RentUiState

class RentViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: RentDependencies
) : ViewModelBase<RentUiState, RentEvent>(
    RentUiState(
        CityKey.values().first { it.key.equals(savedStateHandle.get<String>("city_key")!!, ignoreCase = true) },
        false,
        savedStateHandle.get<Int>("rent") ?: 0,
        0L,
        false
    )
) {

    var started = false

    init {
        val finishedAt = savedStateHandle.get<Long>("rent_finished_at") ?: 0L
        val leftMillis = finishedAt - System.currentTimeMillis()
        // For example, a finish time 10_000 ms ahead gives leftMillis = 10_000 and a countdown. A
        // missing finish time gives a negative value, so a rent starts only when the amount is 0.
        val shouldStart = state.value.amount == 0 && leftMillis <= 0L
        if (shouldStart) {
            viewModelScope.launch {
                RentStart(this@RentViewModel)()
            }
        }
        // shouldStart needs leftMillis <= 0, so at most one of the two branches runs. With a
        // nonzero amount and no time left, neither runs.
        if (leftMillis > 0L) {
            startCountdown(leftMillis)
        }

        // Timer updates reach RentTimerUpdate for as long as viewModelScope lives.
        dependencies.timerProvider.observe()
            .onEach { RentTimerUpdate(this@RentViewModel)(it) }
            .launchIn(viewModelScope)
    }

    fun handleAction(action: RentAction) {
        when (action) {
            RentAction.Ignore -> Unit
            RentAction.Confirm -> emit(RentEvent.Confirm)
            RentAction.Close -> emit(RentEvent.Close)
            RentAction.Check -> viewModelScope.launch {
                RentFinish(this@RentViewModel)()
            }

            RentAction.Double -> {
                // The event carries the city from the current state, not from the saved arguments.
                emit(RentEvent.Double(state.value.cityKey))
            }
        }
    }

    fun startCountdown(millis: Long) {
        LoggerFacade.clear()
        // The log is cleared even when no countdown follows.
        if (millis <= 0L) return
        // Remaining seconds, shared with the countdown job
        val seconds = Ref.LongRef()
        // Integer division drops the remainder, so 2_500 ms gives 2 seconds.
        seconds.element = millis / 1000

        // The first tick comes at once (no initial delay), and the next ones come every 1_000 ms.
        val ticker = ticker(1_000L, 0L)
        // The state is set before the job starts, so the UI shows the first value before any tick.
        updateState(RentCountdown(seconds))
        viewModelScope.launch { RentCountdownJob(ticker, seconds, this@RentViewModel)() }
    }
}
