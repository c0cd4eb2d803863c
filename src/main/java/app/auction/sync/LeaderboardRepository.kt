/*
 * Fetches leaderboard and tournament data from TournamentClient on the IO dispatcher and turns
 * each remote record into a TournamentParticipant. Two extension mappers share the work: one
 * builds a compact row with its trading figures set to zero, and the other parses order and
 * transaction statistics from strings. Both flag the row whose id equals the signed-in user's id
 * from FirebaseAuthHelper, and both set the premium flag from a temporary premium role. No results
 * are cached between calls.
 */
package app.auction.sync

import app.account.AccessRoles
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.auth.flow.RemoteConfigRepository
import app.selvovo.game.Premium
import app.selvovo.game.TournamentParticipant
import app.prefs.AppSettingsStore
import app.rpc2.TournamentClient
import billing2.Logger2
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AccountSummary
import app.model.UserProfile2 as RankingUser

class LeaderboardRepository(
    val logger: Logger2,
    val localPreferences: AppSettingsStore,
    internal val ligatureClient: TournamentClient,
    private val authenticatorImpl: AuthRepository,
    private val firebaseRemoteSource: RemoteConfigRepository,
) {
    /**
     * Builds the compact row with its trading figures fixed at 0. Experience parses the amount
     * string and then truncates it, so "12.7" gives 12 and a non-numeric string gives null.
     */
    internal fun RankingUser.toRankedUser(currentUserId: String): TournamentParticipant {
        val premiumExpiry = this.userInfo.accessMeta.getPremiumExpiry()

        // An empty displayName with number 42 becomes "User #42". isPremium is true whenever a
        // premium role exists, even one whose validTo has already passed.
        return TournamentParticipant(
            position = this.leaderboardStats.position,
            id = this.userInfo.id,
            isMaskedUser = this.userInfo.id == currentUserId,
            nickname = this.userInfo.displayName.ifEmpty { "User #${this.userInfo.number}" },
            country = this.userInfo.country,
            avatar = this.userInfo.photoUrl,
            deals = 0,
            winRatio = 0.0,
            totalPnl = 0.0,
            assetsWorth = 0.0,
            balance = 0.0,
            score = this.leaderboardStats.betterPercent.toString(),
            experience = this.experienceInfo.amount.toDoubleOrNull()?.toLong(),
            isPremium = premiumExpiry != null,
            activatedMarketIds = this.activatedMarketIdsList
        )
    }

    /**
     * Builds the full row used for single-user and per-tournament results. Each numeric string
     * that fails to parse becomes 0.0, so one bad field does not fail the mapping.
     */
    private fun AccountSummary.toDetailedUser(currentUserId: String): TournamentParticipant {
        val premiumExpiry = this.userInfo.accessMeta.getPremiumExpiry()

        return TournamentParticipant(
            position = this.leaderboardStats.position,
            id = this.userInfo.id,
            isMaskedUser = this.userInfo.id == currentUserId,
            nickname = this.userInfo.displayName.ifEmpty { "User #${this.userInfo.number}" },
            country = this.userInfo.country,
            avatar = this.userInfo.photoUrl,
            deals = this.orderStats.total.toInt(),
            winRatio = this.orderStats.profitRatio.toDoubleOrNull() ?: 0.0,
            totalPnl = this.transactionStats.profit.toDoubleOrNull() ?: 0.0,
            balance = this.transactionStats.balance.toDoubleOrNull() ?: 0.0,
            assetsWorth = this.transactionStats.assets.toDoubleOrNull() ?: 0.0,
            score = this.leaderboardStats.betterPercent.toString(),
            isPremium = premiumExpiry != null,
            activatedMarketIds = this.activatedMarketIdsList
        )
    }

    // validTo is in milliseconds; only the "premium" role counts
    private fun AccessRoles.getPremiumExpiry(): Premium? {
        // Only the first matching role is used. With none, no Premium is built and the mapped row
        // is not premium.
        val premiumRole = temporaryRolesList.firstOrNull { it.role == "premium" }
            ?: return null
        // Integer division drops the sub-second part, so a validTo of 5500 becomes 5 seconds. The
        // instant then passes through a local date-time in the system default zone before it
        // becomes a Date.
        return Premium(
            Date.from(
                LocalDateTime.ofInstant(
                    Instant.ofEpochSecond(premiumRole.validTo / 1000)
                        .atOffset(ZoneOffset.UTC)
                        .toInstant(), ZoneId.systemDefault()
                ).atZone(ZoneId.systemDefault())
                    .toInstant()
            )
        )
    }

    // The client sends the caller's token itself; rows are marked against the signed-in user's id.
    suspend fun fetchRankedUsers(): List<TournamentParticipant> {
        // The id is read on the calling dispatcher before the switch to IO, and a missing user
        // becomes an empty id.
        val currentUserId = FirebaseAuthHelper.currentUserId().orEmpty()
        return withContext(Dispatchers.IO) {
            ligatureClient.listTournaments().map { it.toRankedUser(currentUserId) }
        }
    }

    suspend fun fetchProfitUsers(): List<TournamentParticipant> {
        val currentUserId = FirebaseAuthHelper.currentUserId().orEmpty()
        return withContext(Dispatchers.IO) {
            // Rounds go through the compact mapper, so their trading figures are zero.
            ligatureClient.listTournamentRounds().map { it.toRankedUser(currentUserId) }
        }
    }

    suspend fun fetchUserDetails(userId: String): TournamentParticipant? {
        return withContext(Dispatchers.IO) {
            // Only the first record is used, and an empty response yields null.
            val response = ligatureClient.getUserTournament(userId).firstOrNull()
            // With no signed-in user an empty id is passed, so no row is marked unless its id is
            // also empty.
            val currentUserId = FirebaseAuthHelper.currentUserId()
            response?.toDetailedUser(currentUserId.orEmpty())
        }
    }

    suspend fun fetchUserAssets(): List<TournamentParticipant> {
        val currentUserId = FirebaseAuthHelper.currentUserId().orEmpty()
        return withContext(Dispatchers.IO) {
            // Player records also get the compact mapping, with the same empty-id marking.
            ligatureClient.getPlayerRecord().map { it.toRankedUser(currentUserId) }
        }
    }

    suspend fun fetchUserBalances(): List<TournamentParticipant> {
        val currentUserId = FirebaseAuthHelper.currentUserId().orEmpty()
        return withContext(Dispatchers.IO) {
            ligatureClient.getPlayerStats().map { it.toRankedUser(currentUserId) }
        }
    }

    suspend fun fetchUserOrders(leaderboardId: String): List<TournamentParticipant> {
        val currentUserId = FirebaseAuthHelper.currentUserId().orEmpty()
        return withContext(Dispatchers.IO) {
            // Unlike the other list calls, tournament entries use the detailed mapper, so deals,
            // ratios and balances are filled in.
            ligatureClient.getTournament(leaderboardId).map { it.toDetailedUser(currentUserId) }
        }
    }

    /** The leaderboard reward doubling: this version's server has no such call, so it fails. */
    suspend fun doubleReward(amount: Long): Unit = throw UnsupportedOperationException("no leaderboard doubling call")

    /** Nothing is cached here, so a refresh has nothing to reload. */
    suspend fun refresh() {}
}
