/*
 * Decodes an Achievement from a structured format by reading its seven named elements in whatever
 * order the decoder reports them, then building the object once the input signals it is done. The
 * descriptor fixes each element's name, type and index, and deserialize maps those same indices
 * back to fields, so the two must change together.
 */
package app.mappers

import app.selvovo.com.domain.models.achivements.Achievement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AchievementSerializer : KSerializer<Achievement> {
    /**
     * Element order here defines the indices 0 to 6 that deserialize matches on; inserting or
     * reordering an element shifts every later index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("Achievement") {
            element<String>("achievementId")
            element<String>("categoryId")
            element<String>("awardTitle")
            element<Int>("position")
            element<String>("url")
            element<Boolean>("isActive")
            element<Long>("createdAt")
        }

    override fun serialize(encoder: Encoder, value: Achievement) {
        throw NotImplementedError()
    }

    override fun deserialize(decoder: Decoder): Achievement {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Each field starts at a default (empty string, 0, false, 0L), so an element missing from
        // the input leaves that default in the result instead of failing.
        var achievementId = ""
        var categoryId = ""
        var awardTitle = ""
        var position = 0
        var url = ""
        var isActive = false
        var createdAt = 0L

        while (true) {
            // decodeElementIndex reports indices in input order, not descriptor order: a record
            // like {"position":3,"achievementId":"a"} yields 3, then 0, then DECODE_DONE.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> achievementId = compositeDecoder.decodeStringElement(descriptor, index)
                1 -> categoryId = compositeDecoder.decodeStringElement(descriptor, index)
                2 -> awardTitle = compositeDecoder.decodeStringElement(descriptor, index)
                3 -> position = compositeDecoder.decodeIntElement(descriptor, index)
                4 -> url = compositeDecoder.decodeStringElement(descriptor, index)
                5 -> isActive = compositeDecoder.decodeBooleanElement(descriptor, index)
                6 -> createdAt = compositeDecoder.decodeLongElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // url is passed out of descriptor order; the named arguments make argument order
        // irrelevant.
        return Achievement(
            achievementId = achievementId,
            categoryId = categoryId,
            awardTitle = awardTitle,
            position = position,
            isActive = isActive,
            createdAt = createdAt,
            url = url,
        ).apply {
            // endStructure runs inside apply, after the object is built and before it is returned,
            // closing the structure that beginStructure opened.
            compositeDecoder.endStructure(descriptor)
        }
    }
}
