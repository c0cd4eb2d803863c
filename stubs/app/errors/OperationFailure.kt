// Stand-in for the analytics SDK's message of a failed call (lost with its client, see
// app/marketplace/chest/AnalyticsClient): names the operation and the error.
package app.errors

class OperationFailure(val kind: Int, val operation: String, val error: Throwable) : () -> Any? {
    override fun invoke(): Any? = "$operation failed: $error"
}
