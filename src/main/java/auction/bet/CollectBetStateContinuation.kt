/*
 * Collects the flow until cancelled, passing every value to an AuctionBetCollector in the given
 * mode.
 */
package auction.bet

import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import kotlinx.coroutines.flow.Flow

suspend fun collectBetState(flow: Flow<Any?>, fragment: AuctionBetDialogFragment, mode: Int) {
    flow.collect(AuctionBetCollector(fragment, mode))
}
