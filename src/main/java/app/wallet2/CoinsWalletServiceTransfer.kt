package app.wallet2

import app.auction.sync.ShopRepository
import app.auction.sync.UserRepository
import app.selvovo.com.domain.models.MoneyType
import app.trading.CoinsService
import billing2.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import transfer.TransferLambda

// CoinsWalletService's transfer, moved here unchanged: its job (TransferLambda, MoneyTransferJob's
// variant 2) waits on app/billing/MultiSuspendLambda, out; kept out with it.
class CoinsWalletServiceTransfer(
    private val coroutineScope: CoroutineScope,
    val shopRepository: ShopRepository,
) {
    suspend fun transfer(coins: Double, moneyType: MoneyType, offerId: String): List<*> {
        val canUpdateAny = shopRepository.loadThingLevels()
        // Launched in coroutineScope and not awaited. The caller gets the thing levels before the
        // transfer finishes, and its failures don't surface here.
        coroutineScope.launch(block = TransferLambda(this, coins, moneyType, offerId, null, 2))
        return canUpdateAny
    }
}
