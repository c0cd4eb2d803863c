package app.selvovo.com.domain.models

/**
 * The two in-game currencies; the enum travels by name (valueOf).
 */
enum class MoneyType {
    Money,
    Coins,
}
