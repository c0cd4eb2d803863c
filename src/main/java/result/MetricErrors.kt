package result

import com.google.firebase.perf.metrics.HttpMetric
import io.grpc.Status

/** Marks the metric of a failed call with the gRPC status that ended it (UNKNOWN for other errors). */
fun HttpMetric.applyErrorToMetric(error: Throwable) {
    putAttribute("grpc_status", Status.fromThrowable(error).code.name)
}
