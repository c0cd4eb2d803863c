package app.analytics4

import app.notify.ConfigLambda
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/** Event serialization helpers. */
public object EventEncoder {

    /**
     * Shared codec that turns each string field in buildEventJson into a quoted, escaped JSON
     * string.
     */
    public val lazyCodec: Json = Json(builderAction = ConfigLambda(19))

    /**
     * Byte length of the UTF-8 encoding of this string, computed without
     * allocating a byte array. Each UTF-16 code unit counts as 1–3 bytes,
     * and a valid surrogate pair counts as one 4-byte code point.
     */
    public fun String.utf8ByteLength(): Int {
        // Worked example: "aé€😀" counts 1 + 2 + 3 + 4 = 10 bytes, though its length is 5 UTF-16
        // units.
        var total = 0
        var i = 0
        val length = this.length
        while (i < length) {
            val c = this[i]
            when {
                // Code points below 0x80 are ASCII and take one byte.
                c.code < 0x80 -> { total += 1; i++ }
                // Code points from 0x80 to 0x7FF take two bytes, e.g. "é" at 0xE9.
                c.code < 0x800 -> { total += 2; i++ }
                // A high surrogate followed by a low surrogate is one
                // code point: consume both units for 4 bytes. An unpaired
                // surrogate falls through and is counted as 3 bytes.
                Character.isHighSurrogate(c) &&
                    i + 1 < length &&
                    Character.isLowSurrogate(this[i + 1]) -> {
                    total += 4
                    i += 2
                }
                else -> {
                    total += 3
                    i++
                }
            }
        }
        return total
    }

    /**
     * Build the batch wrapper JSON prefix for a given batch timestamp.
     */
    public fun batchHeader(batchTimestampMs: Long): String =
        "{\"sent_at\":$batchTimestampMs,\"events\":["

    /**
     * Build one event JSON string.
     *
     * Field order: event_id, name, user_id, session_id, timestamp, seq,
     * session_seq, app_build, params. paramsJson is appended as-is, so it
     * must already be serialized JSON.
     */
    public fun buildEventJson(
        eventId: String,
        name: String,
        userId: String?,
        sessionId: String,
        timestamp: Long,
        seq: Long,
        sessionSeq: Long,
        appBuild: Long,
        paramsJson: String,
    ): String = buildString(paramsJson.length + 256) {
        // String values are JSON-encoded so quotes, backslashes or control
        // characters still yield valid JSON.
        append("""{"event_id":""").append(lazyCodec.encodeToString(String.serializer(), eventId))
        append(""","name":""").append(lazyCodec.encodeToString(String.serializer(), name))
        append(""","user_id":""")
        // A missing user is written as the JSON literal null, not the quoted string "null".
        if (userId == null) append("null") else append(lazyCodec.encodeToString(String.serializer(), userId))
        append(""","session_id":""").append(lazyCodec.encodeToString(String.serializer(), sessionId))
        // Numeric fields are written bare as JSON numbers, so they need no escaping.
        append(""","timestamp":""").append(timestamp)
        append(""","seq":""").append(seq)
        append(""","session_seq":""").append(sessionSeq)
        append(""","app_build":""").append(appBuild)
        // paramsJson goes in unescaped, so malformed input makes the whole event invalid JSON.
        append(""","params":""").append(paramsJson)
        append('}')
    }
}
