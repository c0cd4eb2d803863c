package internetconnection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment
import kotlinx.coroutines.flow.Flow

// Collects the connection states only while the fragment's view is at least started.
inline suspend fun InternetConnectionFragment.observeConnectionState(
    connectionFlow: Flow<Int>,
    crossinline onState: suspend InternetConnectionFragment.(Int) -> Unit,
) {
    // Suspends until the view is destroyed; collection is cancelled on each stop and restarted
    // from a fresh collect on start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        connectionFlow.collect { state ->
            onState(state)
        }
    }
}
