/*
 * Converts the game's Settings object to and from a flat, serializable copy so it can be stored or
 * sent as JSON with kotlinx.serialization. In the writing direction, fromSettings copies a
 * Settings into JsonSettings and a serializer then encodes it. In the reading direction, decoded
 * JSON becomes a JsonSettings and toSettings rebuilds a Settings from it. The two mapping
 * functions must list the same properties, because a value that one side skips is lost on a round
 * trip. No state is shared between calls; each call builds new objects from its input alone.
 */
package app.selvovo.com.data.entity

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.Settings
import kotlinx.serialization.Serializable

/**
 * Serializable mirror of Settings. Property names are the JSON keys, so renaming one breaks
 * reading JSON written under the old name. No property has a default, so kotlinx.serialization
 * rejects input that lacks any key.
 */
@Serializable
class JsonSettings(
    val multipliers: List<JsonMultiplier>,
    val pairs: List<JsonCurrencyPair>,
    val globalInitialBalance: Double,
    val initialCoins: Long,
    val monthInitialBalance: Double,
    val weekInitialBalance: Double,
    val rewardTime: String,
    val defaultOrderAmount: Long,
    val battleAmount: Long,
    val battleDuration: Int,
    val battlePercent: Int,
    val orderRollbackExpirySeconds: Int,
    val adViewedRewardAmount: Int,
    val minSupportedAndroidVersion: Long,
    val latestAndroidVersion: Long,
    val orderLeverageComissionRate: Double,
    val lowMargin: Int,
    val tradingTutorialCompletedRewardAmount: Double,
    val promodeTutorialCompletedRewardAmount: Double,
    val registrationMoneyBonus: Double,
    val dordeVoTutorialCompletedRewardAmount: Double,
    val dordeVoObjectFirstPrice: Double,
    val dordeVoRepairSpeedUpTime: Int,
    val dordeVoRepairTime: Int,
    val shopAdsChestsPerDay: Int,
    val dordeVoPartsItemsReloadAt: Long,
    val freeChestsRefreshedAt: Long,
    val referralRewardSize: Double,
    val dordeVoPartsItemsRegenerateCoinsCost: Long,
    val adViewedRewardAmountCoins: Long,
    val dordeVoObjectRentDelayMinutes: Int,
    val tutorialTradingExp: Long,
    val tutorialProModeTradingExp: Long,
    val tutorialDordeVoExp: Long,
    val repairDordeVoExp: Long,
    val auctionWinExp: Long,
    val dailyChallengeChangeCoinsPrice: Long,
    val dailyChallengeNextDelay: Long,
    val registrationCoinsBonus: Int,
    val orderAutoCloseSetDays: Int,
    val orderAutoCloseProlongHours: Int,
    val maxOrderCountGlobal: Int,
    val maxOrderCountTournament: Int,
    val maxOrderCountGlobalPremium: Int,
    val maxOrderCountTournamentPremium: Int,
    val partsSaleMoneyAmount: Int,
    val partsSaleCoinsAmount: Int
) {
    // Holds the factory so that callers can write JsonSettings.fromSettings(settings) without an
    // instance. It keeps no state, so calls in any order and from any thread each build their
    // result only from their argument.
    companion object {
        /**
         * Copies every scalar property across by name, and copies the two lists element by element
         * with map. Map keeps the order and length, so three multipliers in Settings become three
         * JsonMultiplier entries in the same order, and an empty list stays empty. No value is
         * checked or clamped. Negative balances, zero durations or out-of-range percents pass
         * through unchanged and are written to JSON as they are. A Settings property that gets
         * added without a matching JsonSettings property and line here is never written, and the
         * compiler gives no warning, because nothing here reads Settings as a whole.
         */
        fun fromSettings(settings: Settings): JsonSettings {
            // Multiplier.isPremium and CurrencyPair.isPremium are written to the JSON key
            // "isPremium", the commission to "comission". Renaming either side changes the stored key.
            return JsonSettings(
                multipliers = settings.multipliers.map { m ->
                    JsonMultiplier(commission = m.comission, value = m.value, isPremium = m.isPremium)
                },
                pairs = settings.pairs.map { p ->
                    JsonCurrencyPair(pair = p.pair, icon = p.icon, isPremium = p.isPremium, type = p.type, isAvailable = p.isAvailable)
                },
                globalInitialBalance = settings.globalInitialBalance,
                initialCoins = settings.initialCoins,
                monthInitialBalance = settings.monthInitialBalance,
                weekInitialBalance = settings.weekInitialBalance,
                rewardTime = settings.rewardTime,
                defaultOrderAmount = settings.defaultOrderAmount,
                battleAmount = settings.battleAmount,
                battleDuration = settings.battleDuration,
                battlePercent = settings.battlePercent,
                orderRollbackExpirySeconds = settings.orderRollbackExpirySeconds,
                adViewedRewardAmount = settings.adViewedRewardAmount,
                minSupportedAndroidVersion = settings.minSupportedAndroidVersion,
                latestAndroidVersion = settings.latestAndroidVersion,
                orderLeverageComissionRate = settings.orderLeverageComissionRate,
                lowMargin = settings.lowMargin,
                tradingTutorialCompletedRewardAmount = settings.tradingTutorialCompletedRewardAmount,
                promodeTutorialCompletedRewardAmount = settings.promodeTutorialCompletedRewardAmount,
                registrationMoneyBonus = settings.registrationMoneyBonus,
                dordeVoTutorialCompletedRewardAmount = settings.dordeVoTutorialCompletedRewardAmount,
                dordeVoObjectFirstPrice = settings.dordeVoObjectFirstPrice,
                dordeVoRepairSpeedUpTime = settings.dordeVoRepairSpeedUpTime,
                dordeVoRepairTime = settings.dordeVoRepairTime,
                shopAdsChestsPerDay = settings.shopAdsChestsPerDay,
                dordeVoPartsItemsReloadAt = settings.dordeVoPartsItemsReloadAt,
                freeChestsRefreshedAt = settings.freeChestsRefreshedAt,
                referralRewardSize = settings.referralRewardSize,
                dordeVoPartsItemsRegenerateCoinsCost = settings.dordeVoPartsItemsRegenerateCoinsCost,
                adViewedRewardAmountCoins = settings.adViewedRewardAmountCoins,
                dordeVoObjectRentDelayMinutes = settings.dordeVoObjectRentDelayMinutes,
                tutorialTradingExp = settings.tutorialTradingExp,
                tutorialProModeTradingExp = settings.tutorialProModeTradingExp,
                tutorialDordeVoExp = settings.tutorialDordeVoExp,
                repairDordeVoExp = settings.repairDordeVoExp,
                auctionWinExp = settings.auctionWinExp,
                dailyChallengeChangeCoinsPrice = settings.dailyChallengeChangeCoinsPrice,
                dailyChallengeNextDelay = settings.dailyChallengeNextDelay,
                registrationCoinsBonus = settings.registrationCoinsBonus,
                orderAutoCloseSetDays = settings.orderAutoCloseSetDays,
                orderAutoCloseProlongHours = settings.orderAutoCloseProlongHours,
                maxOrderCountGlobal = settings.maxOrderCountGlobal,
                maxOrderCountTournament = settings.maxOrderCountTournament,
                maxOrderCountGlobalPremium = settings.maxOrderCountGlobalPremium,
                maxOrderCountTournamentPremium = settings.maxOrderCountTournamentPremium,
                partsSaleMoneyAmount = settings.partsSaleMoneyAmount,
                partsSaleCoinsAmount = settings.partsSaleCoinsAmount
            )
        }
    }

    // Reverses fromSettings field by field, building new Multiplier and CurrencyPair objects from
    // the decoded entries in list order. Because every JsonSettings property is a required
    // constructor argument, a decoded instance always carries a value for each one. If a Settings
    // parameter that has no default is added, this call fails to compile until it is supplied
    // here. Values are not validated on the way in either, so whatever numbers the JSON held, such
    // as a maxOrderCountGlobal of 0, reach Settings unchanged. Any check on them has to happen in
    // code that consumes the result.
    fun toSettings(): Settings {
        // The JSON "isPremium" key is read back into Multiplier.isPremium, the same pairing
        // fromSettings uses, so the flag round-trips. Changing the name on only one side would
        // make the flag fail to compile or map to the wrong field.
        return Settings(
            multipliers = multipliers.map { m ->
                Multiplier(comission = m.commission, value = m.value, isPremium = m.isPremium)
            },
            pairs = pairs.map { p ->
                CurrencyPair(pair = p.pair, icon = p.icon, isPremium = p.isPremium, type = p.type, isAvailable = p.isAvailable)
            },
            globalInitialBalance = globalInitialBalance,
            initialCoins = initialCoins,
            monthInitialBalance = monthInitialBalance,
            weekInitialBalance = weekInitialBalance,
            rewardTime = rewardTime,
            defaultOrderAmount = defaultOrderAmount,
            battleAmount = battleAmount,
            battleDuration = battleDuration,
            battlePercent = battlePercent,
            orderRollbackExpirySeconds = orderRollbackExpirySeconds,
            adViewedRewardAmount = adViewedRewardAmount,
            minSupportedAndroidVersion = minSupportedAndroidVersion,
            latestAndroidVersion = latestAndroidVersion,
            orderLeverageComissionRate = orderLeverageComissionRate,
            lowMargin = lowMargin,
            tradingTutorialCompletedRewardAmount = tradingTutorialCompletedRewardAmount,
            promodeTutorialCompletedRewardAmount = promodeTutorialCompletedRewardAmount,
            registrationMoneyBonus = registrationMoneyBonus,
            dordeVoTutorialCompletedRewardAmount = dordeVoTutorialCompletedRewardAmount,
            dordeVoObjectFirstPrice = dordeVoObjectFirstPrice,
            dordeVoRepairSpeedUpTime = dordeVoRepairSpeedUpTime,
            dordeVoRepairTime = dordeVoRepairTime,
            shopAdsChestsPerDay = shopAdsChestsPerDay,
            dordeVoPartsItemsReloadAt = dordeVoPartsItemsReloadAt,
            freeChestsRefreshedAt = freeChestsRefreshedAt,
            referralRewardSize = referralRewardSize,
            dordeVoPartsItemsRegenerateCoinsCost = dordeVoPartsItemsRegenerateCoinsCost,
            adViewedRewardAmountCoins = adViewedRewardAmountCoins,
            dordeVoObjectRentDelayMinutes = dordeVoObjectRentDelayMinutes,
            tutorialTradingExp = tutorialTradingExp,
            tutorialProModeTradingExp = tutorialProModeTradingExp,
            tutorialDordeVoExp = tutorialDordeVoExp,
            repairDordeVoExp = repairDordeVoExp,
            auctionWinExp = auctionWinExp,
            dailyChallengeChangeCoinsPrice = dailyChallengeChangeCoinsPrice,
            dailyChallengeNextDelay = dailyChallengeNextDelay,
            registrationCoinsBonus = registrationCoinsBonus,
            orderAutoCloseSetDays = orderAutoCloseSetDays,
            orderAutoCloseProlongHours = orderAutoCloseProlongHours,
            maxOrderCountGlobal = maxOrderCountGlobal,
            maxOrderCountTournament = maxOrderCountTournament,
            maxOrderCountGlobalPremium = maxOrderCountGlobalPremium,
            maxOrderCountTournamentPremium = maxOrderCountTournamentPremium,
            partsSaleMoneyAmount = partsSaleMoneyAmount,
            partsSaleCoinsAmount = partsSaleCoinsAmount,
        )
    }
}
