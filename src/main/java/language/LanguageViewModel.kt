/*
 * Drives the language picker screen by holding the language list and selection in a StateFlow,
 * letting the user mark one row, then saving that locale and telling the view where to navigate.
 * Taps update state through onAction. updateSelection reads the selected row and, once per
 * instance when opened from the splash screen, reports an analytics event. It then saves the
 * locale and sends a one-shot DialogEvent over a channel. init starts loadLanguage and a
 * collection of featured apps on viewModelScope.
 */
package language

import appusecases.EmitAppEventUseCase
import appusecases.GetLocaleCodeUseCase
import appusecases.SaveLocaleCodeUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.TopAppsUseCase
import app.tutorial.TutorialManager
import app.work.store.ObserveDealsPriceUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.LogHolder
import render.LayoutHelper
import app.analytics2.EcpmEvent
import app.analytics2.AnalyticsReporter
import ui.BaseViewModel

class LanguageViewModel(
    savedStateHandle: SavedStateHandle,
    emitAppEventUseCase: EmitAppEventUseCase,
    private val saveLocaleCodeUseCase: SaveLocaleCodeUseCase,
    internal val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getDefaultLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getRemoteAllLanguagesUseCase: ObserveDealsPriceUseCase,
    internal val getUserUseCase: TutorialManager,
    getLanguageCountryUseCase: LayoutHelper,
    observeAppEventsUseCase: TopAppsUseCase,
    onboardingEnabledUseCase: ObserveDealsPriceUseCase
) : BaseViewModel() {
    /**
     * The key must be present in the saved state; the !! throws NullPointerException when the
     * screen is opened without it.
     */
    private val fromSplash: Boolean =
        savedStateHandle.get<Boolean>("fromSplash")!!
    internal val mutableState: MutableStateFlow<LanguageState> =
        MutableStateFlow(
            LanguageState(
                fromSplash = fromSplash,
                list = listOf(),
                isEnabled = false,
                loading = false
            )
        )
    internal val state: StateFlow<LanguageState> = mutableState
    internal var selectedLocale: String? = null
    /**
     * A rendezvous channel exposed with receiveAsFlow, so each event reaches one collector, and
     * send suspends until the view takes it.
     */
    private val _event: Channel<DialogEvent> = Channel()
    internal val viewEvents: Flow<DialogEvent> = _event.receiveAsFlow()
    private var preSelectedTracked = false

    init {
        viewModelScope.launch {
            loadLanguage(getLanguageCountryUseCase)
        }
        viewModelScope.launch {
            observeAppEventsUseCase.observeFeaturedApps().collect()
        }
    }

    fun updateSelection() {
        LogHolder.logger.g()
        mutableState.update { currentState: LanguageState -> currentState.copy(loading = true) }
        // When no row is selected, only the loading flag changes, and it stays true.
        val selectedModel = state.value.list.find { model: LanguageModel -> model.selected }
        if (selectedModel != null) {
            val language = selectedModel.language
            // the pre-selected language is reported once, only when opened from the splash screen
            if (state.value.fromSplash && !preSelectedTracked) {
                preSelectedTracked = true
                AnalyticsReporter.reportEvent(
                    EcpmEvent(
                        true,
                        "lang",
                        "pre_selected",
                        (language.code == this@LanguageViewModel.selectedLocale).toString(),
                        null, null, 48
                    )
                )
            }
            LogHolder.logger.g()
            viewModelScope.launch {
                saveLocaleCodeUseCase.invoke(language)
                // The state is read after the save finishes, picking boardWithFlag for the splash
                // flow and navigateBack otherwise.
                _event.send(if (state.value.fromSplash) CountdownFormatter.boardWithFlag else CountdownFormatter.navigateBack)
            }
        }
    }

    /** A tapped row becomes the one selected language, and the setup button can be pressed. */
    fun onAction(action: LanguageAction) {
        // Rows are matched by language code, so every row sharing the tapped code is marked
        // selected; other action types leave the state unchanged.
        if (action is LanguageAction.SelectLanguage) mutableState.update { current ->
            current.copy(list = current.list.map { it.copy(selected = it.language.code == action.language.language.code) }, isEnabled = true)
        }
    }

    internal fun post(event: DialogEvent) {
        viewModelScope.launch { _event.send(event) }
    }

    companion object
}
