package app.dto

/**
 * A cached shop thing (app.numeric.value.ThingsItem); its level positions and level table in
 * their stored forms.
 */
class ThingsItemDto(
    @com.google.gson.annotations.SerializedName("id")
    val id: String,
    @com.google.gson.annotations.SerializedName("name")
    val name: String,
    @com.google.gson.annotations.SerializedName("amount")
    val amount: Int,
    @com.google.gson.annotations.SerializedName("weight")
    val weight: Double,
    @com.google.gson.annotations.SerializedName("volume")
    val volume: Double,
    @com.google.gson.annotations.SerializedName("position")
    val position: ItemPosition,
    @com.google.gson.annotations.SerializedName("rotatedPosition")
    val rotatedPosition: ItemPosition,
    @com.google.gson.annotations.SerializedName("kind")
    val kind: ItemKindDto,
    @com.google.gson.annotations.SerializedName("levels")
    val levels: List<LevelRewardDto>
) {
    /** Stored with y first: ShopCache writes (a, b, c) and reads them back as (y, x, z). */
    class ItemPosition(
        @com.google.gson.annotations.SerializedName("y")
        val y: Int,
        @com.google.gson.annotations.SerializedName("x")
        val x: Int,
        @com.google.gson.annotations.SerializedName("z")
        val z: Int
    )

    enum class ItemKindDto {
        Unknown,
        Available,
        Bought
    }
}
