/*
 * Decodes a CategoryAchievement from a structure holding a title string and an optional list of
 * achievements, each read through AchievementSerializer; encoding is not supported.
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

/* Another version's serializer (its Achievement fields and CategoryAchievement shape are not this
 * version's), moved here unchanged from MessageAutoCompleteOrderMetaDataSerializer.kt; out. */
object CategoryAchievementSerializer : KSerializer<CategoryAchievement> {
    /**
     * Element order fixes the indexes that deserialize matches on: title is 0, achievements 1.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("MessageAutoCompleteOrderMetaData") {
            element<String>("title")
            element("achievements", ListSerializer(AchievementSerializer).descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: CategoryAchievement) {
        throw NotImplementedError()
    }

    override fun deserialize(decoder: Decoder): CategoryAchievement {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Both fields start at defaults, so input that omits one still decodes; a missing
        // achievements list yields an empty list.
        var title: String = ""
        var achievements: List<Achievement> = emptyList()

        // Formats may return indexes in any order, so the loop reads until DECODE_DONE rather than
        // once per element; an index other than 0 or 1 throws IllegalStateException.
        mainLoop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> title = compositeDecoder.decodeStringElement(descriptor, index)
                1 -> achievements = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    ListSerializer(AchievementSerializer)
                )

                else -> error("Unexpected index: $index")
            }
        }

        return CategoryAchievement(
            title = title,
            achievements = achievements
        ).apply {
            // endStructure runs inside apply, after the object is built and before it is returned,
            // closing what beginStructure opened.
            compositeDecoder.endStructure(descriptor)
        }
    }
}
