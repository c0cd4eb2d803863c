/*
 * Decodes a TestersTelegram by reading elements by index into locals until the decoder reports
 * done, then building the model from them. Six fields must be present and non-null or a
 * NullPointerException follows, while value and enableMaintenanceService default to 0f and false.
 * Only decoding is supported; serialize throws NotImplementedError.
 */
package app.mappers

import app.selvovo.com.domain.models.remote.TestersTelegram
import app.datetime.DateSerializers
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MaintenanceSerializer2 : KSerializer<TestersTelegram> {
    /**
     * A getter, so each read builds a new descriptor; the element order below fixes the indices 0
     * to 9 that deserialize matches on.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("Maintenance") {
            element<String>("title")
            element<String>("description")
            element<String>("telegramLink")
            element<String>("textButton")
            element<String?>("imgUrl")
            element("startDate", DateSerializers.localDate.descriptor)
            element("endDate", DateSerializers.localDate.descriptor)
            element<Float>("value")
            element<Boolean>("enableMaintenanceService")
            element<IntArray>("infoMessage")
        }

    override fun deserialize(decoder: Decoder): TestersTelegram {
        var title: String? = null
        var desc: String? = null
        var link: String? = null
        var btn: String? = null
        var img: String? = null
        var start: LocalDate? = null
        var end: LocalDate? = null
        // Defaults kept when a key is absent: discount 0f, maintenance false, and infoMsgs empty,
        // which gives an empty versions list.
        var discount = 0f
        var maintenance = false
        var infoMsgs = IntArray(0)

        // Holds one descriptor instance so that beginStructure and endStructure receive the same
        // object, since each read of descriptor creates another.
        val structureDescriptor = descriptor
        decoder.beginStructure(structureDescriptor).run {
            loop@ while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> title = decodeStringElement(descriptor, idx)
                    1 -> desc = decodeStringElement(descriptor, idx)
                    2 -> link = decodeStringElement(descriptor, idx)
                    3 -> btn = decodeStringElement(descriptor, idx)
                    // A failure here is ignored and the previous value is kept
                    4 -> runCatching { img = decodeStringElement(descriptor, idx) }
                    // The nullable decode lets an explicit null through here; it then fails at
                    // start!! when the model is built.
                    5 -> start = decodeNullableSerializableElement(descriptor, idx, DateSerializers.localDate)
                    6 -> end = decodeNullableSerializableElement(descriptor, idx, DateSerializers.localDate)
                    7 -> discount = decodeFloatElement(descriptor, idx)
                    8 -> maintenance = decodeBooleanElement(descriptor, idx)
                    // Decoded with an empty InfoMessage descriptor and IntArraySerializer; if this
                    // throws, infoMsgs stays the empty array, so a failed decode yields an empty
                    // versions list.
                    9 -> runCatching {
                        infoMsgs = decodeSerializableElement(
                            buildClassSerialDescriptor("InfoMessage") {},
                            idx,
                            IntArraySerializer(),
                        )
                    }

                    // Indices other than 0 to 9 and DECODE_DONE throw IllegalStateException
                    // through error.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> error("Unexpected index: $idx")
                }
            }

            // Wire names differ from the model: telegramLink maps to buttonName, textButton to
            // buttonLink and value to displayFrequency.
            val result = TestersTelegram(
                title = title!!,
                description = desc!!,
                buttonName = link!!,
                buttonLink = btn!!,
                additionalButtonName = img,
                startDate = start!!,
                endDate = end!!,
                displayFrequency = discount,
                isTest = maintenance,
                versions = infoMsgs.toList()
            )
            // Runs only after the model is built, so a missing required field throws before the
            // structure is closed; the return exits deserialize from inside run.
            endStructure(structureDescriptor)
            return result
        }
    }

    override fun serialize(encoder: Encoder, value: TestersTelegram) = throw NotImplementedError()
}
