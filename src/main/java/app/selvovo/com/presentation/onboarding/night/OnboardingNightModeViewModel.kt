/*
 * Tracks the night mode state for an onboarding step. The state starts with a null value, and one
 * observation is launched at creation. Events go out through a buffered channel read as a flow.
 */
package app.selvovo.com.presentation.onboarding.night

import androidx.lifecycle.viewModelScope
import appusecases.AppUseCase
import appusecases.GetNightModeUseCase
import base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nightmode.NightModeState

class OnboardingNightModeViewModel(
    private val setNightModeUseCase: AppUseCase,
    private val getNightModeUseCase: GetNightModeUseCase,
    private val emitAppEventUseCase: AppUseCase,
) : BaseViewModel() {
    /**
     * BUFFERED lets events queue while no collector is receiving, rather than suspending the
     * sender at once.
     */
    val events = Channel<OnboardingNightModeEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    val state = MutableStateFlow(NightModeState(null))

    init {
        viewModelScope.launch { observeNightMode() }
    }
}
