/*
 * Decodes DealItemMetadata, a structure holding a list of commissions, a holds Amount and a
 * conversion rate. The nested parts are handed to DealCommissionSerializer and
 * DealHoldsSerializer. Because the descriptor embeds those serializers' descriptors, any change to
 * their shape changes this one too. Absent elements fall back to an empty list, a null holds and
 * 0.0.
 */
package app.mappers

import deals.DealItemMetadata
import app.selvovo.game.Amount
import app.selvovo.game.DealCommission
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DealItemMetadataSerializer : KSerializer<DealItemMetadata> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DealItemMetadata") {
            // The list descriptor wraps DealCommissionSerializer's descriptor, so each commission
            // is a nested type/value structure.
            element("commissions", ListSerializer(DealCommissionSerializer).descriptor)
            element("holds", DealHoldsSerializer.descriptor)
            element<Double>("conversionRate")
        }

    override fun serialize(encoder: Encoder, value: DealItemMetadata) {
        throw NotImplementedError()
    }

    override fun deserialize(decoder: Decoder): DealItemMetadata {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Defaults used when the input lacks an element: no commissions, no holds, zero rate.
        var commissions: List<DealCommission> = emptyList()
        var holds: Amount? = null
        var conversionRate: Double = 0.0

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // elements are read against this serializer's descriptor
                0 -> commissions = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    ListSerializer(DealCommissionSerializer)
                )

                // DealHoldsSerializer opens and closes its own nested structure, so this decoder
                // resumes right after the holds object.
                1 -> holds = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    DealHoldsSerializer
                )

                2 -> conversionRate = compositeDecoder.decodeDoubleElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // holds may still be null here, and then DealItemMetadata receives null when the input has
        // no holds element.
        return DealItemMetadata(
            commissions = commissions,
            holds = holds,
            conversionRate = conversionRate,
        ).apply {
            // endStructure closes the outer structure once every element has been consumed.
            compositeDecoder.endStructure(descriptor)
        }
    }
}
