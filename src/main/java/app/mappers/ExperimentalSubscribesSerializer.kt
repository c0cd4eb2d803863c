/*
 * Decodes an AnalyticsSample from a six-element structure whose element names differ from the
 * resulting properties. appTime becomes id, firstVisitAt and signature become the start and end
 * dates, sid becomes isTest, isSystemShiftIdSorted becomes screens, and openRate becomes uiClicks.
 * Dates are read through DateSerializers and the list through a string-list serializer. Values are
 * gathered first, and the object is built only after DECODE_DONE, where both dates are checked.
 */
package app.mappers

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.premium.AnalyticsSample
import util.DateSerializers

object ExperimentalSubscribesSerializer : KSerializer<AnalyticsSample> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ExperementalSubscribes") {
            element<String>("appTime")
            // Both dates are optional in the descriptor, so the decoder accepts input without
            // them; the requirement is enforced only after the loop.
            element("firstVisitAt", DateSerializers.descriptor, isOptional = true)
            element("signature", DateSerializers.descriptor, isOptional = true)
            // Declared as an Int and read as one, then turned into the Boolean sid.
            element<Int>("sid")
            element<Boolean>("isSystemShiftIdSorted")
            // The element named openRate holds a list of strings and ends up as uiClicks.
            element<List<String>>(
                "openRate",
                isOptional = true
            )
        }

    override fun serialize(encoder: Encoder, value: AnalyticsSample) {
        throw NotImplementedError()
    }

    override fun deserialize(decoder: Decoder): AnalyticsSample {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // sid is a Boolean although its element is an Int; any value other than 1, for example 0
        // or 2, reads as false.
        var isSystemShiftIdSorted = false
        var sid = false
        var appTime: String = ""
        var firstVisitAt: LocalDate? = null
        var signature: LocalDate? = null
        var splitBitmaps: List<String> = emptyList()

        // The label makes the break target explicit, so it leaves the while loop and not just the
        // when.
        mainLoop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> appTime = compositeDecoder.decodeStringElement(descriptor, index)
                // DateSerializers yields a LocalDate here, the same serializer whose descriptor
                // the date elements declare.
                1 -> firstVisitAt = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    DateSerializers
                )

                2 -> signature = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    DateSerializers
                )

                // the flag arrives as an int, 1 meaning true
                3 -> sid = compositeDecoder.decodeIntElement(descriptor, index) == 1

                // Unlike sid, this flag is read directly as a Boolean element.
                4 -> isSystemShiftIdSorted = compositeDecoder.decodeBooleanElement(descriptor, index)
                // Each entry is decoded with String.serializer(); a missing element leaves an
                // empty list.
                5 -> splitBitmaps = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    ListSerializer(String.serializer())
                )

                else -> error("Unexpected index: $index")
            }
        }

        // Both dates are required here: if either date element was absent, a
        // SerializationException names the missing field.
        return AnalyticsSample(
            id = appTime,
            startDate = firstVisitAt
                ?: throw SerializationException("Field 'firstVisitAt' is required for type ${descriptor.serialName}"),
            endDate = signature
                ?: throw SerializationException("Field 'signature' is required for type ${descriptor.serialName}"),
            isTest = sid,
            screens = isSystemShiftIdSorted,
            uiClicks = splitBitmaps
        ).apply {
            // endStructure runs only after both date checks pass, since a thrown exception
            // prevents construction.
            compositeDecoder.endStructure(descriptor)
        }
    }
}
