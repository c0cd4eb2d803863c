/*
 * Collects one flow while the fragment's view lifecycle is at least STARTED. repeatOnLifecycle
 * starts a fresh MarketplaceLoadSuspend each time the view reaches STARTED and cancels it when the
 * view drops below STARTED.
 */
package marketplace

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MarketplaceLifecycleSuspend(
    private val owner: MarketplaceFragment,
    private val flow: Flow<Any?>,
    private val fragment: MarketplaceFragment,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            MarketplaceLoadSuspend(flow, fragment, index),
        )
    }
}
