package loader

import app.data.UserFlowRepository
import app.rpc2.ConfigRequests
import app.rpc2.EventClient
import app.state2.CacheState
import app.state2.EventChannelHolder3
import billing2.Logger2

/**
 * The profile's sources as the graph hands them over (its newProfileLoader): the leaderboard API,
 * the balance client, the logger, the leaderboard's event store, the user storage and the memory
 * source. No caller in this version reads its members; the profile screen loads through its own
 * view model.
 */
class ProfileLoader(
    val leaderboardApi: EventClient,
    val balanceClient: ConfigRequests,
    val logger: Logger2,
    val leaderboardStore: EventChannelHolder3,
    val userStorage: UserFlowRepository,
    val memorySource: CacheState
)
