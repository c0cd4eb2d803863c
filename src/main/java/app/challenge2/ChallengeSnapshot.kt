/*
 * Holds a challenge's level, index, id, and start and end amounts.
 */
package app.challenge2

class ChallengeSnapshot(
    val level: Int,
    val index: Int,
    val challengeId: Int,
    val startAmount: Double,
    val endAmount: Double,
    ownerId: String
)
