/*
 * Challenge progress counts; complete only when current exactly equals target, not above.
 */
package app.challenge2

class ChallengeProgress(
    val id: String,
    val current: Int,
    val target: Int,
    status: String
) {
    val isComplete: Boolean
        get() = current == target
}
