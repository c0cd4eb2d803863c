/*
 * Goal amount and progress as doubles, tied to a GoalDomain.
 */
package app.challenge

data class Goal(
    val amount: Double,
    val domain: GoalDomain,
    val progress: Double,
)
