package app.selvovo.com.presentation.dialogs.internetconnection

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import common.ChestDeps
import connectiondialog.InternetConnectionAction
import connectiondialog.InternetConnectionEffect
import connectiondialog.InternetConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class InternetConnectionViewModel(val deps: ChestDeps) :
    BaseViewModel<InternetConnectionState, InternetConnectionAction, InternetConnectionEffect>(
        InternetConnectionState(false, 20)
    ) {

    private var job: Job? = null

    init {
        // Each emission cancels any pending job before recording the new flag. Collection runs in
        // viewModelScope, so it stops when this view model is cleared.
        deps.connectionObserverRepository.observe()
            .onEach { isConnected ->
                job?.cancel()
                setState { it.copy(isConnected = isConnected) }
            }
            .launchIn(viewModelScope)
    }
}
