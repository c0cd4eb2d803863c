/*
 * Decodes an Amount from a structure with a required qAmount and an optional dateTime. Both
 * elements are doubles, and only qAmount reaches the result.
 */
package app.mappers

import app.selvovo.game.Amount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DealHoldsSerializer : KSerializer<Amount> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DealHolds") {
            element<Double>("qAmount")
            // Optional, so input without a dateTime still decodes.
            element<Double>("dateTime", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: Amount) {
        throw NotImplementedError()
    }

    override fun deserialize(decoder: Decoder): Amount {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // A missing qAmount leaves 0.0, producing a zero Amount rather than an error.
        var qAmount = 0.0
        var dateTime = 0.0

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> qAmount = compositeDecoder.decodeDoubleElement(descriptor, index)
                // read to consume the element; the value is not used
                1 -> dateTime = compositeDecoder.decodeDoubleElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // Amount is built from qAmount alone; the structure is closed in apply before the value is
        // returned.
        return Amount(
            qAmount,
        ).apply {
            compositeDecoder.endStructure(descriptor)
        }
    }
}
