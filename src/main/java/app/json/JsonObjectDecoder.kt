/*
 * Decodes a JsonObject as a flat run of alternating keys and values, so each entry gives its key
 * at an even position and its value at the next odd one.
 */
package app.json

import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonObjectDecoder(
    json: JsonCodec,
    val value: JsonObject
) : AdEvent(json, value) {

    val keys = value.keys.toList()

    // Every entry is decoded twice: once for its key, once for its value.
    val count = keys.size * 2
    var position = -1

    /**
     * Chooses by the current position rather than the tag. With keys [a, b], position 2 yields
     * JsonPrimitive("b") and position 3 yields the value under b, so nextIndex must advance before
     * each lookup.
     */
    override fun elementAt(tag: String): JsonElement {
        return if (position % 2 == 0) {
            JsonPrimitive(tag)
        } else {
            value.getValue(tag)
        }
    }

    override fun tagAt(descriptor: SerialDescriptor, index: Int): String {
        return keys[index / 2]
    }

    /**
     * Replaces the inherited end-of-structure step with no action.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun jsonValue(): JsonElement = value
    override fun jsonObject(): JsonObject = value

    override fun nextIndex(descriptor: SerialDescriptor): Int {
        if (position >= count - 1) {
            return -1
        }
        position++
        return position
    }
}
