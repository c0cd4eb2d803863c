/*
 * Immutable snapshot of the daily challenges screen: loading flags, progress thresholds and value,
 * acquired chest count and the challenge list.
 */
package app.dailychallenge

data class ChallengeState(
    val loading: Boolean,
    val loadingTake: Boolean,
    val thresholds: Set<Int>,
    val progress: Int,
    val acquiredChests: Int,
    val challenges: List<DailyChallenge>
) {
    override fun toString(): String {
        return "State(loading=$loading, loadingTake=$loadingTake, thresholds=$thresholds, progress=$progress, acquiredChests=$acquiredChests, challenges=$challenges)"
    }
}
