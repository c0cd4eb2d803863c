/*
 * Sends one authenticated info request over gRPC and records it in Firebase. The owner id falls
 * back to the authenticator's token, and the call is timed for a Crashlytics log line inside a
 * Firebase Performance HTTP metric. The metric starts before the call and stops in finally, so it
 * stops on success and failure alike. On failure the error is applied to the metric and the same
 * throwable is rethrown.
 */
package app.rpc2

import achievements.ServiceStub
import app.auth.flow.AuthRepository
import app.grpc.auth.AuthExecutorInterceptor
import app.messages.UserMethods
import app.messages.ObjectsSummary
import app.messages.OwnerRecord2
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance.HttpMethod
import com.google.firebase.perf.ktx.performance
import io.grpc.CallOptions
import result.applyErrorToMetric

class InfoClient(channelContainer: app.grpc.auth.ChannelHolder, private val authenticator: AuthRepository) {
    /**
     * Call credentials come from the same authenticator that supplies the fallback owner id.
     */
    private val stub: ServiceStub = ServiceStub(
        channelContainer.channel,
        CallOptions.DEFAULT.withCallCredentials(
            AuthExecutorInterceptor(authenticator)
        ),
        22
    )

    /**
     * A null overrideOwnerId means the owner id is read from authenticator.getFirebaseToken() at
     * call time; the stub's response is returned unchanged.
     */
    suspend fun fetchInfo(overrideOwnerId: String?): ObjectsSummary {
        val request = OwnerRecord2.newBuilder()
            .apply { setOwnerId(overrideOwnerId ?: authenticator.getFirebaseToken()) }
            .build()

        // Keeps the text after the last dot of the full method name, lowercased; for example
        // "a.b.Svc/GetInfo" becomes "svc/getinfo", which names the metric URL and both log lines.
        val methodName = UserMethods.getInfoMethod().fullMethodName
            .substringAfterLast('.')
            .lowercase()
        val url = "https://app.example/$methodName"

        val metric = Firebase.performance.newHttpMetric(
            url,
            HttpMethod.POST
        )

        metric.start()
        try {
            // Timing starts after metric.start(), so the logged duration covers only the stub
            // call.
            val requestStartTime = System.currentTimeMillis()

            val response = stub.info(request)
            Firebase.crashlytics.log(
                "Request success: $methodName; ${System.currentTimeMillis() - requestStartTime}ms"
            )

            return response
        } catch (e: Throwable) {
            Firebase.crashlytics.log("Request failure: $methodName; ${e.message}")
            metric.applyErrorToMetric(e)

            throw e
        } finally {
            metric.stop()
        }
    }
}
