/*
 * Gson-mapped pair linking a level number to an Int reward amount.
 */
package app.dto

class LevelRewardDto(
    @com.google.gson.annotations.SerializedName("level")
    val level: Int,
    @com.google.gson.annotations.SerializedName("amount")
    val amount: Int
)
