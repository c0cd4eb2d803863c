package app.auction.sync

import app.account.AccessRoles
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
import leaderboard.DetailedDataResponse
import leaderboard.RankingUser

class LeaderboardRepository(
    private val logger: Logger2,
    private val localPreferences: AppSettingsStore,
    private val ligatureClient: TournamentClient,
    private val authenticatorImpl: AuthRepository,
    private val firebaseRemoteSource: RemoteConfigRepository,
) {
    /**
     * List rows carry no order or balance stats, so those fields are zeroed. Experience is parsed
     * from text: "12.7" gives 12, and non-numeric text gives null.
     */
    private fun RankingUser.toRankedUser(currentUserId: String): TournamentParticipant {
        val premiumExpiry = this.userInfo.accessMeta.getPremiumExpiry()

        return TournamentParticipant(
            position = this.leaderboardStats.rank,
            id = this.userInfo.id,
            isMaskedUser = this.userInfo.id == currentUserId,
            nickname = this.userInfo.nickname.ifEmpty { "User #${this.userInfo.number}" },
            country = this.userInfo.country,
            avatar = this.userInfo.photoUrl,
            deals = 0,
            winRatio = 0.0,
            totalPnl = 0.0,
            assetsWorth = 0.0,
            balance = 0.0,
            score = this.leaderboardStats.points,
            experience = this.experienceInfo.amount.toDoubleOrNull()?.toLong(),
            isPremium = premiumExpiry != null,
            activatedMarketIds = this.activatedMarketIdsList
        )
    }

    /**
     * Detail numbers arrive as strings. Any value that does not parse becomes 0.0 instead of
     * failing the whole mapping.
     */
    private fun DetailedDataResponse.UserData.toDetailedUser(currentUserId: String): TournamentParticipant {
        val premiumExpiry = this.userInfo.accessMeta.getPremiumExpiry()

        return TournamentParticipant(
            position = this.leaderboardStats.rank,
            id = this.userInfo.id,
            isMaskedUser = this.userInfo.id == currentUserId,
            nickname = this.userInfo.nickname.ifEmpty { "User #${this.userInfo.number}" },
            country = this.userInfo.country,
            avatar = this.userInfo.photoUrl,
            deals = this.orderStats.count.toInt(),
            winRatio = this.orderStats.profitRatio.toDoubleOrNull() ?: 0.0,
            totalPnl = this.transactionStats.profit.toDoubleOrNull() ?: 0.0,
            balance = this.transactionStats.balance.toDoubleOrNull() ?: 0.0,
            assetsWorth = this.transactionStats.assets.toDoubleOrNull() ?: 0.0,
            score = this.leaderboardStats.points,
            isPremium = premiumExpiry != null,
            activatedMarketIds = this.activatedMarketIdsList
        )
    }

    // validTo is in milliseconds; only the "premium" role counts
    private fun AccessRoles.getPremiumExpiry(): Premium? {
        // Only the first temporary role named "premium" counts. With none, the result is null and
        // isPremium is false.
        val premiumRole = temporaryRolesOrBuilderList.firstOrNull { it.role == "premium" }
            ?: return null
        // validTo is in milliseconds, and integer division drops the sub-second part:
        // 1700000000999 becomes second 1700000000. Only whether a value exists feeds isPremium
        // here.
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

    suspend fun fetchRankedUsers(): RankUsersResult {
        // The token is fetched before switching to the IO dispatcher, and only the client call
        // runs there.
        val token = authenticatorImpl.getFirebaseToken()
        return withContext(Dispatchers.IO) {
            ligatureClient.getRankedUsers(token, localPreferences.getCurrentLeaderboardId())
        }
    }

    suspend fun fetchProfitUsers(): RankUsersResult {
        val token = authenticatorImpl.getFirebaseToken()
        return withContext(Dispatchers.IO) {
            ligatureClient.getProfitableUsers(token, localPreferences.getCurrentLeaderboardId())
        }
    }

    suspend fun fetchUserDetails(userId: String): TournamentParticipant? {
        val token = authenticatorImpl.getFirebaseToken()
        return withContext(Dispatchers.IO) {
            val response =
                ligatureClient.getUserDetails(userId, token, localPreferences.getCurrentLeaderboardId())
            // The uid comes from the same token. If it cannot be read, an empty id is passed, so
            // no row is marked unless its id is also empty.
            val currentUserId = token.toFirebaseToken()?.uid
            response?.user?.toDetailedUser(currentUserId.orEmpty())
        }
    }

    suspend fun fetchUserAssets(): List<UserOrder> {
        val token = authenticatorImpl.getFirebaseToken()
        return withContext(Dispatchers.IO) {
            ligatureClient.getUserAssets(token, localPreferences.getCurrentLeaderboardId())
        }
    }

    suspend fun fetchUserBalances(): List<UserOrder> {
        val token = authenticatorImpl.getFirebaseToken()
        return withContext(Dispatchers.IO) {
            ligatureClient.getUserBalances(token, localPreferences.getCurrentLeaderboardId())
        }
    }

    /**
     * Uses the caller's leaderboardId, not the stored current one.
     */
    suspend fun fetchUserOrders(leaderboardId: String): List<UserOrder> {
        val token = authenticatorImpl.getFirebaseToken()
        return withContext(Dispatchers.IO) {
            ligatureClient.getUserOrders(token, leaderboardId)
        }
    }
}
