/*
 * Converts a DealItem to and from a 22-element structure describing one deal: identifiers,
 * amounts, rates, timestamps, type and status strings, a nested currency pair and a list of
 * commissions. serialize writes elements at fixed indices 0 to 21, and deserialize reads them back
 * in whatever order the input gives, so the descriptor and both methods share one index layout
 * that must change together. Several properties travel under other element names, for instance
 * completedAt as closedAt and updatedTime as timeNow. Dates are stored as epoch milliseconds.
 * Nested parts are handed to CurrencyPairSerializer and DealCommissionSerializer.
 */
package app.mappers

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.DealCommission
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DealItemSerializer : KSerializer<DealItem> {
    // a new descriptor is built on every access
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("DealItem") {
            element<String>("id")
            element<Long>("amount")
            element<Double>("openRate")
            element<Long>("closedAt")
            element<Long>("openAt")
            element<String>("dealType")
            element<String>("domain")
            element<Int>("multiplier")
            element<String>("ownerId")
            // The nested descriptor comes from CurrencyPairSerializer, so this element follows
            // that serializer's layout, including its optional icon.
            element("currencyPair", CurrencyPairSerializer.descriptor)
            element<Long>("slAmount")
            element<Long>("tpAmount")
            // May be absent from the input; serialize leaves it out when status is null, as it
            // does for completeRate at index 14.
            element<String>("dealStatus", isOptional = true)
            element<Long>("timeNow")
            element<Double>("completeRate", isOptional = true)
            element<Double>("profit", isOptional = false)
            element<Boolean>("isCancelable")
            // The list descriptor wraps DealCommissionSerializer's, so each entry is a nested
            // type/value structure under the wire name comission.
            element("comission", ListSerializer(DealCommissionSerializer).descriptor)
            element<Double>("profitPart")
            element<Long>("exp")
            element<Long>("autocloseAt")
            element<String>("localId")
        }

    override fun serialize(encoder: Encoder, value: DealItem) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeLongElement(descriptor, 1, value.amount)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.openRate)
        // Dates are written as Date.time, milliseconds since the epoch; for example, a Date 1,500
        // ms after the epoch encodes as 1500, and deserialize rebuilds it with Date(1500).
        compositeEncoder.encodeLongElement(descriptor, 3, value.completedAt.time)
        compositeEncoder.encodeLongElement(descriptor, 4, value.openedAt.time)
        // The deal type is written as its dealType string, which deserialize maps back through
        // DealType.fromDealType.
        compositeEncoder.encodeStringElement(descriptor, 5, value.dealType.dealType)
        compositeEncoder.encodeStringElement(descriptor, 6, value.domain)
        compositeEncoder.encodeIntElement(descriptor, 7, value.multiplier)
        compositeEncoder.encodeStringElement(descriptor, 8, value.ownerId)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            9,
            CurrencyPairSerializer,
            value.currencyPair
        )
        compositeEncoder.encodeLongElement(descriptor, 10, value.slAmount)
        compositeEncoder.encodeLongElement(descriptor, 11, value.tpAmount)
        // A null status writes nothing at index 12, so decoding that output keeps status null.
        value.status?.let { status ->
            compositeEncoder.encodeStringElement(descriptor, 12, status.status)
        }
        compositeEncoder.encodeLongElement(descriptor, 13, value.updatedTime)
        // Like status, a null completeRate is left out of the output entirely.
        value.completeRate?.let {
            compositeEncoder.encodeDoubleElement(descriptor, 14, it)
        }
        // A NaN profit is written as 0.0, for example one computed as 0.0/0.0, so decoding returns
        // 0.0 rather than NaN; a null profit writes nothing.
        value.profit?.let {
            compositeEncoder.encodeDoubleElement(
                descriptor,
                15,
                if (it.isNaN()) 0.0 else it
            )
        }
        compositeEncoder.encodeBooleanElement(descriptor, 16, value.isCancelable)
        // Each commission is written by DealCommissionSerializer as its type name and amount.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            17,
            ListSerializer(DealCommissionSerializer),
            value.comissions
        )
        compositeEncoder.encodeDoubleElement(descriptor, 18, value.profitPart)
        compositeEncoder.encodeLongElement(descriptor, 19, value.exp)
        compositeEncoder.encodeLongElement(descriptor, 20, value.autoCloseAt)
        // localId is the last element, at index 21; its declaration order in the descriptor
        // decides that index.
        compositeEncoder.encodeStringElement(descriptor, 21, value.localId)

        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealItem {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var id: String = ""
        var amount: Long = 0
        var openRate: Double = 0.0
        // Date(0) is the epoch, so input with no closedAt or openAt decodes to that instant.
        var completedAt: Date = Date(0)
        var localId: String = ""
        var openedAt: Date = Date(0)
        // Without a dealType element the deal decodes as SELL.
        var dealType: DealType = DealType.SELL
        var domain: String = ""
        var multiplier: Int = 0
        var ownerId: String = ""
        // Stays null until index 9 is read; the constructor call below requires it to be set.
        var currencyPair: CurrencyPair? = null
        var slAmount: Long = 0
        var tpAmount: Long = 0
        // status, completeRate and profit are nullable, so absent elements stay null rather than
        // taking a default value.
        var status: DealStatus? = null
        var updatedTime: Long = 0
        var completeRate: Double? = null
        var profit: Double? = null
        var isCancelable: Boolean = false
        var comissions: List<DealCommission> = emptyList()
        var profitPart: Double = 0.0
        var exp: Long = 0
        var autoCloseAt: Long = 0

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = compositeDecoder.decodeStringElement(descriptor, index)
                1 -> amount = compositeDecoder.decodeLongElement(descriptor, index)
                2 -> openRate = compositeDecoder.decodeDoubleElement(descriptor, index)
                // Example: a closedAt of 1000 becomes Date(1000), one second after the epoch.
                3 -> completedAt = Date(compositeDecoder.decodeLongElement(descriptor, index))
                4 -> openedAt = Date(compositeDecoder.decodeLongElement(descriptor, index))
                // The string goes through DealType.fromDealType, the counterpart of the dealType
                // property written by serialize.
                5 -> dealType =
                    DealType.fromDealType(compositeDecoder.decodeStringElement(descriptor, index))

                6 -> domain = compositeDecoder.decodeStringElement(descriptor, index)
                7 -> multiplier = compositeDecoder.decodeIntElement(descriptor, index)
                8 -> ownerId = compositeDecoder.decodeStringElement(descriptor, index)
                // CurrencyPairSerializer reads the nested pair and closes its own structure before
                // this loop continues.
                9 -> currencyPair = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    CurrencyPairSerializer
                )

                10 -> slAmount = compositeDecoder.decodeLongElement(descriptor, index)
                11 -> tpAmount = compositeDecoder.decodeLongElement(descriptor, index)
                // an unknown status is kept as null
                12 -> status = runCatching {
                    // runCatching turns any exception from reading or mapping the status into
                    // null.
                    DealStatus.fromDealStatus(
                        compositeDecoder.decodeStringElement(descriptor, index)
                    )
                }.getOrNull()

                // The timeNow element fills the updatedTime property.
                13 -> updatedTime = compositeDecoder.decodeLongElement(descriptor, index)
                14 -> completeRate = compositeDecoder.decodeDoubleElement(descriptor, index)
                // A profit that was NaN when encoded arrives here as 0.0.
                15 -> profit = compositeDecoder.decodeDoubleElement(descriptor, index)
                16 -> isCancelable = compositeDecoder.decodeBooleanElement(descriptor, index)
                // Each list entry is decoded by DealCommissionSerializer, whose valueOf lookup
                // fails on an unknown commission type.
                17 -> comissions = compositeDecoder.decodeSerializableElement(
                    descriptor,
                    index,
                    ListSerializer(DealCommissionSerializer)
                )

                18 -> profitPart = compositeDecoder.decodeDoubleElement(descriptor, index)
                19 -> exp = compositeDecoder.decodeLongElement(descriptor, index)
                20 -> autoCloseAt = compositeDecoder.decodeLongElement(descriptor, index)
                21 -> localId = compositeDecoder.decodeStringElement(descriptor, index)
                else -> error("Unexpected index: $index")
            }
        }

        // A currencyPair element must have been present; if it was not, the !! throws a
        // NullPointerException and no DealItem is returned.
        return DealItem(
            id = id,
            amount = amount,
            openRate = openRate,
            completedAt = completedAt,
            openedAt = openedAt,
            dealType = dealType,
            domain = domain,
            multiplier = multiplier,
            ownerId = ownerId,
            currencyPair = currencyPair!!,
            slAmount = slAmount,
            tpAmount = tpAmount,
            status = status,
            updatedTime = updatedTime,
            completeRate = completeRate,
            profit = profit,
            isCancelable = isCancelable,
            comissions = comissions,
            profitPart = profitPart,
            exp = exp,
            autoCloseAt = autoCloseAt,
            localId = localId,
        ).apply {
            // endStructure runs in apply after construction, closing the structure that
            // beginStructure opened.
            compositeDecoder.endStructure(descriptor)
        }
    }
}
