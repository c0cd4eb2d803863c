package app.splash

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.StateViewModel

class SplashViewModel :
    StateViewModel<LoadingProgressState>(
        LoadingProgressState(0f, false)
    ) {

    /** The progress and whether the bar shows, as the screen draws them. */
    val state: StateFlow<LoadingProgressState> get() = publicState

    /** Where the splash goes next, as the screen navigates. */
    val events: Flow<NavDirections> = eventFlow.filterIsInstance()

    /**
     * Both run until the view model is cleared.
     */
    init {
        ToggleFlows.consentHandled.onEach { flag ->
            // A false value does nothing. A true value runs the progress to its end, which then
            // asks to go on, and clears permissionRequested.
            if (flag) {
                viewModelScope.launch {
                    animateProgress(4000L, publicState.value.progress) { value -> setProgress(value) }
                    requestNotifications()
                }
                permissionRequested = false
            }
        }.launchIn(viewModelScope)
        ToggleFlows.loading.onEach { flag ->
            // Both true and false are forwarded, so the bar follows the latest value.
            updateState { LoadingProgressState(it.progress, flag) }
        }.launchIn(viewModelScope)
    }

    fun setProgress(value: Float) = updateState(SetProgressFunction(value))

    /** The notification permission prompt's answer; either answer goes on. */
    fun onPermissionResult(result: Boolean) = requestNotifications()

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

    var permissionRequested = false

    fun requestNotifications() {
        val action = SplashAction.Continue
        when (action) {
            SplashAction.Continue -> {
                // The first call only sets the flag; navigation needs a second call.
                if (permissionRequested) sendEvent(SplashDirections.Companion.toSelectLanguage())
                else permissionRequested = true
            }
        }
    }

    companion object
}
