package app.adapter2

import app.rpc2.CoinsClient
import app.trading.Coin10

/** The player's coins: the credits service's balance ([client]) and the coins CoinsService last saved. */
class CoinsRepository(val client: CoinsClient) {
    var instruments: List<Coin10> = emptyList()
        private set

    suspend fun loadCoins(): List<Coin10> = listOf(Coin10(client.getBalance()))

    fun saveInstruments(coins: List<Coin10>) {
        instruments = coins
    }
}
