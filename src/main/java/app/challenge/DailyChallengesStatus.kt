/*
 * Pairs the overall challenge progress with the list of challenge items.
 */
package app.challenge

data class DailyChallengesStatus(
    val progress: DailyChallengesProgress,
    val items: List<Item>
)
