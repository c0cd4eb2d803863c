package app.account

import io.grpc.MethodDescriptor

/**
 * Descriptors of the referral service's calls (an owner's referral link, the referral records it
 * has received, setting the referral code it came with, its referral stats). Their generated holder
 * was lost; the service is named here after it.
 */
object ReferralStubs {
    const val SERVICE_NAME = "app.account.Referrals"

    private val referralLink by lazy { unaryMethod(SERVICE_NAME, "ReferralLink", OwnerRequest.getDefaultInstance(), Link.getDefaultInstance()) }
    private val receive by lazy { unaryMethod(SERVICE_NAME, "Receive", OwnerReferral.getDefaultInstance(), ReferralRecords.getDefaultInstance()) }
    private val set by lazy { unaryMethod(SERVICE_NAME, "Set", ReferralCodeInfo.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }
    private val stats by lazy { unaryMethod(SERVICE_NAME, "Stats", OwnerIdMessage.getDefaultInstance(), ReferralStats.getDefaultInstance()) }

    @JvmStatic
    fun getReferralLinkMethod(): MethodDescriptor<OwnerRequest, Link> = referralLink

    @JvmStatic
    fun getReceiveMethod(): MethodDescriptor<OwnerReferral, ReferralRecords> = receive

    @JvmStatic
    fun getSetMethod(): MethodDescriptor<ReferralCodeInfo, EmptyMessage> = set

    @JvmStatic
    fun getStatsMethod(): MethodDescriptor<OwnerIdMessage, ReferralStats> = stats
}
