package analytics2

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * The analytics service's Collect call, as ClickHandler.kt holds it; that file's other pieces
 * stay out of the build (README).
 */
object AnalyticsMethods {
    const val SERVICE_NAME = "tr_analytics.protocol.analytics.Analytics"

    private val collect by lazy { unaryMethod(SERVICE_NAME, "Collect", AnalyticsEvent.getDefaultInstance(), EmptyMessage.getDefaultInstance()) }

    @JvmStatic
    fun getCollectMethod(): MethodDescriptor<AnalyticsEvent, EmptyMessage> = collect
}
