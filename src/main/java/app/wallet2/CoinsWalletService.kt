package app.wallet2

import app.auction.sync.ShopRepository
import app.auction.sync.UserRepository
import app.trading.CoinsService
import billing2.Logger2
import kotlinx.coroutines.CoroutineScope

// Its transfer is in CoinsWalletServiceTransfer.kt (out: it waits on MoneyTransferJob).
class CoinsWalletService(
    private val coroutineScope: CoroutineScope,
    val shopRepository: ShopRepository,
    val userRepository: UserRepository,
    val coinsService: CoinsService,
    val logger: Logger2,
    /** The graph builds two (0 and 1); nothing here tells them apart. */
    val variant: Int,
) {
    /**
     * The lost coins-for-money exchange that the shop's Money buy takes. This version's is CoinTransferJob (out: its
     * timed server call, MultiSuspendLambda's kind 10, and the user repository's dispatch are lost, and the
     * game-server stand-in serves no Money buy), so the exchange is refused and the buy takes its failure branch.
     */
    suspend fun withdraw(money: Double, coins: Int, offerId: String): Unit =
        throw UnsupportedOperationException("no coins-for-money exchange for $offerId")
}
