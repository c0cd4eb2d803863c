/*
 * Decodes MessageAutoCompleteOrderMetaData from a structure with createdAt, orderId and event. The
 * timestamp is read as a ZonedDateTime through DateSerializers.zonedDateTime. The result is built
 * into a local and endStructure is called before returning. All of this happens inside run, so
 * each decoding call goes to the opened composite decoder.
 */
package app.mappers

import app.achievements.model.CategoryAchievement
import app.selvovo.com.domain.models.achivements.Achievement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.messages2.MessageAutoCompleteOrderMetaData
import util.DateSerializers
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy

object MessageAutoCompleteOrderMetaDataSerializer : DeserializationStrategy<MessageAutoCompleteOrderMetaData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("MessageAutoCompleteOrderMetaData") {
        // createdAt takes its descriptor from DateSerializers.zonedDateTime, the same serializer
        // that reads it.
        element("createdAt", DateSerializers.zonedDateTime.descriptor)
        element<String>("orderId")
        element<String>("event")
    }

    override fun deserialize(decoder: Decoder): MessageAutoCompleteOrderMetaData {
        var time: ZonedDateTime? = null
        var orderId: String = ""
        var event: String = ""

        // run makes the composite decoder the receiver, so decodeElementIndex, the element reads
        // and endStructure all target it.
        decoder.beginStructure(descriptor).run {
            while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    // The nullable read accepts an explicit null createdAt, in which case time
                    // stays null.
                    0 -> time = decodeNullableSerializableElement(descriptor, idx, DateSerializers.zonedDateTime)
                    1 -> orderId = decodeStringElement(descriptor, idx)
                    2 -> event = decodeStringElement(descriptor, idx)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index: $idx")
                }
            }
            // completedAt needs a time, so a missing or null createdAt makes the !! throw a
            // NullPointerException.
            val result = MessageAutoCompleteOrderMetaData(
                completedAt = time!!,
                id = orderId,
                messageEvent = event
            )
            // The structure is closed only after the result has been built successfully.
            endStructure(descriptor)
            // Because run is inline, this return exits deserialize itself, not just the lambda.
            return result
        }
    }
}
