/*
 * Holds one queued event as fixed values: ids, sequence numbers, timing, build, JSON params, byte
 * size and delivery state. It gives the event value semantics, so two entities are equal, hash
 * alike and print alike only when all eleven fields match.
 */
package app.analytics4

/** The durable shape of one queued event. */
public class EventEntity(
    public val eventId: String,
    public val seq: Long,
    public val name: String,
    public val userId: String?,
    public val sessionId: String,
    public val timestampMs: Long,
    public val sessionSeq: Long,
    public val appBuild: Long,
    public val paramsJson: String,
    public val serializedSize: Int,
    public val deliveryState: EventDeliveryState,
) {
    /**
     * Compares every field, including the nullable userId and the deliveryState.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is EventEntity &&
            eventId == other.eventId &&
            seq == other.seq &&
            name == other.name &&
            userId == other.userId &&
            sessionId == other.sessionId &&
            timestampMs == other.timestampMs &&
            sessionSeq == other.sessionSeq &&
            appBuild == other.appBuild &&
            paramsJson == other.paramsJson &&
            serializedSize == other.serializedSize &&
            deliveryState == other.deliveryState)

    /**
     * Combines the fields in the same order that equals checks them, multiplying the running value
     * by 31 at each step and letting Int overflow wrap. Any field added to equals must be added
     * here too.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + seq.hashCode()
        result = 31 * result + name.hashCode()
        // A null userId contributes 0.
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + timestampMs.hashCode()
        result = 31 * result + sessionSeq.hashCode()
        result = 31 * result + appBuild.hashCode()
        result = 31 * result + paramsJson.hashCode()
        // serializedSize is already an Int, so it is added as it is.
        result = 31 * result + serializedSize
        result = 31 * result + deliveryState.hashCode()
        return result
    }

    override fun toString(): String =
        "EventEntity(eventId=$eventId, seq=$seq, name=$name, userId=$userId, " +
            "sessionId=$sessionId, timestampMs=$timestampMs, sessionSeq=$sessionSeq, " +
            "appBuild=$appBuild, paramsJson=$paramsJson, serializedSize=$serializedSize, " +
            "deliveryState=$deliveryState)"
}
