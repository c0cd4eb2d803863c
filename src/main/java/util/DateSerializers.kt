/*
 * Serializes LocalDate and ZonedDateTime as plain strings through kotlinx.serialization. Each one
 * writes the value's toString and reads it back with the matching parse, so the text round-trips
 * only in ISO form.
 */
package util

import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A date written as yyyy-MM-dd. */
object DateSerializers : KSerializer<LocalDate> {
    /**
     * The STRING kind lets formats such as JSON hold the date as a bare string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    /**
     * Text not in yyyy-MM-dd form makes LocalDate.parse throw a DateTimeParseException, and that
     * fails the whole decode.
     */
    override fun deserialize(decoder: Decoder): LocalDate = LocalDate.parse(decoder.decodeString())

    /** A zoned date-time written as ISO-8601 text, such as 2024-05-01T10:15:30+03:00. */
    val zonedDateTime: KSerializer<ZonedDateTime> = object : KSerializer<ZonedDateTime> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: ZonedDateTime) = encoder.encodeString(value.toString())

        // toString may append a bracketed zone ID, as in ...+02:00[Europe/Paris], which parse
        // accepts, so a region zone survives the round trip.
        override fun deserialize(decoder: Decoder): ZonedDateTime = ZonedDateTime.parse(decoder.decodeString())
    }
}
