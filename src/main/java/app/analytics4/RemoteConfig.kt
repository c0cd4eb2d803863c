package app.analytics4

import kotlinx.serialization.Serializable

/**
 * Таймеры и размеры очереди.
 */
@Serializable
internal data class RemoteConfig(
    val version: Long,
    val batchSize: Int,
    val flushIntervalSeconds: Long,
    val maxQueueEvents: Int,
    val queueOverflow: String,
    val ingestUrl: String,
    val killSwitch: Boolean,
    val minSdkVersion: String,
    val environment: String = "",
) {
    /**
     * Describe the config for lifecycle logs without exposing the ingress host.
     *
     * @param defaultIngestUrl Default ingest URL that serves as the privacy baseline.
     * @return Summary that shows only whether the ingest URL is the default one.
     */
    fun describeWithDefault(defaultIngestUrl: String): String {
        // Every field except ingestUrl is printed as stored.
        return buildString {
            append("RemoteConfig(")
            append("version=").append(version)
            // environment has a default, so configs serialized without it still decode and print
            // here.
            append(", environment=").append(environment)
            append(", batchSize=").append(batchSize)
            append(", flushIntervalSeconds=").append(flushIntervalSeconds)
            append(", maxQueueEvents=").append(maxQueueEvents)
            append(", queueOverflow=").append(queueOverflow)
            // Only equality with the default is logged, so a custom ingest host never appears in
            // the output.
            append(", ingest=").append(
                if (ingestUrl == defaultIngestUrl) "default" else "custom",
            )
            append(", killSwitch=").append(killSwitch)
            append(", minSdkVersion=").append(minSdkVersion)
            append(")")
        }
    }
}
