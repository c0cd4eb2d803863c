/*
 * Holds the rating screen's ChartAnnotation state, which starts with a null value, and launches a
 * load and a watcher in viewModelScope when the view model is created.
 */
package app.rating

import androidx.lifecycle.viewModelScope
import app.domain.user.GetCurrentUserInfoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.StateViewModel

class ExpRatingViewModel(
    val deps: GetCurrentUserInfoUseCase,
) : StateViewModel<ChartAnnotation>(
    ChartAnnotation(null),
) {

    var loaded: Boolean? = null

    var loadJob: Job? = null

    init {
        ensureLoaded()

        viewModelScope.launch(
            block = hostWatchJob(this, null, 3),
        )
    }

    /**
     * A load that is still active is kept, so repeated calls never run two loads at once; a
     * finished or cancelled job is replaced.
     */
    fun ensureLoaded() {
        val currentJob: Job? = loadJob

        if (currentJob != null && currentJob.isActive) {
            return
        }

        loadJob = viewModelScope.launch(
            block = hostLoadJob(this, null, 14),
        )
    }

    private companion object
}
