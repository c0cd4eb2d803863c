package app.interop

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the experience levels' calls (the level rewards list, an owner's level progress,
 * taking the reward of the level reached). Their generated holder was lost; the service is named
 * here after it.
 */
object RewardMethods {
    const val SERVICE_NAME = "app.interop.Levels"

    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerInfo.getDefaultInstance(), RewardList.getDefaultInstance()) }
    private val userInfo by lazy {
        unaryMethod(SERVICE_NAME, "UserInfo", OwnerIdRequest.getDefaultInstance(), LevelProgressDetail.getDefaultInstance())
    }
    private val takeReward by lazy {
        unaryMethod(SERVICE_NAME, "TakeReward", OwnerRecord.getDefaultInstance(), LevelProgress.getDefaultInstance())
    }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<OwnerInfo, RewardList> = list

    @JvmStatic
    fun getUserInfoMethod(): MethodDescriptor<OwnerIdRequest, LevelProgressDetail> = userInfo

    @JvmStatic
    fun getTakeRewardMethod(): MethodDescriptor<OwnerRecord, LevelProgress> = takeReward
}
