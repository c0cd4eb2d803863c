package app.trading

import app.auction.sync.UserRepository
import app.rpc2.CoinsClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Coins the credits service holds for the player (CoinsService's coins). */
class Coin10(val amount: Long)

/** The player as the user feed tells it: the coin balance and profit percent, each absent when not told. */
class FeedUser(val id: String, val balance: Double?, val profitPercent: Double?)

/** The user part of a user-feed message; [user] is null when nobody is signed in. */
class UserInfoFeedEvent(val user: FeedUser?)

/** The user feed CoinsService follows: each signed-in profile of [users] with the coin balance that [coins] holds for it. */
class AccountRepository(private val users: UserRepository, private val coins: CoinsClient) {
    fun userFlow(): Flow<FeedMessage> =
        users.createBackend().map { FeedMessage(UserInfoFeedEvent(FeedUser(it.id, coins.getBalance().toDouble(), null))) }
}

/** The gain of [balance] over the loaded coins, in percent of them; 0 without coins. */
fun profitPercentFor(balance: Double, coins: List<Coin10>): Double {
    val loaded = coins.sumOf { it.amount }.toDouble()
    return if (loaded == 0.0) 0.0 else (balance - loaded) * 100 / loaded
}
