package ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment
import kotlinx.coroutines.CoroutineScope

class RouletteLifecycleCollector(
    private val fragment: RouletteFragment,
    private val flow: pv.i_2<*>,
    private val targetFragment: RouletteFragment,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    // Runs the collector for this case while the view lifecycle is at least STARTED
    override suspend fun invoke(scope: CoroutineScope) {
        // The view lifecycle, not the fragment's, bounds collection; the block is cancelled below
        // STARTED and run again on each return to STARTED.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            RouletteCollectSuspend(flow, targetFragment, caseId)
        )
    }
}
