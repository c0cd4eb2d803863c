/*
 * Performs one of three view-model jobs chosen by kind. Kind 0 watches maintenance status into the
 * state, kind 1 picks an exit action from the current warning flag, and any other value emits
 * CloseScreen.
 */
package maintenance

import ads.EventCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class MaintenanceWatchLambda(private val kind: Int, private val viewModel: MaintenanceViewModel) {
  suspend operator fun invoke() {
    when {
      (kind == 0) -> {
        // Loading is set before the watch starts, so the dialog hides its texts until the first
        // status arrives.
        viewModel.stateFlow.update { state -> state.copy(isLoading = true) }

        // If the watch flow fails, isLoading is cleared and collection ends.
        viewModel.watchMaintenanceUseCase.observeMaintenanceStatus(true)
          .catch { viewModel.stateFlow.update { state -> state.copy(isLoading = false) } }
          .collect(EventCollector(viewModel, 23))
      }

      (kind == 1) -> {
        // Kind 1 reads the latest state: a warning dialog simply closes, while a blocked one exits
        // the activity through SkipScreen.
        if (viewModel.state.value.isWarning) {
          viewModel.events.emit(value = CloseScreen)
        } else {
          viewModel.events.emit(value = SkipScreen)
        }
      }

      else -> {
        viewModel.events.emit(value = CloseScreen)
      }
    }
  }
}
