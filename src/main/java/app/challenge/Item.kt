/*
 * Bundles a challenge with its user state and its goal.
 */
package app.challenge

data class Item(
    val challenge: DailyChallenge,
    val user: DailyChallengesUserInfo,
    val goal: Goal
)
