package language

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.settings.language.LanguageFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun LanguageFragment.observeState(flow: Flow<*>, owner: LanguageFragment, kind: Int) {
    // repeatOnLifecycle cancels collection when the view drops below STARTED and starts a fresh
    // collect when it returns.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every emitted value is handed to the fragment while the view is started.
        flow.collect { value ->
            when (kind) {
                // Kind 0 means state to render; any other kind is an event.
                0 -> owner.render(value)
                else -> owner.handleEvent(value)
            }
        }
    }
}
