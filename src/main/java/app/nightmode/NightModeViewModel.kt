package app.nightmode

import androidx.lifecycle.viewModelScope
import events.NightModeEvent
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.dataStore
import ui.BaseViewModel
import app.cache.TopAppsUseCase

class NightModeViewModel(
    val setNightModeUseCase: TopAppsUseCase,
    val getNightModeUseCase: TopAppsUseCase,
    val emitAppEventUseCase: TopAppsUseCase
) : BaseViewModel() {
    /**
     * While the buffer has room, sends do not suspend. Each event goes to only one collector.
     */
    val events = Channel<DefaultValue>(Channel.BUFFERED)
    val eventFlow: Flow<DefaultValue> = events.receiveAsFlow()
    /**
     * Null means the stored mode has not loaded yet.
     */
    val state: MutableStateFlow<ActionType> = MutableStateFlow(ActionType(null))

    init {
        // Loading starts as soon as the view model is created.
        viewModelScope.launch(block = NightModeTask(this, 0))
    }
}

class NightModeTask(val viewModel: NightModeViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Any failure is caught here, cancellation included, and the state stays
            // ActionType(null).
            0 -> runCatching {
                val data = viewModel.getNightModeUseCase.repository.settings.context.dataStore.data
                (MappedFlow(data, 18).first() as Number).toInt()
            }.onSuccess { nightMode ->
                // Stored mode 2 is shown as night mode.
                viewModel.state.update { ActionType(nightMode == 2) }
            }
            else -> viewModel.emitAppEventUseCase.repository.emit(NightModeEvent)
        }
    }
}
