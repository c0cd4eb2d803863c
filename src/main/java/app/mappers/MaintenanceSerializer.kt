/*
 * Decodes a maintenance window object into Maintenance, reading three date-time fields through
 * DateSerializers.localDateTime plus a numeric skipMessageHour and an integer test flag. The
 * descriptor's element order fixes indices 0 to 4 used by deserialize. Encoding is not supported
 * and throws SerializationNotSupportedException.
 */
package app.mappers

import app.selvovo.game.Maintenance
import app.datetime.DateSerializers
import app.errors.SerializationNotSupportedException
import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

object MaintenanceSerializer : KSerializer<Maintenance> {
    override val descriptor: SerialDescriptor get() = buildClassSerialDescriptor("Maintenance") {
        element("startDate", DateSerializers.localDateTime.descriptor, isOptional = true)
        element("endDate", DateSerializers.localDateTime.descriptor, isOptional = true)
        element("startNotifyDate", DateSerializers.localDateTime.descriptor, isOptional = true)
        element<Double>("skipMessageHour", isOptional = true)
        element<Int>("is_test", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): Maintenance {
        return decoder.decodeStructure(descriptor) {
            // All three dates must appear with non-null values, otherwise the !! checks at
            // construction throw; skipMessageHour and isTest fall back to 0.0 and false.
            var startDate: LocalDateTime? = null
            var endDate: LocalDateTime? = null
            var startNotifyDate: LocalDateTime? = null
            var skipMessageHour: Double = 0.0
            var isTest = false
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> startDate = decodeNullableSerializableElement(descriptor, index, DateSerializers.localDateTime, null)
                    1 -> endDate = decodeNullableSerializableElement(descriptor, index, DateSerializers.localDateTime, null)
                    2 -> startNotifyDate = decodeNullableSerializableElement(descriptor, index, DateSerializers.localDateTime, null)
                    3 -> skipMessageHour = decodeDoubleElement(descriptor, index)
                    // Only the integer 1 marks the maintenance as a test; any other value leaves
                    // isTest false.
                    4 -> isTest = decodeIntElement(descriptor, index) == 1
                    else -> error("Unexpected index: $index")
                }
            }

            // The constructor takes startNotifyDate first, before startDate and endDate, which
            // differs from the descriptor order, so arguments are placed by position here rather
            // than by index.
            Maintenance(startNotifyDate!!, startDate!!, endDate!!, skipMessageHour!!, isTest)
        }
    }

    override fun serialize(encoder: Encoder, value: Maintenance) {
        throw SerializationNotSupportedException()
    }
}
