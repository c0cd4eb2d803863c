package app.geo

/**
 * A real-estate object's level with the progress made towards the next one, out of maxProgress.
 */
data class LevelProgress(
    val level: Int,
    val progress: Int,
    val maxProgress: Int,
)
