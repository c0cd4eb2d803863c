package app.dalvolio.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.page.PageFragment
import kotlinx.coroutines.flow.Flow

/**
 * Runs [collectPageState] every time the fragment's view lifecycle reaches the started state.
 * @param flow The flow of page states or events.
 */
suspend fun PageFragment.collectPageLifecycle(flow: Flow<Any?>, kind: Int) {
    // Collection is cancelled when the view drops below STARTED and restarts when it returns; this
    // call suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPageState(flow = flow, kind = kind)
    }
}
