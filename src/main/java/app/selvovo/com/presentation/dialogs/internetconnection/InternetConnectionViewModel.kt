package app.selvovo.com.presentation.dialogs.internetconnection

import androidx.lifecycle.viewModelScope
import common.ChestDeps
import internetconnection.Bounds
import internetconnection.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.StateViewModel

internal class InternetConnectionViewModel(val deps: ChestDeps) :
    StateViewModel<ConnectionState>(
        ConnectionState(false, 20)
    ) {

    private var job: Job? = null

    init {
        // Each emission cancels any pending job before recording the new flag. Collection runs in
        // viewModelScope, so it stops when this view model is cleared.
        deps.connectionObserverRepository.observe()
            .onEach { isConnected ->
                job?.cancel()
                updateState { ConnectionState(isConnected, it.timer) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The reconnect button (the first commit's ClickRouter kind 4): reconnecting from 30 seconds, the countdown's
     * command, then a tick a second (its lost ticker job) down to 0, when the reconnect button shows again.
     */
    fun reconnect() {
        updateState { ConnectionState(true, 30) }
        sendEvent(Bounds(publicState.value.timer))
        job?.cancel()
        job = viewModelScope.launch {
            while (publicState.value.timer > 0) {
                delay(1000L)
                updateState { ConnectionState(it.reconnecting, it.timer - 1) }
            }
            updateState { ConnectionState(false, it.timer) }
        }
    }
}
