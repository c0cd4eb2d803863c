package app.payments

/**
 * A thing's sale at one level (State.thingLevels, by level): its price in money and in coins, and how far one
 * money (or free) and one coins purchase move the thing on.
 */
data class ThingLevel(val price: Double, val priceCoins: Double, val count: Int, val coinsCount: Int)
