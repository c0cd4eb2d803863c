/*
 * Drives the loot box screen: onAction turns user actions into updates of a StateFlow state or
 * one-shot events on a SharedFlow. Coroutines started in init in viewModelScope receive this view
 * model and share its internal state, events and spin fields. A spin resets state, then runs a
 * stage animation loop alongside spinItem; the loop stops only once spinTarget is set.
 */
package app.selvovo.com.presentation.home.lootbox

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.NotEnoughMoneyException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import m3.LootBoxItem
import ui.BaseViewModel
import s6.LootBoxAction
import s6.LootBoxDeps
import s6.LootBoxEvent
import s6.LootBoxState
import s6.spinItem
import s6.watchDeps
import s6.watchEvents
import s6.watchRetry
import s6.watchSpin

class LootBoxViewModel(
    internal val deps: LootBoxDeps,
) : BaseViewModel() {

    private val initialDelay = 100L
    private val maxDelay = 400L
    internal var spinning = true
    internal var currentDelay = initialDelay
    /**
     * Stage the animation must land on; while null the loop spins at constant speed.
     */
    internal var spinTarget: Int? = null

    internal val _state = MutableStateFlow(LootBoxState())
    val state = _state.asStateFlow()

    internal val _events = MutableSharedFlow<LootBoxEvent>()
    val events = _events.asSharedFlow()

    init {
        _state.update { it.copy() }
        viewModelScope.launch { watchDeps(this@LootBoxViewModel) }
        viewModelScope.launch { watchEvents(this@LootBoxViewModel) }
        viewModelScope.launch { watchSpin(this@LootBoxViewModel) }
        // Onboarding opens by itself only if the check reports it was not shown, and only after a
        // fixed 500 ms pause.
        viewModelScope.launch {
            val isShown = deps.checkOnboarding()
            delay(500)
            if (!isShown) onAction(LootBoxAction.ShowOnboarding)
        }
        viewModelScope.launch { watchRetry(this@LootBoxViewModel) }
    }

    override fun onStart() {}

    fun onAction(action: LootBoxAction) {
        if (action == LootBoxAction.ShowOnboarding) {
            // Completion and the open event run in separate coroutines, so their order is not
            // fixed.
            viewModelScope.launch { deps.completeOnboarding() }
            viewModelScope.launch { _events.emit(LootBoxEvent.OpenOnboarding) }
            return
        }
        if (action == LootBoxAction.BackClicked) {
            viewModelScope.launch { _events.emit(LootBoxEvent.NavigateBack) }
            return
        }
        if (action == LootBoxAction.InfoClicked) {
            viewModelScope.launch { _events.emit(LootBoxEvent.OpenInfo) }
            return
        }
        if (action == LootBoxAction.SpinClicked) {
            spin(null)
            return
        }
        if (action == LootBoxAction.ClaimClicked) {
            // Without a landed item, for example mid-spin after spin cleared it, the claim is
            // ignored.
            val reward = _state.value.item?.reward ?: return
            viewModelScope.launch { emitItemResult(reward) }
            return
        }
        if (action == LootBoxAction.DialogDismissed) {
            _state.update { it.copy(dialogVisible = false) }
            return
        }
        if (action == LootBoxAction.SpinAgainClicked) {
            _state.update { it.copy(dialogVisible = false) }
            // canSpin is read after hiding the dialog; passing the current item skips spin's
            // balance check.
            if (_state.value.canSpin) {
                spin(_state.value.item)
            } else {
                viewModelScope.launch { _events.emit(LootBoxEvent.ShowUnavailable) }
            }
            return
        }
    }

    fun spin(item: LootBoxItem?) {
        val price = _state.value.price
        // The balance check applies only to a fresh spin with a null item; a repeat spin with an
        // item bypasses it.
        if (price > _state.value.balance && item == null) {
            deps.errorHandler.report(NotEnoughMoneyException())
            return
        }
        // Clearing item here makes ClaimClicked a no-op until a new item is set.
        _state.update { it.copy(spinning = true, item = null, resultShown = false) }
        spinning = true
        spinTarget = null
        currentDelay = initialDelay
        // Cycles through the stages, slowing down once a target is set until it lands on it
        viewModelScope.launch {
            deps.spinState.source.setSpinning(true)
            while (spinning) {
                // Stages wrap 0,1,2,3,0; any stage of 3 or above resets to 0.
                val next = if (_state.value.spinStage >= 3) 0 else _state.value.spinStage + 1
                _state.update { it.copy(spinStage = next) }
                delay(currentDelay)
                val target = spinTarget
                if (target != null) {
                    // Each tick after a target appears adds 50 ms: from 100 ms, six ticks reach
                    // 400, then the loop stops on the first tick landing on the target.
                    currentDelay += 50L
                    if (next == target && currentDelay >= maxDelay) {
                        _state.update { it.copy(spinning = false) }
                        deps.spinState.source.setSpinning(false)
                        return@launch
                    }
                }
            }
        }
        viewModelScope.launch { spinItem(this@LootBoxViewModel, item) }
    }
}
