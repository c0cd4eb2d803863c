package appupdate

import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by [UpdateViewModel]:
 * - kind 0: loads the trade params and updates the UI state with the result.
 * - kind 1: requests an update check.
 * - any other kind: emits a dismiss event.
 */
internal class UpdateViewModelWork(private val viewModel: UpdateViewModel, private val kind: Int) {

    suspend fun run() {
         when (kind) {
            0 -> {
                val st = viewModel.uiState; val result = kotlin.runCatching { viewModel.getTradeParamsUseCase.loadConfig() }
                // Loading ends on both success and failure, so the progress bar never stays up.
                if (result.isSuccess) {
                    val params = result.getOrThrow()
                    // An update is offered when the reported version is above 3508.
                    st.update { UpdateState.copy(it, params.latestAndroidVersion > 3508L, false, 0) }
                }
                // A failure also clears hasUpdate, so the failed text shows unless the dialog is
                // locked.
                if (result.exceptionOrNull() != null) st.update { UpdateState.copy(it, false, true, 0) }

            }
            // updateEvents replays one value, so a collector that subscribes later still gets this
            // request.
            1 -> viewModel.updateEvents.emit(UpdateChoice.choiceFirst)
            else -> viewModel.dismissEvents.emit(AppComponents.Dismiss)
        }
     }
}
