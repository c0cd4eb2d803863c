package app.auction.sync

/**
 * The scratcher's winnings not yet credited (UserRepository.memory), which AppDataCoordinator's scratcher bonus
 * (role 14, `N`) credits above the limits and then clears.
 */
class PendingRewards {
    var pendingMoney: Int = 0
    var pendingCoins: Int = 0
}

/** How much scratcher money and coins stay pending (CurrencyRepository.getLimits); only what lies above becomes a bonus. */
data class ScratcherLimits(val moneyLimit: Int, val coinsLimit: Int)
