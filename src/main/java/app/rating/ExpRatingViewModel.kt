package app.rating

import androidx.lifecycle.viewModelScope
import app.domain.user.GetCurrentUserInfoUseCase as AppOpenHandler
import kotlinx.coroutines.Job as AdLoadJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as LaunchedJob
import app.rating.hostLoadJob as MultiSuspendLambda
import app.rating.hostWatchJob as TaskSuspendLambda
import ui.StateViewModel

class ExpRatingViewModel(
    val deps: AppOpenHandler,
) : StateViewModel<ChartAnnotation>(
    ChartAnnotation(null),
) {

    var loaded: Boolean? = null

    var loadJob: AdLoadJob? = null

    init {
        // Both jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
        ensureLoaded()

        viewModelScope.launch(
            block = TaskSuspendLambda(this, null, 3),
        )
    }

    /**
     * Starts a load unless one is still active, so repeated calls never run two at once. A
     * finished or cancelled job lets a new one start.
     */
    fun ensureLoaded() {
        val currentJob: LaunchedJob? = loadJob

        if (currentJob != null && currentJob.isActive) {
            return
        }

        loadJob = viewModelScope.launch(
            block = MultiSuspendLambda(this, null, 14),
        )
    }

    private companion object
}
