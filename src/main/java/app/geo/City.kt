package app.geo

/**
 * A city on the world map: its key (its continent's two letters first), its place among its
 * continent's cities, its standing, and whether the map points the player at it.
 */
data class City(
    val key: String,
    val index: Int,
    val status: CityFlag,
    val highlighted: Boolean = false,
)
