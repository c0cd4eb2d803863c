package app.geo

/**
 * A level with the progress made towards the next one, out of maxProgress (a real-estate object's, a shop thing's).
 */
data class LevelProgress(
    val level: Int,
    val progress: Int,
    val maxProgress: Int,
)
