/*
 * Holds one IE city's status, prices, timings and level values; as a data class, two instances are
 * equal only when all thirteen fields match.
 */
package app.geo

data class IECity(
    val key: String,
    val status: CityFlag,
    val priceMoney: Double,
    val priceCoins: Double,
    val rentFinishedAt: Long,
    val repairEndsAt: Long,
    val repairPrice: Double,
    val finishRepairPrice: Double,
    val isInit: Boolean,
    val rent: Double,
    val experience: Int,
    val currentLevel: Int,
    val modifiedAt: Long,
)
