package app.geo

/**
 * Where a progress gain lands on a thing's level ladder (Levels.locate): the progress it started
 * from, the progress within the level reached, the starting and reached levels, and the steps that
 * the reached level holds.
 */
data class LevelStats(
    val totalProgress: Int,
    val curProgress: Int,
    val prevLevel: Int,
    val curLevel: Int,
    val stepsLimit: Int,
)
