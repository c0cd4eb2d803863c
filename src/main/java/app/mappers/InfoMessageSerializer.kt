/*
 * Decodes a remote info message object into InfoMessage field by field, with the descriptor's
 * element order defining the index each branch of deserialize handles. Strings, ints and doubles
 * are read directly, the two dates go through DateSerializers.localDate, and versions goes through
 * IntArraySerializer before being turned into a list. Writing is not supported and throws
 * SerializationNotSupportedException.
 */
package app.mappers

import app.selvovo.com.domain.models.remote.InfoMessage
import app.datetime.DateSerializers
import app.errors.SerializationNotSupportedException
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

object InfoMessageSerializer : KSerializer<InfoMessage> {
    /**
     * Because this is a getter, a new descriptor is built on each access; its twelve elements map
     * to indices 0 to 11, so inserting or reordering one shifts every later index handled by the
     * when below.
     */
    override val descriptor: SerialDescriptor get() = buildClassSerialDescriptor("InfoMessage") {
        element<String>("id", isOptional = true)
        element<String>("title", isOptional = true)
        element<String>("description", isOptional = true)
        element<String>("buttonText", isOptional = true)
        element("startDate", DateSerializers.localDate.descriptor, isOptional = true)
        element("endDate", DateSerializers.localDate.descriptor, isOptional = true)
        element<Int>("skipMessageHour", isOptional = true)
        element<Double>("displayFrequency", isOptional = true)
        element<String>("buttonLink", isOptional = true)
        element<Int>("is_test", isOptional = true)
        element<List<Int>>("versions", isOptional = true)
        element<String>("resources", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): InfoMessage {
        return decoder.decodeStructure(descriptor) {
            var messageId: String = ""
            var title: String = ""
            var description: String = ""
            var buttonText: String = ""
            // The dates start as null and have no fallback: if startDate or endDate is absent or
            // decoded as null, the !! at construction throws.
            var startDate: LocalDate? = null
            var endDate: LocalDate? = null
            var skipMessageHour: Int = 0
            var displayFrequency: Double = 0.0
            var buttonLink: String = ""
            var isTest: Boolean = false
            // versions defaults to an empty array, so a missing key yields an empty list, while an
            // explicit null decoded at index 10 reaches the !! below and throws.
            var versions: IntArray? = IntArray(0)
            var additionalNotifications: String? = null

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> messageId = decodeStringElement(descriptor, index)
                    1 -> title = decodeStringElement(descriptor, index)
                    2 -> description = decodeStringElement(descriptor, index)
                    3 -> buttonText = decodeStringElement(descriptor, index)
                    8 -> buttonLink = decodeStringElement(descriptor, index)
                    4 -> startDate = decodeNullableSerializableElement(descriptor, 4, DateSerializers.localDate, null)
                    5 -> endDate = decodeNullableSerializableElement(descriptor, 5, DateSerializers.localDate, null)
                    6 -> skipMessageHour = decodeIntElement(descriptor, index)
                    7 -> displayFrequency = decodeDoubleElement(descriptor, index)
                    // is_test arrives as an integer and only the value 1 becomes true; 0, 2 or any
                    // other number gives false.
                    9 -> isTest = decodeIntElement(descriptor, index) == 1
                    10 -> versions = decodeNullableSerializableElement(descriptor, 10, IntArraySerializer(), null)
                    // The "resources" key is stored as additionalNotifications, which stays null
                    // when the key is absent.
                    11 -> additionalNotifications = decodeStringElement(descriptor, index)
                    else -> error("Unexpected index: $index")
                }
            }

            InfoMessage(
                messageId,
                title,
                description,
                buttonText,
                startDate!!,
                endDate!!,
                skipMessageHour,
                displayFrequency,
                buttonLink,
                isTest,
                versions!!.toList(),
                additionalNotifications,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: InfoMessage) {
        throw SerializationNotSupportedException()
    }
}
