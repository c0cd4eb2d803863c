package app.proto

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the leaderboard service's calls (a ranking, granting points, the points by
 * category), as ProtocolHelpers.kt holds List and GrantPoints (that file's other pieces stay out
 * of the build, README); the CategoryPoints getter was lost and is written from its caller.
 */
object LeaderboardMethods {
    const val SERVICE_NAME = "tr_leaderboard.protocol.leaderboard.Leaderboard"

    private val list by lazy { unaryMethod(SERVICE_NAME, "List", FilterRequest2.getDefaultInstance(), RankingList.getDefaultInstance()) }
    private val grantPoints by lazy { unaryMethod(SERVICE_NAME, "GrantPoints", DomainEntry.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }
    private val categoryPoints by lazy {
        unaryMethod(SERVICE_NAME, "CategoryPoints", FilterRequest.getDefaultInstance(), ItemList.getDefaultInstance())
    }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<FilterRequest2, RankingList> = list

    @JvmStatic
    fun getGrantPointsMethod(): MethodDescriptor<DomainEntry, EmptyMessage> = grantPoints

    @JvmStatic
    fun getCategoryPointsMethod(): MethodDescriptor<FilterRequest, ItemList> = categoryPoints
}
