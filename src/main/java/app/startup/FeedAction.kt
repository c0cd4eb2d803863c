package app.startup

import app.challenge2.ChallengeSnapshot

/**
 * Wraps a ChallengeSnapshot so it can travel as a DashboardAction.
 */
data class FeedAction(
    val feed: ChallengeSnapshot,
) : DashboardAction
