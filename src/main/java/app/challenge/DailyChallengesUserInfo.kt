/*
 * User-side state of a challenge, with its status and activation and completion times.
 */
package app.challenge

import java.time.LocalDateTime

data class DailyChallengesUserInfo(
    val id: String,
    val amount: Int,
    val completedAt: LocalDateTime,
    val status: UserStatus,
    val activeAt: LocalDateTime,
)
