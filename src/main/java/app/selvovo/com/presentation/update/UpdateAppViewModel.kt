/*
 * Controls the app update screen. The "isExtraUpdate" saved-state flag decides at creation whether
 * an extra-update watcher runs or the library progress flag is cleared at once. A general update
 * watcher runs in both cases, and startUpdate acts only while isExtraUpdateHandled is false.
 */
package app.selvovo.com.presentation.update

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appupdate.StartUpdateTask
import appupdate.UpdateState
import appupdate.WatchExtraUpdateTask
import appupdate.WatchUpdatesTask
import base.BaseViewModel
import coroutines.CoroutineLauncher
import flow.EventFlowView
import flow.StateFlowFactory
import flow.MutableValueFlow
import flow.ValueFlowView
import tradeparams.GetTradeParamsUseCase

class UpdateAppViewModel(
    savedStateHandle: SavedStateHandle,
    val getTradeParamsUseCase: GetTradeParamsUseCase,
) : BaseViewModel() {

    var extraUpdateHandled = false

    /**
     * Both flags are true only when the saved value equals Boolean true; a missing or non-Boolean
     * value gives false.
     */
    val uiState = StateFlowFactory.valueFlow(
        UpdateState(
            libraryInProgress = true,
            isVisible = savedStateHandle.get<Any>("isExtraUpdate") == true,
            isExtraUpdateHandled = savedStateHandle.get<Any>("isExtraUpdate") == true,
            showExitButton = false,
        )
    )

    // UI
    val uiStateFlow = ValueFlowView(uiState)

    val updateRequests = StateFlowFactory.eventFlow(1, 0, null, 6)
    val updateRequestsFlow = EventFlowView(updateRequests)
    val dismissEvents = StateFlowFactory.eventFlow(0, 0, null, 7)
    val dismissEventsFlow = EventFlowView(dismissEvents)

    init {
        if (!(uiState.current() as UpdateState).isExtraUpdateHandled)
            CoroutineLauncher.launch(viewModelScope, null, null, WatchExtraUpdateTask(this, null), 3)
        else
            while (true) {
                val current = uiState.current()
                if (uiState.compareAndSet(current, (current as UpdateState).copy(libraryInProgress = false))) break
            }

        CoroutineLauncher.launch(viewModelScope, null, null, WatchUpdatesTask(this, null), 3)
    }


    fun startUpdate() {
        // With isExtraUpdateHandled true, the call does nothing.
        if (!((uiStateFlow.source as MutableValueFlow).current() as UpdateState).isExtraUpdateHandled)
            CoroutineLauncher.launch(viewModelScope, null, null, StartUpdateTask(this, null), 3)
    }
}
