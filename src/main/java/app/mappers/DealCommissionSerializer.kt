/*
 * Maps a DealCommission to a structure of a type-name string and a double value, and back again.
 * The enum is written by its constant name and read back with valueOf, so the text must match a
 * CommissionType constant exactly, case included. The Kotlin property amount travels under the
 * element name value.
 */
package app.mappers

import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DealCommissionSerializer : KSerializer<DealCommission> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DealComission") {
            element<String>("type")
            element<Double>("value")
        }

    override fun serialize(encoder: Encoder, value: DealCommission) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Writes the enum constant's name, the exact form valueOf expects when decoding.
        compositeEncoder.encodeStringElement(descriptor, 0, value.type.name)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.amount)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealCommission {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var type: CommissionType? = null
        var value: Double = 0.0

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // valueOf throws IllegalArgumentException for any string that is not a constant
                // name, which aborts decoding of this commission.
                0 -> type = CommissionType.valueOf(compositeDecoder.decodeStringElement(descriptor, index))
                1 -> value = compositeDecoder.decodeDoubleElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // A type element must be present in the input; without one, type stays null and the !!
        // throws a NullPointerException.
        return DealCommission(
            type = type!!,
            amount = value
        ).apply {
            compositeDecoder.endStructure(descriptor)
        }
    }
}
