/*
 * Turns WheelAction inputs into state updates and one-off events for the wheel screen. A spin
 * request asks the repository for a continent code and holds the call to at least four seconds. It
 * then sends that code's index in the continent list as a WheelIndexEvent. Private flags link
 * separate actions: stopNow ties a failed spin to the next Stop, isNowSpinning lets spin()
 * suppress a pending result, and timerShouldStart lets only the first Opened start a spin.
 */
package wheel

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import app.dordevo.mapping.TextState
import analytics.events.InsertResult
import ui.StateViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.game.proto.Analytics

class WheelViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: AppDataCoordinator,
) : StateViewModel<WheelState>(
    initialState = WheelState(
        isRunning = false,
        continents = listOf(Continent.Africa, Continent.NorthAmerica, Continent.Asia, Continent.Australia, Continent.SouthAmerica, Continent.Europe),
        selected = null,
        canStop = false
    )
) {

    companion object

    /**
     * Set only after a failed spin request, so the next Stop clears it and turns stopping off
     * instead of on.
     */
    private var stopNow = false

    /**
     * Cleared by spin(), so a result that arrives afterwards updates selectedIndex but sends no
     * index event.
     */
    private var isNowSpinning = false

    /**
     * -1 means no continent is chosen yet, so getOrNull yields a null code for the first request.
     */
    private var selectedIndex = -1
    private var canReroll = false
    private var timerShouldStart = false

    init {
        selectedIndex = -1
        // A missing saved value counts as false.
        canReroll = savedStateHandle.get<Boolean>("can_reroll") == true
        savedStateHandle.get<Boolean>("is_first_open") == true
        timerShouldStart = true

        deps.e.buffer
            .onEach { }
            .launchIn(viewModelScope)
        viewModelScope.launch { }
    }

    override fun onStart() {}

    fun onAction(action: WheelAction) {
        when (action) {
            AppComponents.Spin -> spin()
            AppComponents.Stop -> {
                if (stopNow) {
                    stopNow = false
                    updateState { copy(canStop = false) }
                } else {
                    viewModelScope.launch {
                        updateState { copy(canStop = true) }
                    }
                }
            }
            SciListIterator -> {
                isNowSpinning = true
                updateState { copy(canStop = true) }
                viewModelScope.launch {
                    val continentCode = currentState.continents.getOrNull(selectedIndex)?.continentCode
                    val startTime = System.currentTimeMillis()
                    val minTimeMillis: Long = 4000

                    val result = runCatching {
                        deps
                            .f.dordeVoRepository.spinWheel(continentCode)
                            .apply {
                                val timeSpent = System.currentTimeMillis() - startTime
                                // Example: if spinWheel returns after 1500 ms, timeLeft is 2500
                                // and the coroutine waits that long, while a 5000 ms call gives
                                // -1000 and no wait. A failed call skips this padding.
                                val timeLeft = minTimeMillis - timeSpent
                                if (timeLeft > 0L) {
                                    delay(timeLeft)
                                }
                            }
                    }

                    result.getOrNull()?.let {
                        Analytics.logEvent(InsertResult.WheelSpin)
                        // indexOfFirst gives -1 when the returned code matches no continent, and
                        // the check below then skips the event.
                        selectedIndex = currentState.continents.indexOfFirst { continent -> continent.continentCode == it }
                        deps.e.buffer.emit(TextState(null))
                        if (isNowSpinning) {
                            if (selectedIndex != -1) {
                                sendEvent(WheelIndexEvent(selectedIndex))
                            }
                        }
                    }
                    result.exceptionOrNull()?.let { error ->
                        updateState { copy(canStop = false) }
                        // After a failure the wheel is pointed at index 0, and stopNow makes the
                        // next Stop turn stopping off.
                        stopNow = true
                        sendEvent(WheelIndexEvent(0))
                        deps.d.logError(null, error)
                    }
                }
            }
            ReBoughtEvents -> {
                if (currentState.isRunning) {
                    // No interaction with selectable items while spinning
                } else {
                    sendEvent(CategorySelectedEvent)
                }
            }
            AppComponents.Opened -> {
                // True only for the first Opened, because init sets it and this branch clears it.
                if (timerShouldStart) {
                    spin()
                }
                timerShouldStart = false
            }
        }
    }

    private fun spin() {
        // Ignored while the state reports a running wheel.
        if (currentState.isRunning) return
        isNowSpinning = false
        updateState { copy(canStop = false) }
        sendEvent(IdleWheelEvent.instance)
    }
}
