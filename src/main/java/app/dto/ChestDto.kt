/*
 * Gson-mapped chest record with an Int coin price, amount and taken amount; the JSON key isBlocked
 * fills the blocked property.
 */
package app.dto

class ChestDto(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("coinsPrice")
    val coinsPrice: Int,
    @com.google.gson.annotations.SerializedName("amount")
    val amount: Int,
    @com.google.gson.annotations.SerializedName("takenAmount")
    val takenAmount: Int,
    @com.google.gson.annotations.SerializedName("isBlocked")
    val blocked: Boolean
)
