package app.nightmode

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.di.Directions
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import appusecases.AppUseCase
import appusecases.GetNightModeUseCase
import events.NightModeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class NightModeViewModel(
    val setNightModeUseCase: AppUseCase,
    val getNightModeUseCase: GetNightModeUseCase,
    val emitAppEventUseCase: AppUseCase
) : BaseViewModel() {
    /**
     * While the buffer has room, sends do not suspend. Each event goes to only one collector.
     */
    val events = Channel<NavDirections>(Channel.BUFFERED)
    val eventFlow: Flow<NavDirections> = events.receiveAsFlow()
    /**
     * Null means the stored mode has not loaded yet.
     */
    val state: MutableStateFlow<ActionType> = MutableStateFlow(ActionType(null))

    init {
        // Loading starts as soon as the view model is created.
        viewModelScope.launch(block = NightModeTask(this, 0))
    }

    /**
     * [isLightTheme] is the switcher's state when tapped: day goes to night and night to day. The
     * mode is stored, shown, and then told to the app.
     */
    fun onThemeClicked(isLightTheme: Boolean) {
        viewModelScope.launch {
            setNightModeUseCase.setNightMode(isLightTheme) // true stores mode 2 (night)
            state.update { ActionType(isLightTheme) }
            NightModeTask(this@NightModeViewModel, 1).invoke(this)
        }
    }

    /** The theme step is the onboarding's last: Done goes home. */
    fun onDoneClicked() {
        events.trySend(Directions.actionWithFilter(false, null, DealsFilter.ALL, DealCategory.OPENED, 0))
    }
}

class NightModeTask(val viewModel: NightModeViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Any failure is caught here, cancellation included, and the state stays
            // ActionType(null).
            0 -> runCatching {
                viewModel.getNightModeUseCase().first()
            }.onSuccess { nightMode ->
                // Stored mode 2 is shown as night mode.
                viewModel.state.update { ActionType(nightMode == 2) }
            }
            else -> viewModel.emitAppEventUseCase.emit(NightModeEvent)
        }
    }
}
