package app.portfolio

import app.account.UserSessionUseCase
import app.cache.TradeInteractor
import app.deals2.DealSyncTask
import ui.ErrorHandler

/**
 * The referrer screen's use cases, in the slots its view model reads (their bag was R8's merged
 * ShopController): [owner] the referral stats (DealSyncTask's referral load), [store] the player's
 * refresh, [pending] the game settings (the referral reward), [handler] the error log.
 */
class ReferrerDependencies(
    val owner: DealSyncTask,
    val store: UserSessionUseCase,
    val pending: TradeInteractor,
    val handler: ErrorHandler,
)
