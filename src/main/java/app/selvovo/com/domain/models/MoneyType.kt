package app.selvovo.com.domain.models

/** The two in-game currencies: money (dollars) and coins. */
enum class MoneyType {
    Money,
    Coins,
}
