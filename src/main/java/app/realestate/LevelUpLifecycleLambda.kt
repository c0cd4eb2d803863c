package app.realestate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.dordevo.realestate.levelup.RELevelUpDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LevelUpLifecycleLambda(
    val fragment: RELevelUpDialog,
    val flow: Flow<*>,
    val dialog: RELevelUpDialog,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    // Collects the flow into the dialog only while its view is at least STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the view's lifecycle, not the fragment's. Collection is cancelled below STARTED and
        // restarted with a new collector each time.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(LevelUpCollector(dialog, mode))
        }
    }
}
