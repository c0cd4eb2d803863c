package app.leaderboard.factory

import app.dispatch.AppGateway

/**
 * Holds an AppGateway instance exposed as the leaderboard repository.
 */
class LeaderboardRepositoryHolder(
    val leaderboardRepository: AppGateway,
)
