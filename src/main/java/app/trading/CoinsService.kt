/*
 * Keeps the user's coin list, balance and profit percentage as state flows that follow the account
 * feed. Each user event that carries a user reloads and saves the coins and pushes the balance and
 * profit, and an event without a user resets the coins and balance. A second pipeline recomputes
 * profit from every balance and coins pair, so both paths write profitPercents.
 */
package app.trading

import app.adapter2.CoinsRepository
import billing2.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CoinsService(private val coinsRepository: CoinsRepository, private val userRepository: AccountRepository, private val coroutineScope: CoroutineScope, private val logger: Logger2) {
    val coins = MutableStateFlow<List<Coin10>>(emptyList())
    val balance = MutableStateFlow(0.0)
    val profitPercents = MutableStateFlow(0.0)

    /**
     * Leaves profitPercents as it is; the combine pipeline then recomputes it from the reset
     * values.
     */
    suspend fun clearState() {
        coins.emit(emptyList())
        balance.emit(0.0)
    }

    init {
        userRepository.userFlow().onEach {
            val userInfo = it[UserInfoFeedEvent::class]

            if (userInfo?.user != null) {
                val instruments = coinsRepository.loadCoins()

                coinsRepository.saveInstruments(instruments)

                coins.emit(instruments)

                // A null balance or profit keeps the previous value.
                userInfo.user.balance?.let {
                    balance.emit(it)
                }

                userInfo.user.profitPercent?.let {
                    profitPercents.emit(it)
                }
            } else {
                clearState()
            }
        }.launchIn(coroutineScope)


        // Fires on every change of either flow, starting from their initial values, so each coin
        // reload or balance change replaces the profit value.
        balance.combine(coins) { amount, pairs -> profitPercentFor(amount, pairs) }.onEach {
            profitPercents.emit(it)
        }.launchIn(coroutineScope)
    }

    fun updateBalance(amount: Double) {
        coroutineScope.launch {
            // Adds to the current value. For example, a balance of 100.0 with add(-25.0) gives
            // 75.0.
            balance.emit(balance.value + amount)
        }
    }

    fun add(amount: Double) = updateBalance(amount)

    fun refresh() {
        coroutineScope.launch {
            // Takes only the current first emission of the user flow and updates the balance
            // alone, not the coins.
            val result = userRepository.userFlow().first()
            result[UserInfoFeedEvent::class]?.user?.balance?.let { balance.emit(it) }
        }
    }
}
