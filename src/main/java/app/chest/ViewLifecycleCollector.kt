/*
 * Collects the flow only while the fragment's view lifecycle is at least STARTED. Collection is
 * cancelled when the lifecycle drops below STARTED and restarted when it returns, and the call
 * suspends until that lifecycle is destroyed.
 */
package app.chest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.marketplace.chest.ChestFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun collectChestState(
    fragment: ChestFragment,
    prizeFlow: Flow<*>,
    root: ChestFragment,
    luckyIndex: Int
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The lifecycle comes from fragment, while root and luckyIndex are passed on as the
        // collector's fragment and timeProvider.
        collectPrizeFlow(prizeFlow, root, luckyIndex)
    }
}
