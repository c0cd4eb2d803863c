/*
 * Loads the InfoMessage stored under the "info" key of the saved state into a state flow. When the
 * model is created, it marks that message as shown once.
 */
package app.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.remote.InfoMessage
import infomessages.InfoMessageFinder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.BaseViewModel

class InfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val messageShowedUseCase: InfoMessageFinder,
) : BaseViewModel() {

    /**
     * The !! throws NullPointerException during construction if the "info" entry is missing or
     * null.
     */
    private val mutableState = MutableStateFlow(InfoState(savedStateHandle.get<InfoMessage>("info")!!))
    val state = mutableState

    init {

        // Runs once per view model instance in viewModelScope, so the call is cancelled if the
        // model is cleared before it finishes.
        viewModelScope.launch {

            messageShowedUseCase.setShowed(mutableState.value.message.id)
        }
    }
}
