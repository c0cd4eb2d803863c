/*
 * Runs the startup sequence. On creation it emits the Init event. load() syncs the user
 * repository, then refresh() fetches through the RPC client, stores the result as an analytics
 * user property, updates the payment repository and emits Refreshed. Each stage records a failure
 * to Crashlytics and retries itself after one second with no limit, so the chain only moves
 * forward on success.
 */
package app.notifications

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsManager
import app.analytics2.ProfileAttribute
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.StateViewModel

class StartupViewModel constructor(
    private val deps: AppDataCoordinator
) : StateViewModel<StartupComponents.State>(
    StartupComponents.State(isLoading = true)
) {

    init {
        viewModelScope.launch {
            sendEvent(StartupComponents.Event.Init)
        }
    }

    fun load() {
        val userRepository = deps.userRepository
        updateState { copy(isLoading = true) }
        Timber.d("load method")
        viewModelScope.launch {
            runCatching {
                userRepository.sync()
            }.onFailure { exception ->
                Firebase.crashlytics.recordException(exception)
                delay(1000)
                // Restarts the whole load, so the loading state is set again and a new coroutine
                // is launched, rather than retrying only the sync.
                load()
            }.onSuccess {
                refresh()
            }

        }
    }

    private fun refresh() {
        Timber.d("refresh method")
        viewModelScope.launch {
            runCatching {
                deps.rpcClient.fetch(false)
            }.onFailure { exception ->
                Firebase.crashlytics.recordException(exception)
                delay(1000)
                // Retries only the fetch stage; the user sync is not repeated.
                refresh()
            }.onSuccess {
                AnalyticsManager.setUserProperty(ProfileAttribute(it))
                deps.paymentRepository.update()
                sendEvent(StartupComponents.Event.Refreshed)
            }
        }

    }


    fun dispatch(action: StartupComponents.Action) {
        when (action) {
            // Only emits an event; it does not call refresh() itself.
            StartupComponents.Action.Refresh -> sendEvent(StartupComponents.Event.Refresh)
            StartupComponents.Action.Load -> load()
        }
    }
}
