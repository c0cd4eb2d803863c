/*
 * Exposes a JsonArray to the inherited decoding base one element at a time: each tag is the
 * element's position as a decimal string, and elementAt parses that tag back to look the element
 * up.
 */
package app.json

import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

class JsonArrayDecoder(
    json: JsonCodec,
    val array: JsonArray,
) : Bounds(json, null) {

    val size: Int = array.size
    var index: Int = -1

    override fun elementAt(tag: String): JsonElement {
        val index = Integer.parseInt(tag)
        return array[index]
    }

    override fun tagAt(descriptor: SerialDescriptor, index: Int): String {
        return index.toString()
    }

    override fun jsonValue(): JsonElement {
        return array
    }

    /**
     * Returns 0, 1, … size - 1 in turn and then -1; an empty array returns -1 on the first call.
     */
    override fun nextIndex(descriptor: SerialDescriptor): Int {
        if (index >= size - 1) {
            return -1
        }
        index++
        return index
    }
}
