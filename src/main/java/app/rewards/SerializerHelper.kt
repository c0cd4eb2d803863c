package app.rewards

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptor of the user statistics call (an owner's stats in one domain). Its generated holder was
 * lost; the service is named here after it.
 */
object SerializerHelper {
    const val SERVICE_NAME = "app.rewards.UserStatistics"

    private val userStatistics by lazy {
        unaryMethod(SERVICE_NAME, "UserStatistics", OwnerDomain.getDefaultInstance(), StatsList.getDefaultInstance())
    }

    @JvmStatic
    fun getUserStatisticsMethod(): MethodDescriptor<OwnerDomain, StatsList> = userStatistics
}
