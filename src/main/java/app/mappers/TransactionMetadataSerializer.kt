/*
 * Decodes MoneyTransactionMetadata from five indexed elements, starting every field from a default
 * so that none is required. It implements only DeserializationStrategy, so it handles decoding
 * alone. The structure is closed before the model is built.
 */
package app.mappers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.selvovo.game.MoneyTransactionMetadata

object TransactionMetadataSerializer : DeserializationStrategy<MoneyTransactionMetadata> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TransactionMetadata") {
        element<Double>("amountInUsd")
        element<String>("orderSymbol")
        element<Int>("level")
        element<Boolean>("hasDeposit")
        element<String>("event")
    }

    override fun deserialize(decoder: Decoder): MoneyTransactionMetadata {
        // Absent keys keep these values: for example, input holding only level 3 yields
        // amountInUsd 0.0, an empty orderSymbol and event, and hasDeposit false.
        var amountInUsd = 0.0
        var orderSymbol: String = ""
        var level = 0
        var hasDeposit = false
        var event: String = ""

        decoder.beginStructure(descriptor).run {
            while (true) {
                // Indices follow the descriptor order; any other index except DECODE_DONE throws
                // IllegalStateException.
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> amountInUsd = decodeDoubleElement(descriptor, idx)
                    1 -> orderSymbol = decodeStringElement(descriptor, idx)
                    2 -> level = decodeIntElement(descriptor, idx)
                    3 -> hasDeposit = decodeBooleanElement(descriptor, idx)
                    4 -> event = decodeStringElement(descriptor, idx)
                    // An unlabelled break inside when exits the enclosing while loop.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index: $idx")
                }
            }
            endStructure(descriptor)
        }

        // Built after the run block, so endStructure has already completed by the time the model
        // is created.
        return MoneyTransactionMetadata(
            amountInUsd = amountInUsd,
            orderSymbol = orderSymbol,
            level = level,
            hasDeposit = hasDeposit,
            event = event
        )
    }
}
