/*
 * Decodes a two-field object into ExperimentalSubscriptions, reading "year" and "month" as strings
 * by their position in the descriptor. Encoding is not supported and throws
 * SerializationNotSupportedException.
 */
package app.mappers

import app.errors.SerializationNotSupportedException
import app.premium.ExperementalSubscribes as ExperimentalSubscriptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

object ExperementalSubscribesSerializer : KSerializer<ExperimentalSubscriptions> {
    /**
     * Element order fixes the indices the decoder returns: year is 0 and month is 1, matching the
     * branches in deserialize, so reordering these lines would swap the two fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ExperementalSubscribes") {
            element<String>("year", isOptional = true)
            element<String>("month", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): ExperimentalSubscriptions {
        return decoder.decodeStructure(descriptor) {
            // Keys missing from the input leave their field as an empty string, so an input
            // holding only month yields a year of "".
            var year = ""
            var month = ""
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> year = decodeStringElement(descriptor, index)
                    1 -> month = decodeStringElement(descriptor, index)
                    else -> error("Unexpected index: $index")
                }
            }

            ExperimentalSubscriptions(year, month)
        }
    }

    override fun serialize(encoder: Encoder, value: ExperimentalSubscriptions) {
        throw SerializationNotSupportedException()
    }
}
