package app.grpc.tracing

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance.HttpMethod
import com.google.firebase.perf.ktx.performance
import io.grpc.MethodDescriptor
import result.applyErrorToMetric

/**
 * Runs one call of [method] as InfoClient.fetchInfo does inline: a network metric named after the
 * method runs around it, and its success (with the time taken) or failure is logged. A call closed
 * as UNAUTHENTICATED is replayed once by the channel's AuthRetryListener, below this wrapper.
 */
suspend fun <T> traceAndRetryGRPC(method: MethodDescriptor<*, *>, block: suspend () -> T): T =
    traceAndRetryGRPC(method.fullMethodName, block)

/** The same, for a call named by its full method name (AccountServiceClient adds its login role). */
suspend fun <T> traceAndRetryGRPC(fullMethodName: String, block: suspend () -> T): T {
    val methodName = fullMethodName.substringAfterLast('.').lowercase()
    val metric = Firebase.performance.newHttpMetric("https://app.example/$methodName", HttpMethod.POST)
    metric.start()
    try {
        val requestStartTime = System.currentTimeMillis()
        val response = block()
        Firebase.crashlytics.log("Request success: $methodName; ${System.currentTimeMillis() - requestStartTime}ms")
        return response
    } catch (e: Throwable) {
        Firebase.crashlytics.log("Request failure: $methodName; ${e.message}")
        metric.applyErrorToMetric(e)
        throw e
    } finally {
        metric.stop()
    }
}
