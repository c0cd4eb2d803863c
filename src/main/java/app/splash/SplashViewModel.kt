package app.splash

import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.StateViewModel

class SplashViewModel(private val deps: FirebaseAuthHelper) :
    StateViewModel<LoadingProgressState, SplashAction>(
        initial = LoadingProgressState(0f, false)
    ) {

    /**
     * Both run until the view model is cleared.
     */
    init {
        ToggleFlows.toggleA.onEach(
            ToggleCollector(this, null, 0)
        ).launchIn(viewModelScope)
        ToggleFlows.toggleB.onEach(
            ToggleCollector(this, null, 1)
        ).launchIn(viewModelScope)
    }

    companion object

    suspend fun animateProgress(duration: Long, target: Float, onUpdate: (Float) -> Unit) {
        val target = target.coerceIn(0f, 100f)
        if (target >= 100f) {
            onUpdate(100f)
            return
        }

        val end = 100f
        val startTime = System.currentTimeMillis()
        // Time for the remaining span, e.g. duration 2000 and target 40 give 1200 ms from 40 to
        // 100.
        val stepDuration = (100f.minus(target))
            .div(100f)
            .times(duration)

        var current = 0f
        while (current < end) {
            val elapsed = System.currentTimeMillis() - startTime
            val fraction = elapsed / stepDuration
            // linear interpolation from target up to end
            current = ((end - target) * fraction + target).coerceIn(target, end)
            onUpdate(current)
            // About one update per 60 Hz frame until current reaches 100.
            delay(16)
        }
    }

    private var permissionRequested = false

    fun requestNotifications() {
        val action = SplashAction.Continue
        when (action) {
            SplashAction.Continue -> {
                // The first call only sets the flag; navigation needs a second call.
                if (permissionRequested) deps.router.navigate()
                else permissionRequested = true
            }
        }
    }
}
