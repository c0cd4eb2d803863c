/*
 * Builds the language screen state, starts three independent loads at creation, and applies the
 * chosen language when asked. The first state needs a "fromSplash" entry in the saved state;
 * without it the !! throws and the model is not created. Events go through a channel, so each is
 * delivered to one collector, and send waits until it is taken.
 */
package app.selvovo.com.presentation.settings.language

import Bb.Logging
import Q0.SaveLocaleCodeUseCase
import S1.EventUseCase
import S1.ObserveEventUseCase
import S1.OnboardingEnabledUseCase
import U1.UserUseCase
import Y0.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import c5.LanguageState
import h2.LanguageDataUseCase
import i1.DefaultLocaleCodeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import t1.Language

class LanguageViewModel(
    savedStateHandle: SavedStateHandle,
    private val emitAppEventUseCase: EventUseCase,
    private val saveLocaleCodeUseCase: SaveLocaleCodeUseCase,
    private val getLocaleCodeUseCase: EventUseCase,
    private val getDefaultLocaleCodeUseCase: DefaultLocaleCodeUseCase,
    private val getRemoteAllLanguagesUseCase: LanguageDataUseCase,
    private val getUserUseCase: UserUseCase,
    getLanguageCountryUseCase: LanguageDataUseCase,
    observeAppEventsUseCase: ObserveEventUseCase,
    private val onboardingEnabledUseCase: OnboardingEnabledUseCase
) : BaseViewModel() {

    companion object

    private var selectedLanguage: Language? = null

    private val mutableState = MutableStateFlow(
        LanguageState(
            fromSplash = savedStateHandle["fromSplash"]!!,
            languages = emptyList(),
            false,
            false
        )
    )
    val state: StateFlow<LanguageState> = mutableState

    private val mutableEvents = Channel<LanguageEvent>()
    val events = mutableEvents.receiveAsFlow()

    init {
        // These three coroutines start together and are not ordered against each other.
        viewModelScope.launch { loadLanguageCountryCoroutine(getLanguageCountryUseCase) }
        viewModelScope.launch { observeAppEventsCoroutine(observeAppEventsUseCase) }
        viewModelScope.launch { loadUserCoroutine() }
    }

    fun applyLanguage() {
        Logging.instance.log()
        // Loading is set before the lookup. If no entry is selected, or its locale is null,
        // loading is cleared again.
        mutableState.update { it.copy(isLoading = true) }

        // The first entry with isSelected wins; for example, with entries A(selected, "en") and
        // B(selected, "de"), only "en" is applied.
        state.value.languages.firstOrNull { it.isSelected }?.locale?.let { locale ->
            viewModelScope.launch { applyLocaleCoroutine(locale) }
            val language = selectedLanguage
            // selectedLanguage decides the branch: null opens the language flow, otherwise the
            // locale is saved.
            if (language == null) {
                viewModelScope.launch { openLanguageCoroutine() }
            } else {
                Logging.instance.log()
                viewModelScope.launch { saveLocaleCoroutine(locale) }
            }
        } ?: mutableState.update { it.copy(isLoading = false) }
    }
}
