/*
 * Reads AppRatingParams from a one-element structure holding dailyLimit; only decoding is offered,
 * because the object implements DeserializationStrategy rather than a full serializer.
 */
package app.mappers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.premium.AppRatingParams

object AppRatingParamsSerializer : DeserializationStrategy<AppRatingParams> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("AppRatingParams") {
            element<Int>("dailyLimit")
        }

    override fun deserialize(decoder: Decoder): AppRatingParams {
        val compositeDecoder = decoder.beginStructure(descriptor)

        // Stays 0 if the input has no dailyLimit element, so a missing limit decodes as zero.
        var dailyLimit = 0;

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> dailyLimit = compositeDecoder.decodeIntElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // The structure is closed inside apply, after construction, so the result is returned only
        // once endStructure has completed.
        return AppRatingParams(
            dailyLimit,
        ).apply {
            compositeDecoder.endStructure(descriptor)
        }
    }
}
