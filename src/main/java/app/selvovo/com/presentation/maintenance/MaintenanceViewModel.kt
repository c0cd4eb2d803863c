/*
 * Mirrors a maintenance flag from a watched use case into a state flow that the screen sees
 * read-only. The collecting coroutine starts at construction and lives as long as the view model
 * scope. Each emission replaces only isMaintenance. A shared flow for one-off events is exposed
 * alongside it.
 */
package app.selvovo.com.presentation.maintenance

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import maintenance.WatchMaintenanceUseCase
import maintenanceui.MaintenanceEvent
import maintenanceui.MaintenanceUiState

internal class MaintenanceViewModel(
    private val watchMaintenanceUseCase: WatchMaintenanceUseCase,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(MaintenanceUiState(false, false, false, null, null, 0L))
    val state = mutableState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<MaintenanceEvent>()
    val events = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            watchMaintenanceUseCase().collect { maintenance ->
                mutableState.update { it.copy(isMaintenance = maintenance) }
            }
        }
    }
}
