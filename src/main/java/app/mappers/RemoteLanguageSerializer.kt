/*
 * Decodes a two-field object, named RemoteLanguage in its descriptor, into DemoPartner by reading
 * percentage as a double and url as a string. Encoding is not supported and throws
 * SerializationNotSupportedException.
 */
package app.mappers

import app.errors.SerializationNotSupportedException
import app.premium.DemoPartner
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

object RemoteLanguageSerializer : KSerializer<DemoPartner> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("RemoteLanguage") {
            element<Double>("percentage", isOptional = true)
            element<String>("url", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): DemoPartner {
        return decoder.decodeStructure(descriptor) {
            // Missing keys keep these defaults, so an input holding only url gives a DemoPartner
            // with minValue 0.0.
            var percentage = 0.0
            var url = ""

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> percentage = decodeDoubleElement(descriptor, index)
                    1 -> url = decodeStringElement(descriptor, index)
                    else -> error("Unexpected index: $index")
                }
            }

            // The decoded percentage is passed as the minValue argument with no scaling, so 12.5
            // stays 12.5.
            DemoPartner(
                minValue = percentage,
                url = url,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: DemoPartner) {
        throw SerializationNotSupportedException()
    }
}
