/*
 * Gson-mapped coin pack; priceCoins is an Int while amount is read as a Double.
 */
package app.dto

class CoinPackDto(
    @com.google.gson.annotations.SerializedName("priceCoins")
    val priceCoins: Int,
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("amount")
    val amount: Double
)
