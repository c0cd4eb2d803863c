/*
 * Holds the update dialog's state and events: a state flow that the dialog renders, a replaying
 * flow of update choices and a dismiss flow. Construction seeds the state from the saved
 * isExtraUpdate flag.
 */
package appupdate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.TradeInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class UpdateViewModel(
    savedStateHandle: SavedStateHandle,
    val getTradeParamsUseCase: app.cache.TradeInteractor,
) : BaseViewModel() {

    @JvmField var isUpdateRequested = false

    /**
     * A missing or false isExtraUpdate entry counts as false, since only an exact true passes the
     * comparison.
     */
    @JvmField val uiState = MutableStateFlow(
        UpdateState(
            true,
            savedStateHandle.get<Boolean>("isExtraUpdate") == true,
            savedStateHandle.get<Boolean>("isExtraUpdate") == true,
            false,
        ),
    )
    val uiStateReadOnly: StateFlow<UpdateState> = uiState.asStateFlow()

    /**
     * replay = 1 keeps the queued choice for a collector that subscribes late, so the update
     * launch is not lost before the dialog starts collecting.
     */
    @JvmField val updateEvents = MutableSharedFlow<ReBoughtEvents>(replay = 1)
    val updateEventsReadOnly = updateEvents.asSharedFlow()

    /**
     * With no replay or buffer, a dismiss emitted while nobody is collecting is dropped.
     */
    val dismissEvents = MutableSharedFlow<AppComponents>()
    val dismissEventsReadOnly = dismissEvents.asSharedFlow()

    init {
        // A required update skips loading the trade params.
        if (!uiState.value.isLocked) {
            viewModelScope.launch { UpdateViewModelWork(this@UpdateViewModel, 0).run() }
        } else {
            uiState.update { UpdateState.copy(it, false, false, 10) }
        }
        viewModelScope.launch { UpdateViewModelWork(this@UpdateViewModel, 1).run() }
    }

    fun dismissUpdate() {
        // Ignore dismissal while the update is required.
        val currentState = uiStateReadOnly.value
        if (currentState.isLocked) return
        viewModelScope.launch { UpdateViewModelWork(this@UpdateViewModel, 2).run() }
    }

    /** The in-app update's answer (UpdateAppManager.launch): true once its update flow has started. */
    fun onUpdateResult(requested: Boolean) {
        isUpdateRequested = requested
        // Clears the replayed choice so that a restarted collection does not launch the update
        // again.
        updateEvents.resetReplayCache()
    }
}
