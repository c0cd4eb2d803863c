/*
 * Runs collection only while the receiver's view lifecycle is at least STARTED, cancelling it
 * below that and restarting it on return; the collector renders into target.
 */
package auction.bet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import kotlinx.coroutines.flow.Flow

suspend fun AuctionBetDialogFragment.launchCollectBetState(
    flow: Flow<Any?>,
    target: AuctionBetDialogFragment,
    mode: Int,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBetState(flow, target, mode)
    }
}
