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
)
