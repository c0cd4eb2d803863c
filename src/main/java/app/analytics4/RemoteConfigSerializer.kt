/*
 * Converts RemoteConfig to and from any kotlinx serialization format by hand, element by element.
 * The descriptor defines nine indexed elements. Deserialize takes them in whatever order the
 * decoder reports and records each one in a bit mask, while serialize writes them in index order.
 * childSerializers lists the element types by the same indices, so an index, name or type changed
 * in one place must change in all three. Eight elements are required; environment is optional and
 * defaults to an empty string.
 */
package app.analytics4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * kotlinx serialization for [RemoteConfig]. All properties are required
 * except `environment`, which is only written when it is not empty.
 */
@OptIn(InternalSerializationApi::class)
object RemoteConfigSerializer : GeneratedSerializer<RemoteConfig> {
    override fun deserialize(decoder: Decoder): RemoteConfig {
        // Bit mask of the elements that were present in the input.
        var seen = 0
        // These are placeholders only: a required element's value is used only after the mask
        // check proves that it was decoded.
        var version: Long = 0L
        var batchSize: Int = 0
        var flushIntervalSeconds: Long = 0L
        var maxQueueEvents: Int = 0
        var queueOverflow: String? = null
        var ingestUrl: String? = null
        var killSwitch: Boolean = false
        var minSdkVersion: String? = null
        var environment: String? = null
        val input = decoder.beginStructure(descriptor)
        while (true) {
            // The decoder returns element indices in input order, not declaration order, and
            // returns DECODE_DONE at the end. Any index outside 0 to 8 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // Each branch sets bit 1 shl index, so 0x1 is version and 0x100 is environment. A
                // repeated element overwrites its value and sets the same bit again.
                0 -> {
                    version = input.decodeLongElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    batchSize = input.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    flushIntervalSeconds = input.decodeLongElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    maxQueueEvents = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    queueOverflow = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    ingestUrl = input.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    killSwitch = input.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    minSdkVersion = input.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    environment = input.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so missing fields are reported only after the
        // whole object has been read.
        input.endStructure(descriptor)
        // A required element that is absent raises an error, and an absent environment becomes
        // empty.
        if ((seen and 0xFF) != 0xFF) throwMissingFieldException(seen, 0xFF, descriptor)
        // The !! operators cannot fail here, because the mask check proved that the three required
        // strings were decoded.
        return RemoteConfig(
            version,
            batchSize,
            flushIntervalSeconds,
            maxQueueEvents,
            queueOverflow!!,
            ingestUrl!!,
            killSwitch,
            minSdkVersion!!,
            environment ?: "",
        )
    }

    /**
     * The second argument of addElement marks whether an element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.eduscope.internal.config.RemoteConfig", this, 9).also {
            it.addElement("version", false)
            it.addElement("batchSize", false)
            it.addElement("flushIntervalSeconds", false)
            it.addElement("maxQueueEvents", false)
            it.addElement("queueOverflow", false)
            it.addElement("ingestUrl", false)
            it.addElement("killSwitch", false)
            it.addElement("minSdkVersion", false)
            // Only environment is optional, which is why it alone is left out of the 0xFF mask.
            it.addElement("environment", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Writes elements in index order 0 to 8, matching the descriptor.
     */
    override fun serialize(encoder: Encoder, value: RemoteConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.version)
        output.encodeIntElement(descriptor, 1, value.batchSize)
        output.encodeLongElement(descriptor, 2, value.flushIntervalSeconds)
        output.encodeIntElement(descriptor, 3, value.maxQueueEvents)
        output.encodeStringElement(descriptor, 4, value.queueOverflow)
        output.encodeStringElement(descriptor, 5, value.ingestUrl)
        output.encodeBooleanElement(descriptor, 6, value.killSwitch)
        output.encodeStringElement(descriptor, 7, value.minSdkVersion)
        // environment is written when it is non-empty or when the encoder asks for defaults, as
        // Json does with encodeDefaults. An empty value is otherwise omitted, and deserialize
        // restores it as an empty string.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.environment != "") {
            output.encodeStringElement(descriptor, 8, value.environment)
        }
        output.endStructure(descriptor)
    }

    /**
     * Element serializers in index order; each kind must match the decode and encode calls for the
     * same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(), Int.serializer(), Long.serializer(), Int.serializer(),
        String.serializer(), String.serializer(), Boolean.serializer(),
        String.serializer(), String.serializer(),
    )
}
