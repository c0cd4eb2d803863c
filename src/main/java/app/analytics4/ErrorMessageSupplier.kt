/*
 * Builds an event log message only when invoked: variant 0 gives the event's params encoded as
 * JSON, 1 an oversized-size rejection, and any other an event_id failure.
 */
package app.analytics4

import kotlinx.serialization.json.JsonObject

internal class ErrorMessageSupplier(
    private val source: EventDraft,
    private val variant: Int,
) : () -> Any {

    /**
     * The rejection is not stored; this constructor always selects variant 1.
     */
    constructor(source: EventDraft, rejection: OversizedEventRejection) : this(source, 1)

    override fun invoke(): Any = when (variant) {
        0 -> {
            val format = EventParamsCodec.json
            format.encodeToString(JsonObject.serializer(), source.params)
        }
        1 -> "Event rejected: ${source.name} \u2014 event exceeds the maximum serialized size"
        else -> "Event rejected: ${source.name} \u2014 event_id generation failed"
    }
}
