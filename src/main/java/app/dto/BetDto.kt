/*
 * Gson-mapped bet record; the JSON key isDoubling fills the doubling property, and price is
 * nullable, so it may arrive missing or null.
 */
package app.dto

class BetDto(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("amount")
    val amount: Int,
    @com.google.gson.annotations.SerializedName("marketId")
    val marketId: String,
    @com.google.gson.annotations.SerializedName("isDoubling")
    val doubling: Boolean,
    @com.google.gson.annotations.SerializedName("price")
    val price: String?
)
