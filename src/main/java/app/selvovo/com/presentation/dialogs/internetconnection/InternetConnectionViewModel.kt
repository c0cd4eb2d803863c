package app.selvovo.com.presentation.dialogs.internetconnection

import androidx.lifecycle.viewModelScope
import common.ChestDeps
import internetconnection.ConnectionState
import kotlinx.coroutines.Job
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
}
