package app.analytics4

/**
 * A [RemoteConfig] that has been applied, together with the values it
 * replaced.
 */
internal class AppliedConfig(
    public val config: RemoteConfig,
    public val replacedValues: ArrayList<Any>,
) : ConfigApplyResult() {
    /**
     * Equal when configs match and the replaced values hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is AppliedConfig
                && config == other.config
                && replacedValues == other.replacedValues)

    override fun hashCode(): Int = 31 * config.hashCode() + replacedValues.hashCode()
    override fun toString(): String = "Applied(config=$config, replacedValues=$replacedValues)"
}
