package app.mappers

import app.ledger.DealOrBuilder
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.Amount
import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import billing2.Logger2
import deals.DealItemMetadata
import kotlinx.serialization.json.Json
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

// The trading repository's mappers, moved here from DomainMappers (which does not build yet).

// Reads hours, minutes and seconds from the string and returns the next moment
// with that time of day, in epoch milliseconds.
fun String.toNextDailyTimeMillis(): Long {
    // The first three two-digit groups are taken as hours, minutes and seconds in that order.
    // Fewer than three groups makes elementAt throw IndexOutOfBoundsException.
    val parts = Regex("(\\d{2})").findAll(this)
    // Instant.truncatedTo(DAYS) gives midnight UTC, so the parsed time of day is read as UTC, not
    // as the device's local time.
    val instant = Instant.now().truncatedTo(ChronoUnit.DAYS)
        .plus(Duration.ofHours(parts.elementAt(0).value.toLong()))
        .plus(Duration.ofMinutes(parts.elementAt(1).value.toLong()))
        .plus(Duration.ofSeconds(parts.elementAt(2).value.toLong()))
    // A time already past today moves to tomorrow. At 23:45 UTC, "23:30:00" gives tomorrow 23:30
    // UTC, while "23:50:00" stays today. A time equal to the current millisecond is kept.
    return (if (instant.toEpochMilli() < System.currentTimeMillis()) instant.plus(Duration.ofDays(1L)) else instant)
        .toEpochMilli()
}

fun DealOrBuilder.toExternalDeal(json: Json, logger: Logger2): DealItem {
    var dealAmount = Amount(0.0)
    var metadataDto: DealItemMetadata? = null
    // If the metadata fails to parse, the exception is only logged and the deal is still built. It
    // then gets amount 0 and the single fallback commission below.
    try {
        // The metadata arrives as an escaped JSON string with quoted nested objects
        val data = metadata.replace("\\", "").replace("\"{", "{").replace("}\"", "}")
        metadataDto = json.decodeFromString(DealItemMetadataSerializer, data)
        metadataDto.holds?.let { dealAmount = it }
    } catch (e: Exception) {
        logger.logException(e)
    }
    val rate = if (openRate.length > 0) openRate.toDouble() else 0.0
    // Commissions from the metadata take priority. Without them there is one MULTIPLIER commission
    // taken from comissionAmount, or 0.0 if that is unparseable.
    val commissions = metadataDto?.commissions ?: listOf(
        DealCommission(CommissionType.MULTIPLIER, comissionAmount.toDoubleOrNull() ?: 0.0)
    )
    // The pair carries only its name, and every other CurrencyPair field is fixed here.
    return DealItem(
        id = id,
        amount = amount,
        openRate = rate,
        completedAt = Date(completedAt),
        openedAt = Date(openedAt),
        dealType = DealType.fromDealType(dealType),
        domain = domain,
        multiplier = multiplier,
        ownerId = ownerId,
        currencyPair = CurrencyPair(pair, 0, null, false, false),
        slAmount = slAmount,
        tpAmount = tpAmount,
        status = DealStatus.fromFirebaseName(status),
        comissions = commissions,
        profitPart = dealAmount.value,
        exp = 0L,
        localId = localId,
        completeRate = completeRate.toDoubleOrNull(),
        profit = profit.toDoubleOrNull(),
        autoCloseAt = autoCloseAt,
    )
}
