package app.rating

import androidx.lifecycle.viewModelScope
import app.ads.appopen.AppOpenHandler
import app.coroutines.AdLoadJob
import app.coroutines.CoroutineLauncher
import app.coroutines.LaunchedJob
import app.billing.MultiSuspendLambda
import presentation.TaskSuspendLambda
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

        CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            TaskSuspendLambda(this, null, 3),
            3,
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

        loadJob = CoroutineLauncher.launch(
            viewModelScope,
            null,
            null,
            MultiSuspendLambda(this, null, 14),
            3,
        )
    }

    private companion object
}
