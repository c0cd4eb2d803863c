/*
 * Gson-mapped shop item holding its own id and a separate playMarketId, a nullable price string,
 * chest and coin counts as Int, and a Double money value.
 */
package app.dto

class ShopItemDto(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("playMarketId")
    val playMarketId: String,
    @com.google.gson.annotations.SerializedName("price")
    val price: String?,
    @com.google.gson.annotations.SerializedName("chestsAmount")
    val chestsAmount: Int,
    @com.google.gson.annotations.SerializedName("coins")
    val coins: Int,
    @com.google.gson.annotations.SerializedName("money")
    val money: Double
)
