/*
 * Converts a CurrencyPair to and from a four-element structure of pair, type, an optional icon and
 * isPremium. Encoding writes each element at its fixed descriptor index and leaves out a null
 * icon. Decoding reads elements in any order and tolerates a missing or unreadable icon. The
 * indices 0 to 3 appear in the descriptor, serialize and deserialize, and must stay aligned across
 * all three.
 */
package app.mappers

import app.selvovo.com.domain.models.CurrencyPair
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CurrencyPairSerializer : KSerializer<CurrencyPair> {
    // a new descriptor is built on every access
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("CurrencyPair") {
            element<String>("pair")
            element<Int>("type")
            // Marked optional so a record without an icon still matches the descriptor; serialize
            // depends on this when it leaves out a null icon.
            element<String>("icon", isOptional = true)
            element<Boolean>("isPremium")
        }

    override fun serialize(encoder: Encoder, value: CurrencyPair) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.pair)
        compositeEncoder.encodeIntElement(descriptor, 1, value.type)
        // A null icon writes nothing at index 2, so the output carries three elements; decoding
        // that output leaves icon null.
        value.icon?.let { compositeEncoder.encodeStringElement(descriptor, 2, it) }
        compositeEncoder.encodeBooleanElement(descriptor, 3, value.isPremium)

        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CurrencyPair {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Absent elements keep these defaults: pair empty, type 0, icon null, isPremium false.
        var pair: String = ""
        var type: Int = 0
        var icon: String? = null
        var isPremium: Boolean = false

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> pair = compositeDecoder.decodeStringElement(descriptor, index)
                1 -> type = compositeDecoder.decodeIntElement(descriptor, index)
                // an unreadable icon is dropped instead of failing the whole pair
                2 -> icon = kotlin.runCatching { compositeDecoder.decodeStringElement(descriptor, index) }.getOrNull()
                3 -> isPremium = compositeDecoder.decodeBooleanElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // Named arguments build the pair; endStructure then runs in apply before the value is
        // returned.
        return CurrencyPair(
            pair = pair,
            type = type,
            icon = icon,
            isPremium = isPremium
        ).apply {
            compositeDecoder.endStructure(descriptor)
        }
    }
}
