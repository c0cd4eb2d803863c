/*
 * Gives kotlinx.serialization two java.time serializers. localDate is util.DateSerializers, handed
 * over unchanged. localDateTime stores a date-time as one string, written by
 * LocalDateTime.toString and read back by LocalDateTime.parse, so both ends use the ISO local
 * form.
 */
package app.datetime

import java.time.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The date serializers the remote-config decoders name: dates as yyyy-MM-dd, date-times as ISO. */
object DateSerializers {
    val localDate: KSerializer<java.time.LocalDate> = util.DateSerializers

    val localDateTime: KSerializer<LocalDateTime> = object : KSerializer<LocalDateTime> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: LocalDateTime) = encoder.encodeString(value.toString())

        // Text with a zone offset, or in any other pattern, makes parse throw, and the decode
        // fails.
        override fun deserialize(decoder: Decoder): LocalDateTime = LocalDateTime.parse(decoder.decodeString())
    }
}
