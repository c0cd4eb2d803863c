/*
 * Drives a wheel over six continents. The state begins not running with nothing selected. On
 * creation it routes every buffered source item through WheelFirst and launches WheelStart.
 * Actions set the flags here and move the state through WheelEffect values. Spin, Confirm and
 * Reroll may start coroutines.
 */
package app.selvovo.com.presentation.dordevo.wheel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import base.ViewModelBase
import injection.WheelDependencies
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import wheelui.WheelAction
import wheelui.WheelCheck
import wheelui.WheelCollect
import wheelui.WheelEffect
import wheel.WheelEvent
import wheelui.WheelFirst
import wheel.IdleWheelEvent
import wheelui.WheelStart
import wheel.WheelState
import wheelui.WheelStop

class IEWheelViewModel(
    savedStateHandle: SavedStateHandle,
    val dependencies: WheelDependencies
) : ViewModelBase<WheelState, WheelEvent>(
    WheelState(
        false,
        false,
        listOf(
            Continent.Africa,
            Continent.NorthAmerica,
            Continent.Asia,
            Continent.Australia,
            Continent.SouthAmerica,
            Continent.Europe
        ),
        null,
        false
    )
) {

    /**
     * Once set, rerollPending makes the next Reroll complete locally instead of launching a check.
     */
    var rerollPending = false
    /**
     * spin() resets spinRequested to false, and only Confirm sets it to true.
     */
    var spinRequested = false
    var selectedIndex = -1
    var canReroll = savedStateHandle.get<Boolean>("can_reroll") == true
    var firstOpen: Boolean

    init {
        savedStateHandle.get<Boolean>("is_first_open") == true
        firstOpen = true

        dependencies.wheelSource.buffer
            .onEach { WheelFirst(this@IEWheelViewModel)(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch { WheelStart(this@IEWheelViewModel)() }
    }

    fun handleAction(action: WheelAction) {
        when (action) {
            WheelAction.Close -> {
                // Only the first Close spins, and every later Close just leaves firstOpen false.
                if (firstOpen) {
                    spin()
                }
                firstOpen = false
            }

            WheelAction.Stop -> {
                // WheelStop is emitted only while the wheel is not running.
                if (!state.value.isRunning) emit(WheelStop)
            }

            WheelAction.Spin -> spin()
            WheelAction.Confirm -> {
                // The flag is set before the state change and the collect job, so both see a
                // confirmed spin.
                spinRequested = true
                updateState(WheelEffect.Confirming)
                viewModelScope.launch { WheelCollect(this@IEWheelViewModel)() }
            }

            WheelAction.Reroll -> {
                // A pending reroll is used once. The flag is cleared, so the next Reroll goes to
                // WheelCheck.
                if (rerollPending) {
                    rerollPending = false
                    updateState(WheelEffect.Rerolled)
                } else viewModelScope.launch { WheelCheck(this@IEWheelViewModel)() }
            }
        }
    }

    fun spin() {
        // A running wheel makes this a no-op, so repeated spins cannot stack.
        if (state.value.isRunning) return
        spinRequested = false
        updateState(WheelEffect.Spinning)
        emit(IdleWheelEvent.instance)
    }

    companion object
}
