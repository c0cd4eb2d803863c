package errors

/**
 * An ad load or show failure in the app's own terms, whatever network reported it: the code
 * (3 is no fill), the network's message and the domain the code comes from.
 */
data class AdError(
    val code: Int,
    val message: String,
    val domain: String,
)
