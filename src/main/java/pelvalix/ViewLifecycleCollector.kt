package pelvalix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment

// Runs the collecting block each time the fragment's view lifecycle reaches STARTED.
suspend fun ViewLifecycleCollector(
    viewLifecycleOwner: RollbackDealsDialogFragment,
    collector: kotlinx.coroutines.flow.Flow<Any?>,
    f: RollbackDealsDialogFragment,
    i: Int,
) {
    // This returns only when the view lifecycle is destroyed; the block is cancelled below STARTED
    // and rerun on each start.
    viewLifecycleOwner.viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        collectIntoFragment(collector, f, i)
    )
}
