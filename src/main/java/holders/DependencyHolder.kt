package holders

/**
 * A dependency holder: built with its dependencies, or empty and filled through [source],
 * [service], [handler] and [provider] (FeatureComponent's market and referral holders).
 */
class DependencyHolder(vararg val dependencies: Any?) {
    var source: Any? = null
    var service: Any? = null
    var handler: Any? = null
    var provider: Any? = null
}
