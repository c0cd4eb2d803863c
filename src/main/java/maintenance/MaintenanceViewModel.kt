/*
 * Holds the maintenance dialog's state and one-off actions for the fragment. It exposes a
 * StateFlow of MaintenanceState and a SharedFlow of ActionType, both backed by mutable flows that
 * MaintenanceWatchLambda writes. Watching of maintenance status starts as soon as the view model
 * is created.
 */
package maintenance

import androidx.lifecycle.viewModelScope
import app.cache.MaintenanceMonitor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.BaseViewModel

class MaintenanceViewModel(val watchMaintenanceUseCase: MaintenanceMonitor) : BaseViewModel() {
  val stateFlow: MutableStateFlow<MaintenanceState>
  val state: StateFlow<MaintenanceState>
  val events: MutableSharedFlow<ActionType>
  val eventsReadOnly: SharedFlow<ActionType>
  init {
    // The initial state is not loading, not warning, with no dates and zero time left, until the
    // watch sets isLoading.
    this.stateFlow = MutableStateFlow(MaintenanceState(isLoading = false, false, false, null, null, 0L))
    this.state = this.stateFlow.asStateFlow()
    // With no replay or buffer, emit suspends until active collectors take the action. Actions
    // sent while nobody collects are dropped.
    this.events = MutableSharedFlow()
    this.eventsReadOnly = this.events.asSharedFlow()
    // Kind 0 runs the watch. It lives in viewModelScope, so it stops when the view model is
    // cleared.
    this.viewModelScope.launch { MaintenanceWatchLambda(0, this@MaintenanceViewModel).invoke() }
  }
}
