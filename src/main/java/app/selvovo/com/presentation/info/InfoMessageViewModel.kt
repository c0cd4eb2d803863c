/*
 * Keeps the info message passed in the "info" argument as UI state and reports it as shown once,
 * when the ViewModel is created.
 */
package app.selvovo.com.presentation.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.remote.InfoMessage
import base.SimpleViewModel
import info.InfoMessageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import messages.MessageShowedUseCase

class InfoMessageViewModel(
    savedStateHandle: SavedStateHandle,
    private val messageShowedUseCase: MessageShowedUseCase,
) :
    SimpleViewModel() {
    /**
     * Construction throws if the "info" argument is missing.
     */
    private val state =
        MutableStateFlow(InfoMessageState(savedStateHandle.get<InfoMessage>("info")!!))
    val uiState = state

    init {
        viewModelScope.launch {
            // Runs once per ViewModel instance, using the message's id.
            messageShowedUseCase(uiState.value.message.id)
        }
    }
}
