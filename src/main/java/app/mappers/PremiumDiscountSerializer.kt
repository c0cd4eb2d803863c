/*
 * Decodes a PremiumDiscount by reading indexed elements into locals until the decoder reports
 * done, then copying them onto the model's fields under different names. The seven string fields
 * default to empty and value to 0.0 when absent, while both dates are required. Only decoding is
 * supported; serialize throws NotImplementedError.
 */
package app.mappers

import app.premium.PremiumDiscount
import app.datetime.DateSerializers
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PremiumDiscountSerializer : KSerializer<PremiumDiscount> {
    /**
     * Built once as a stored property; the element order defines the indices 0 to 9, so reordering
     * entries changes which branch decodes each key.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PremiumDiscount") {
        element<String>("typeCode")
        element<String>("typeName")
        element<String>("store")
        element<String>("promoName")
        element<String>("productCode")
        element<String>("name")
        element<String>("description")
        element("startDate", DateSerializers.localDate.descriptor)
        element("endDate", DateSerializers.localDate.descriptor)
        element<Double>("value")
    }

    override fun deserialize(decoder: Decoder): PremiumDiscount {
        var typeCode = ""
        var typeName = ""
        var store = ""
        var promoName = ""
        var productCode = ""
        var name = ""
        var description = ""
        var startDate: LocalDate? = null
        var endDate: LocalDate? = null
        var value = 0.0

        decoder.beginStructure(descriptor).run {
            loop@ while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> typeCode = decodeStringElement(descriptor, idx)
                    1 -> typeName = decodeStringElement(descriptor, idx)
                    2 -> store = decodeStringElement(descriptor, idx)
                    3 -> promoName = decodeStringElement(descriptor, idx)
                    4 -> productCode = decodeStringElement(descriptor, idx)
                    5 -> name = decodeStringElement(descriptor, idx)
                    6 -> description = decodeStringElement(descriptor, idx)
                    // The nullable decode lets an explicit null through here; it then fails at
                    // startDate!! when the model is built.
                    7 -> startDate = decodeNullableSerializableElement(descriptor, idx, DateSerializers.localDate)
                    8 -> endDate = decodeNullableSerializableElement(descriptor, idx, DateSerializers.localDate)
                    9 -> value = decodeDoubleElement(descriptor, idx)
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> error("Unexpected index: $idx")
                }
            }
            // Keys are renamed: typeCode becomes id, typeName title, store imageDialog, promoName
            // imagePremBuy, productCode imageProfile, name offeringYear, description offeringMonth
            // and value skipSpecialOffersHour. For example, input without value gives
            // skipSpecialOffersHour 0.0.
            val result = PremiumDiscount(
                id = typeCode,
                title = typeName,
                imageDialog = store,
                imagePremBuy = promoName,
                imageProfile = productCode,
                offeringYear = name,
                offeringMonth = description,
                startDate = startDate!!,
                endDate = endDate!!,
                skipSpecialOffersHour = value
            )
            // Closed only after construction, so a missing date throws NullPointerException before
            // endStructure runs.
            endStructure(descriptor)
            return result
        }
    }

    override fun serialize(encoder: Encoder, value: PremiumDiscount) = throw NotImplementedError()
}
