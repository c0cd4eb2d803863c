package app.wallet2

import app.auction.sync.ShopRepository
import app.auction.sync.UserRepository
import app.trading.CoinsService
import billing2.Logger2
import h2.MarketItemsByIdsHelper
import kotlinx.coroutines.CoroutineScope

// Its other version's members (loadPrizes) are in PrizeLoaderOtherVersion.kt (out).
class PrizeLoader(
    private val shopRepository: ShopRepository,
    private val coinsService: CoinsService,
    private val userRepository: UserRepository,
    private val marketItemsByIdsHelper: MarketItemsByIdsHelper,
    coroutineScope: CoroutineScope,
    logger: Logger2,
)
