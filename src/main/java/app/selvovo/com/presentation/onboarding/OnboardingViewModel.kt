/*
 * Exposes onboarding state and a buffered event stream. The state starts false with two zero Long
 * fields, and its last flag comes from saved state. Settings are loaded once, in the view model
 * scope, at creation.
 */
package app.selvovo.com.presentation.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logging.Logger
import onboardingstate.OnboardingState
import settings.GetSettingsUseCase

class OnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    getSettingsUseCase: GetSettingsUseCase,
    logger: Logger,
) : ViewModel() {
    val events = Channel<OnboardingEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector.
     */
    val eventFlow = events.receiveAsFlow()
    val state = MutableStateFlow(
        OnboardingState(
            false,
            0L,
            0L,
            savedStateHandle.get<Boolean>("openStart") == true
        )
    )

    init {
        viewModelScope.launch { loadSettings(getSettingsUseCase, logger) }
    }
}
