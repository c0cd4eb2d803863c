/*
 * Loads category statuses on the IO dispatcher and writes them into the view model's state through
 * updateState. On success, each status with a category is applied with ActionLambda selector 0,
 * which sets that category's flag. On failure, the error goes to the handler, and ConfigLambda(0)
 * clears loading.
 */
package app.notify

import app.marketplace.chest.ChestActionLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.ErrorHandler

class LoadSettingsCoroutine(
    private val viewModel: NotificationSettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateState(ChestActionLambda(28))
        // runCatching also catches CancellationException, which is rethrown rather than passed
        // to the error handler.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                viewModel.settingsInteractor.repository.loadCategories()
            }
        }
        result.onSuccess { statuses ->
            viewModel.updateState(ChestActionLambda(29))
            statuses
                .filter { it.category != null }
                .forEach { status ->
                    viewModel.updateState(ActionLambda(0, status.category!!, status.enabled))
                }
        }
        result.onFailure { error ->
            if (error is CancellationException) throw error
            (viewModel.errorHandler as ErrorHandler).handle(null, error)
            viewModel.updateState(ConfigLambda(0))
        }
    }
}
