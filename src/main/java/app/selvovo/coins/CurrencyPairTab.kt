package app.selvovo.coins

/**
 * The currency pair picker's tabs, in pager order (see SelectCurrencyPairCallback).
 */
enum class CurrencyPairTab {
    Crypto,
    TopLosers,
    TopGainers,
}
