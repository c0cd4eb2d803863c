/*
 * Holds the start screen's LoadingState and a one-shot route channel. The Continue action updates
 * state, saves the comeback show time, then emits OpenDeals for the fragment to navigate.
 */
package app.balance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animation.ShowComebackBonusUseCase
import app.cache.TradeInteractor
import app.startup.SettingsSource
import balance.LoadingState
import billing2.Logger2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StartViewModel(
    savedStateHandle: SavedStateHandle,
    getSettingsUseCase: TradeInteractor,
    logger: Logger2,
    val mainMediator: SettingsSource,
    val updateComebackTimestampUseCase: ShowComebackBonusUseCase
) : ViewModel() {

    /**
     * With default capacity, send suspends until a collector receives, and receiveAsFlow hands
     * each route to one collector only.
     */
    private val channel = Channel<OnboardingRoute>()
    val eventFlow = channel.receiveAsFlow()
    /**
     * openStart is true only when the saved "openStart" entry equals true; a missing key gives
     * false.
     */
    val state = MutableStateFlow(LoadingState(false, 0L, 0L, savedStateHandle.get<Any>("openStart") == true))

    init {
        this.viewModelScope.launch {
            startTask(getSettingsUseCase, this@StartViewModel, logger)
        }
    }

    /** Continue: the comeback bonus's wait restarts from now, then on to the open deals. */
    fun onContinueClicked() {
        state.value = state.value.let { LoadingState(true, it.money, it.coins, it.openStart) }
        viewModelScope.launch {
            updateComebackTimestampUseCase.saveShowTime()
            channel.send(OnboardingRoute.OpenDeals)
        }
    }
}
