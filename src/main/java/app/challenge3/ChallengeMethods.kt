package app.challenge3

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the daily challenges' calls (their status, replacing one, taking a chest or a
 * reward). Their generated holder was lost; the service is named here after it. Status answers the
 * chest bar and the day's challenges (ChallengeProgress2's ChallengeStatus list).
 */
object ChallengesMethods {
    const val SERVICE_NAME = "app.challenge3.Challenges"

    private val replace by lazy { unaryMethod(SERVICE_NAME, "Replace", OwnedItem.getDefaultInstance(), ChallengeReply.getDefaultInstance()) }
    private val status by lazy { unaryMethod(SERVICE_NAME, "Status", OwnerLanguageInfo.getDefaultInstance(), ChallengeProgress2.getDefaultInstance()) }
    private val takeChest by lazy { unaryMethod(SERVICE_NAME, "TakeChest", OwnerInfo.getDefaultInstance(), ChestProgress.getDefaultInstance()) }
    private val takeReward by lazy { unaryMethod(SERVICE_NAME, "TakeReward", OwnerFreeStatus.getDefaultInstance(), RewardSummary.getDefaultInstance()) }

    @JvmStatic fun getReplaceMethod(): MethodDescriptor<OwnedItem, ChallengeReply> = replace
    @JvmStatic fun getStatusMethod(): MethodDescriptor<OwnerLanguageInfo, ChallengeProgress2> = status
    @JvmStatic fun getTakeChestMethod(): MethodDescriptor<OwnerInfo, ChestProgress> = takeChest
    @JvmStatic fun getTakeRewardMethod(): MethodDescriptor<OwnerFreeStatus, RewardSummary> = takeReward
}

/**
 * Descriptors of the general challenges' calls (their status, taking a reward). Their generated
 * holder was lost; the service is named here after it. Status answers the user's challenges
 * (ChallengeItems' ChallengeEntry list), TakeReward the one claimed (ChallengeHolder's entry).
 */
object TraceUtils {
    const val SERVICE_NAME = "app.challenge3.GeneralChallenges"

    private val status by lazy { unaryMethod(SERVICE_NAME, "Status", OwnerLanguage.getDefaultInstance(), ChallengeItems.getDefaultInstance()) }
    private val takeReward by lazy { unaryMethod(SERVICE_NAME, "TakeReward", ItemIdentity.getDefaultInstance(), ChallengeHolder.getDefaultInstance()) }

    @JvmStatic fun getStatusMethod(): MethodDescriptor<OwnerLanguage, ChallengeItems> = status
    @JvmStatic fun getTakeRewardMethod(): MethodDescriptor<ItemIdentity, ChallengeHolder> = takeReward
}

/**
 * Descriptor of the lucky ball's play call (PlayGrpcClient): whether the game is free, answered with the reward
 * the server picked. Its generated holder was lost; the service is named here after it.
 */
object PlayMethods {
    const val SERVICE_NAME = "app.challenge3.Wheel"

    private val play by lazy { unaryMethod(SERVICE_NAME, "Play", OwnerFreeStatus.getDefaultInstance(), app.purchase.flow.GameResult.getDefaultInstance()) }

    @JvmStatic fun getPlayMethod(): MethodDescriptor<OwnerFreeStatus, app.purchase.flow.GameResult> = play
}
