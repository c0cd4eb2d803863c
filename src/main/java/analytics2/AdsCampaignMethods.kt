package analytics2

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the ads campaign service's calls (the prizes list, registering an ad, its
 * reward), as FocusSearchUtils.kt holds them; that file's other pieces stay out of the build (README).
 */
object AdsCampaignMethods {
    const val SERVICE_NAME = "tr_analytics.protocol.analytics.AdsCampaign"

    private val prizesList by lazy { unaryMethod(SERVICE_NAME, "PrizesList", AdReference.getDefaultInstance(), ItemList.getDefaultInstance()) }
    private val register by lazy { unaryMethod(SERVICE_NAME, "Register", AdInfo.getDefaultInstance(), Empty.getDefaultInstance()) }
    private val reward by lazy { unaryMethod(SERVICE_NAME, "Reward", AdInfoLite.getDefaultInstance(), RewardContainer.getDefaultInstance()) }

    @JvmStatic
    fun getPrizesListMethod(): MethodDescriptor<AdReference, ItemList> = prizesList

    @JvmStatic
    fun getRegisterMethod(): MethodDescriptor<AdInfo, Empty> = register

    @JvmStatic
    fun getRewardMethod(): MethodDescriptor<AdInfoLite, RewardContainer> = reward
}
