/*
 * Three objects build gRPC unary MethodDescriptors for three frontend services (Analytics, Perks,
 * DailyBonuses) and hand them out through static getters. Each descriptor comes from unaryMethod,
 * given the service name, the method name and the default instances of the request and response
 * types. Each descriptor is built on the first getter call and the same object is returned after
 * that.
 */
package app.rewards

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of three frontend services' calls, as AppUtils.kt (Analytics: the install and
 * transfer of a referrer), SharedHelpers.kt (Perks: the tutorial done, an ad viewed) and
 * AppUtils2.kt (DailyBonuses) hold them; those files' other pieces stay out of the build (README).
 */
object ReferrerMethods {
    /**
     * The full service name; in gRPC a call's full method name joins it with the method name, as
     * in "tr_frontend.protocol.frontend.Analytics/InstallReferrer".
     */
    const val SERVICE_NAME = "tr_frontend.protocol.frontend.Analytics"

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one descriptor.
     */
    private val installReferrer by lazy {
        unaryMethod(SERVICE_NAME, "InstallReferrer", VisitRequest.getDefaultInstance(), EmptyRequest.getDefaultInstance())
    }
    private val transferReferrer by lazy {
        unaryMethod(SERVICE_NAME, "TransferReferrer", UserOwnerIds.getDefaultInstance(), EmptyRequest.getDefaultInstance())
    }

    @JvmStatic
    fun getInstallReferrerMethod(): MethodDescriptor<VisitRequest, EmptyRequest> = installReferrer

    @JvmStatic
    fun getTransferReferrerMethod(): MethodDescriptor<UserOwnerIds, EmptyRequest> = transferReferrer
}

object PerksMethods {
    const val SERVICE_NAME = "tr_frontend.protocol.frontend.Perks"

    private val tutorialCompleted by lazy {
        unaryMethod(SERVICE_NAME, "TutorialCompleted", OwnerType.getDefaultInstance(), EmptyResponse.getDefaultInstance())
    }
    /**
     * AdViewed sends a RewardRequest and gets a RewardTypeRequest back, as the getter's type
     * parameters below state.
     */
    private val adViewed by lazy { unaryMethod(SERVICE_NAME, "AdViewed", RewardRequest.getDefaultInstance(), RewardTypeRequest.getDefaultInstance()) }

    @JvmStatic
    fun getTutorialCompletedMethod(): MethodDescriptor<OwnerType, EmptyResponse> = tutorialCompleted

    @JvmStatic
    fun getAdViewedMethod(): MethodDescriptor<RewardRequest, RewardTypeRequest> = adViewed
}

object DailyBonusMethods {
    const val SERVICE_NAME = "tr_frontend.protocol.frontend.DailyBonuses"

    /**
     * List takes an OwnerRequest and answers with BonusProgress; TakeBonus answers with a
     * RewardsContainer.
     */
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", OwnerRequest.getDefaultInstance(), BonusProgress.getDefaultInstance()) }
    private val takeBonus by lazy {
        unaryMethod(SERVICE_NAME, "TakeBonus", BonusClaimRequest.getDefaultInstance(), RewardsContainer.getDefaultInstance())
    }

    @JvmStatic
    fun getListMethod(): MethodDescriptor<OwnerRequest, BonusProgress> = list

    @JvmStatic
    fun getTakeBonusMethod(): MethodDescriptor<BonusClaimRequest, RewardsContainer> = takeBonus
}
