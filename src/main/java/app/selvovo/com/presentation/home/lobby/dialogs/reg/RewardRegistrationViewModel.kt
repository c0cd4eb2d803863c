/*
 * Shows the registration reward dialog state, which starts not loaded and flips isLoaded once the
 * trade parameters call finishes in the view model scope.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reg

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import registration.RewardRegistrationState
import app.cache.TradeInteractor as GetTradeParamsUseCase

class RewardRegistrationViewModel(
    private val getTradeParamsUseCase: GetTradeParamsUseCase
) : BaseViewModel() {
    private val mutableState =
        MutableStateFlow(
            RewardRegistrationState(false, 0, 0)
        )

    val uiState: StateFlow<RewardRegistrationState> = mutableState

    /**
     * receiveAsFlow hands each event sent to the channel to a single collector, and a default
     * rendezvous Channel makes a sender wait until the event is received.
     */
    private val eventChannel = Channel<Any>()

    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            getTradeParamsUseCase()
            mutableState.value = mutableState.value.copy(isLoaded = true)
        }
    }
}
