/*
 * Decodes achievement metadata into MessageAchievementMetaData from a message code and a reward
 * amount, treating both keys as optional and nullable. It implements only DeserializationStrategy,
 * so it can be used where a decoder is expected but offers no way to encode.
 */
package app.mappers

import app.messages2.MessageAchievementMetaData
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.decodeStructure

object MessageAchievementMetaDataSerializer : DeserializationStrategy<MessageAchievementMetaData> {
    /**
     * message_code is index 0 and reward_amount is index 1; both are declared nullable, so an
     * explicit null value decodes without error.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("MessageAchievementMetaData") {
        element<String?>("message_code", isOptional = true)
        element<Double?>("reward_amount", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MessageAchievementMetaData {
        return decoder.decodeStructure(descriptor) {
            // Absent or null keys leave messageCode as "" and rewardAmount as 0.0 rather than null.
            var messageCode = ""
            var rewardAmount = 0.0

            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    DECODE_DONE -> break@loop
                    0 -> messageCode = decodeNullableSerializableElement(descriptor, index, String.serializer()) ?: ""
                    // A present null reward is mapped to 0.0 by the elvis operator; for example, a
                    // null reward_amount with message_code "x" yields ("x", 0.0).
                    1 -> rewardAmount = decodeNullableSerializableElement(descriptor, index, Double.serializer()) ?: 0.0
                    else -> error("Unexpected index: $index")
                }
            }

            MessageAchievementMetaData(messageCode, rewardAmount)
        }
    }
}
