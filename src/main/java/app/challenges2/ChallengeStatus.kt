package app.challenges2

/**
 * After a claimed reward: Success when the referrer offer is due (the graph's can-suggest-referrer gate),
 * else Failure; ChallengesCollector suggests the referrer or asks for the notification permission.
 */
enum class ChallengeStatus : ActionType { Success, Failure }
