package achievements

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the achievements service's calls, as AchievementsGrpc's companion holds them;
 * that file's other pieces stay out of the build (README).
 */
object AchievementsMethods {
    const val SERVICE_NAME = "tr_achievements.protocol.achievements.Achievements"

    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerIdRequest.getDefaultInstance(), RewardItemList.getDefaultInstance()) }
    private val userAchievements by lazy {
        unaryMethod(SERVICE_NAME, "UserAchievements", OwnerIdQuery.getDefaultInstance(), RewardItemListAlt.getDefaultInstance())
    }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<OwnerIdRequest, RewardItemList> = list

    @JvmStatic
    fun getUserAchievementsMethod(): MethodDescriptor<OwnerIdQuery, RewardItemListAlt> = userAchievements
}
