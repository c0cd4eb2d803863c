/*
 * Converts server, proto and storage records into the app's domain and display models through
 * standalone extension functions, each of which reads one source object and builds a new one. No
 * function keeps shared state, so they can be called in any order. Server strings become enums by
 * exact, case-sensitive matching, with an unknown fallback. Numeric strings are parsed leniently,
 * defaulting to zero or null. Epoch-millisecond timestamps become Date or local date-time values.
 * toUser depends on the device time zone, and toDealRecord depends on the system locale for its
 * price text.
 */
package app.mappers

import android.content.res.Resources
import android.os.Build
import achievements.AchievementItem
import app.account.User
import app.achievements.model.ActualAchievement
import app.auction.proto.InventoryEntry
import app.auction.proto.ItemList
import app.auction.proto.MarketOffer
import app.challenge.AdsViewed
import app.challenge.AuctionBet
import app.challenge.DailyChallenge
import app.challenge.Item
import app.challenge.DailyChallengesUserInfo
import app.challenge.EnhancementActivated
import app.challenge.EventType
import app.challenge.EverydayBonusTake
import app.challenge.GeneralChallengeItem
import app.challenge.Goal
import app.challenge.GoalDomain
import app.challenge.InvestBuy
import app.challenge.InvestLevelUp
import app.challenge.InvestPartBuy
import app.challenge.InvestRepair
import app.challenge.InvestTakeRent
import app.challenge.OrderBidSingle
import app.challenge.OrderCompleteProfit
import app.challenge.OrderOpenedCurrencyPair
import app.challenge.OrderProfit
import app.challenge.RewardType
import app.challenge.ShopChestOpened
import app.challenge.TournamentOrderOpened
import app.challenge.UserStatus
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Amount
import app.selvovo.game.CandlestickItem
import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.selvovo.game.Premium
import app.selvovo.game.TimeFrame
import app.selvovo.game.UserInfo
import app.geo.Dimensions
import app.ledger.DealOrBuilder
import app.messages.StateChange
import app.messages.UpgradeLevel
import app.numeric.value.DoubleValue
import app.numeric.value.PointsValue
import app.numeric.value.GenericValue
import app.numeric.value.IntValue
import app.numeric.value.ItemKind
import app.numeric.value.SpecialOffer
import app.numeric.value.ThingsItem
import app.numeric.value.ThingsValue
import app.rewards.BonusProgress
import app.shop.PartOffer
import app.shop.ProductInfo
import app.shop.Rewards
import auction.LightMarketItem
import auction.LotItem
import auction.MarketCategory
import auction.Rarity
import bonus.BonusDayStatus
import bonus.BonusRewardType
import bonus.DailyBonus
import j6.CandlestickEntity
import j6.DealEntity
import deals.DealItemMetadata
import kotlinx.serialization.json.Json
import logging.Logger
import app.billing2.PlayMarketConsumable
import app.offers.ChestRewardType
import products.DealRecord
import app.challenge3.ChallengeEntry
import app.challenge3.ChallengeStatus
import java.text.NumberFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Currency
import java.util.Date

/**
 * Keys must match exactly, including case and every colon segment; any other string, such as a
 * shortened key, maps to UNKNOWN.
 */
fun String.toEventType(): EventType =
    when (this) {
        "SHOP:PRODUCT:BUY:TOTAL" -> EventType.SHOP_PRODUCT_BUY_TOTAL
        "AUCTION:WIN:TOTAL" -> EventType.AUCTION_WIN_TOTAL
        "REGISTRATION:SINCE" -> EventType.REGISTRATION_SINCE
        "ORDER:COMPLETE:TP:TOTAL" -> EventType.ORDER_COMPLETE_TP_TOTAL
        "TOURNAMENT:PARTICIPATION:TOTAL" -> EventType.TOURNAMENT_PARTICIPATION_TOTAL
        "PREMIUM:DAY:TOTAL" -> EventType.PREMIUM_DAY_TOTAL
        "INVEST_EMPIRE:OBJECT:REPAIR:TOTAL" -> EventType.INVEST_EMPIRE_OBJECT_REPAIR_TOTAL
        "MARKET:ENHANCEMENT:BUY:TOTAL" -> EventType.MARKET_ENHANCEMENT_BUY_TOTAL
        "AUCTION:BET:TOTAL" -> EventType.AUCTION_BET_TOTAL
        "INVEST_EMPIRE:OBJECT:TAKE_RENT:TOTAL" -> EventType.INVEST_EMPIRE_OBJECT_TAKE_RENT_TOTAL
        "TOURNAMENT:ORDER:OPENED:TOTAL" -> EventType.TOURNAMENT_ORDER_OPENED_TOTAL
        "ORDER:COMPLETE:PROFIT:TOTAL" -> EventType.ORDER_COMPLETE_PROFIT_TOTAL
        "INVEST_EMPIRE:OBJECT:BUY:TOTAL" -> EventType.INVEST_EMPIRE_OBJECT_BUY_TOTAL
        "REFERRAL:INVITE:TOTAL" -> EventType.REFERRAL_INVITE_TOTAL
        "EXPERIENCE:TOTAL" -> EventType.EXPERIENCE_TOTAL
        "SHOP:CHEST:OPENED:TOTAL" -> EventType.SHOP_CHEST_OPENED_TOTAL
        "ORDER:OPENED:TOTAL" -> EventType.ORDER_OPENED_TOTAL
        "ORDER:PROFIT:TOTAL" -> EventType.ORDER_PROFIT_TOTAL
        "TOURNAMENT:POSITION:TOTAL" -> EventType.TOURNAMENT_POSITION_TOTAL
        "ORDER:COMPLETE:SL:TOTAL" -> EventType.ORDER_COMPLETE_SL_TOTAL
        "ORDER:OPENED:TOTAL:CURRENCY:TOTAL" -> EventType.ORDER_OPENED_TOTAL_CURRENCY_TOTAL
        else -> EventType.UNKNOWN
    }

/**
 * Arguments are positional, so their order must follow the CandlestickEntity constructor. The pair
 * and time-frame codes come from the caller, not the candle, so pass the ones the candle was
 * fetched for. The date is stored as epoch milliseconds.
 */
fun CandlestickItem.toEntity(externalCurrencyPair: CurrencyPair, externalTimeFrame: TimeFrame): CandlestickEntity =
    CandlestickEntity(
        date.time,
        open,
        high,
        low,
        close,
        current,
        externalCurrencyPair.pair,
        externalTimeFrame.code,
        changePercent,
        dailyHighest,
        dailyLowest
    )

/**
 * isMy is true only when the ids are equal, so a null accountId never marks a non-null id as the
 * current user. isOnline is true only for status 1. lastLoggedIn is read as milliseconds and cut
 * to whole seconds, so 1700000000123 becomes epoch second 1700000000, shown in the device's
 * default zone.
 */
fun User.toUser(accountId: String?): UserInfo =
    UserInfo(
        isMy = this.id == accountId,
        id = id,
        isOnline = status == 1,
        userName = displayName,
        email = email,
        photoUrl = photoUrl,
        referralCode = referralCode,
        country = country,
        timeZone = timezone,
        createdAt = Date(createdAt),
        lastTimeOnline = LocalDateTime.ofInstant(
            Instant.ofEpochSecond(lastLoggedIn / 1000)
                .atOffset(ZoneOffset.UTC).toInstant(), ZoneId.systemDefault()
        ),
        number = number,
        premium = accessMeta.temporaryRolesList.find { it.role == "premium" }?.let {
            // Premium comes from the first temporary role named exactly "premium", or is null if
            // there is none. Its validTo milliseconds are cut to seconds and converted to a local
            // date-time, then back through the same default zone before being wrapped in a Date.
            Premium(
                Date.from(
                    LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(it.validTo / 1000).atOffset(ZoneOffset.UTC).toInstant(),
                        ZoneId.systemDefault()
                    ).atZone(ZoneId.systemDefault()).toInstant()
                )
            )
        },
        isTelegramTester = isTelegramTester
    )

/**
 * Reward and experience arrive as decimal strings and are truncated toward zero, so "12.7" becomes
 * 12. An unparseable reward becomes null, while an unparseable experience becomes 0.
 */
fun AchievementItem.toNotification(): ActualAchievement = ActualAchievement(
    id = id,
    title = title,
    messageCode = messageCode,
    reward = reward.toDoubleOrNull()?.toInt(),
    exp = experience.toDoubleOrNull()?.toLong() ?: 0L,
    icon = icon
)

/**
 * Produces one DailyBonus per entry in bonusesList, in the same order. Each status is judged
 * against currentDay and the list of completed days.
 */
fun BonusProgress.toDailyBonuses(): List<DailyBonus> {
    val completedDays = completedBonusesList
    return bonusesList.map { bonus ->
        val completion = completedDays.find { it.day == bonus.day }
        val rewardType = when (bonus.rewardType) {
            "points" -> BonusRewardType.POINTS
            "box:2" -> BonusRewardType.BOX2
            "box:3" -> BonusRewardType.BOX3
            "box:4" -> BonusRewardType.BOX4
            "coins" -> BonusRewardType.COINS
            "money" -> BonusRewardType.MONEY
            else -> BonusRewardType.UNKNOWN
        }
        // CURRENT_COMPLETE is used only for today's bonus when it has a completion record. Every
        // other bonus takes the first matching branch below, so the branch order decides the
        // status.
        val dayStatus = if (bonus.day != currentDay || completion == null) {
            when {
                // A completion record wins over everything else, so any completed past day is
                // COMPLETE.
                completedDays.any { it.day == bonus.day } -> BonusDayStatus.COMPLETE
                bonus.day == currentDay -> BonusDayStatus.CURRENT
                // This catches only the day just before currentDay, and it must come before the
                // MISSED check because both cover earlier days. With currentDay 5, an uncompleted
                // day 4 is ADVIEW, day 3 is MISSED and day 6 is COMING.
                bonus.day >= currentDay - 1 && bonus.day < currentDay -> BonusDayStatus.ADVIEW
                bonus.day < currentDay -> BonusDayStatus.MISSED
                else -> BonusDayStatus.COMING
            }
        } else {
            BonusDayStatus.CURRENT_COMPLETE
        }
        // The completion time is passed only for today's completed bonus; every other day gets
        // null.
        DailyBonus(
            bonus.day,
            bonus.amount,
            rewardType,
            dayStatus,
            if (bonus.day == currentDay && completion != null) completion.completedAt else null
        )
    }
}

/**
 * Keeps only the id, activation flag and owner of each item, in the list's order; an empty list
 * yields an empty result.
 */
fun ItemList.toLightMarketItem(): List<LightMarketItem> =
    itemsList.map {
        LightMarketItem(
            id = it.id,
            isActivated = it.isActivated,
            ownerId = it.ownerId
        )
    }

/**
 * Values are grouped by kind in a fixed order: money, points, enhancement levels, then granted
 * parts. This happens whatever order the server sent them in. Empty rewards give an empty, new
 * mutable list.
 */
fun Rewards.toBalance(levels: List<Dimensions>): ArrayList<GenericValue> {
    val balance = ArrayList<GenericValue>()
    moneyList.forEach { balance.add(DoubleValue(it.amount.toDouble())) }
    pointsList.forEach { balance.add(PointsValue(it.amount.toDouble())) }
    enhancementsList.forEach { balance.add(IntValue(it.level)) }
    grantedPartsList.forEach { balance.add(ThingsValue(item = it.toLevel(levels))) }
    return balance
}

/**
 * Maps the level and upgrade amount positionally, so their order must follow the Dimensions
 * constructor.
 */
fun UpgradeLevel.toPartLevel(): Dimensions =
    Dimensions(
        level,
        upgradeAmount
    )

/**
 * Unparseable price strings become 0.0, so a lot can show a zero price. activeFrom and activeTo
 * are read as epoch milliseconds.
 */
fun MarketOffer.toLot(): LotItem {
    return LotItem(
        id = id,
        itemId = itemId,
        title = title,
        category = category.toCategory(),
        rarity = rarity,
        amount = amount,
        icon = icon,
        initialPrice = initialPrice.toDoubleOrNull() ?: 0.0,
        currentPrice = currentPrice.toDoubleOrNull() ?: 0.0,
        activeFrom = Date(activeFrom),
        activeTo = Date(activeTo),
    )
}

/**
 * Without priceInfo, formattedPrice is "" and oldFormattedPrice is null. With priceInfo, the
 * store's own formatted text is the current price and a locally formatted value is the old price.
 */
fun ProductInfo.toDealRecord(priceInfo: PlayMarketConsumable?): DealRecord {
    val (formattedPrice, oldFormattedPrice) = priceInfo?.let {
        // API 24 and above reads the first system locale, and older versions read the single
        // legacy locale. Both come from system resources, not the app's configuration.
        val locale = if (Build.VERSION.SDK_INT >= 24) {
            Resources.getSystem().configuration.locales.get(0)
        } else {
            Resources.getSystem().configuration.locale
        }
        // Currency.getInstance throws IllegalArgumentException for a currency code it does not
        // recognise, which would fail the whole mapping.
        val currencyFormat = NumberFormat.getCurrencyInstance(locale).apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance(priceInfo.currency)
        }
        // A space is inserted after the symbol, and trim removes the trailing space when the
        // symbol ends the text. For example, a price of 9.99 doubles to 19.98, and "$19.98"
        // becomes "$ 19.98".
        val originCurrency = currencyFormat.currency?.symbol ?: ""
        // The old price is shown as twice the current one
        val formattedPrice =
            currencyFormat.format(priceInfo.price * 2).replace(originCurrency, "$originCurrency ").trim()
        priceInfo.formattedPrice to formattedPrice
    } ?: ("" to null)

    // The chest type is matched by template key, falling back to Unknown. Coin and money strings
    // are truncated to Long, and unparseable values become 0.
    return DealRecord(
        id = id,
        internalId = internalId,
        title = title,
        chestRewardType = ChestRewardType.entries.find { it.key == template } ?: ChestRewardType.Unknown,
        premium = premium,
        coins = coins.toDoubleOrNull()?.toLong() ?: 0,
        money = money.toDoubleOrNull()?.toLong() ?: 0,
        chestId = chest,
        consumableId = playMarketId,
        formattedPrice = formattedPrice,
        oldFormattedPrice = oldFormattedPrice,
    )
}

/**
 * The price text passes through unchanged. Coins are truncated to Int while money keeps its
 * decimals, and both default to zero when unparseable. Arguments are positional and must follow
 * the constructor's order.
 */
fun ProductInfo.toSpecialOffer(price: String): SpecialOffer =
    SpecialOffer(
        internalId,
        playMarketId,
        price,
        premium,
        coins.toDoubleOrNull()?.toInt() ?: 0,
        money.toDoubleOrNull() ?: 0.0
    )
