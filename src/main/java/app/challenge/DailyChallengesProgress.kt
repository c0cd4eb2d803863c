package app.challenge

/**
 * The daily challenges summary: the user's level, the points goal and the points reached.
 */
data class DailyChallengesProgress(
    val level: Int,
    val goal: Int,
    val points: Int,
)
