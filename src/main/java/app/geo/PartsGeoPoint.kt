package app.geo

/** A thing's sale point: its place and the parts' sale amounts (ShopTradeLoader builds them). */
data class PartsGeoPoint(
    val longitude: Double,
    val latitude: Double,
    val accuracy: Int,
    val partsSaleMoneyAmount: Int,
    val partsSaleCoinsAmount: Int,
)
