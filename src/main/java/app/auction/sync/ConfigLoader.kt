/*
 * Fetches one of three kinds of configuration from remote clients held by the CurrencyRepository,
 * chosen by the mode given at construction. Mode 0 turns the country list into a code-to-name map.
 * Mode 1 calls the pairs method through traceAndRetryGRPC and maps each pair. Any other mode
 * fetches one info message, parses its string fields into numbers with fallback defaults, merges
 * the multiplier lists, flags each pair as premium or available, and passes it all to Settings.
 * The class keeps no state besides its two constructor values, so run can be called repeatedly and
 * refetches each time.
 */
package app.auction.sync

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.Settings
import app.proto.market.EmptyMessage
import app.proto.market.PairsResponse
import app.proto.market.PairsServiceDescriptor
import app.grpc.tracing.traceAndRetryGRPC
import app.mappers.toNextDailyTimeMillis
import app.rewards.CodeName

/**
 * Загрузчик конфигурационных данных для [Ledger].
 *
 * [mode]: 0=стран, 1=пар, 2=настроек
 */
class ConfigLoader(
    private val mode: Int,
    private val services: CurrencyRepository,
) {
    /**
     * The result type depends on mode. 0 gives a Map from country code to name, 1 gives a List of
     * CurrencyPair, and any other value builds Settings. Callers must cast the result to match
     * the mode they passed.
     */
    suspend fun run(): Any = when (mode) {
        // The items are cast to List<CodeName> before mapping; associateBy keeps the last name
        // when two entries share a code.
        0 -> {
            val countries = services.settingsClient.getCountryList().itemsList as List<CodeName>
            countries.associateBy({ it.code }, { it.name })
        }
        // An empty request is sent through traceAndRetryGRPC with the GetPairs method descriptor,
        // so the stub call runs inside that helper; the helper's result is then cast to
        // PairsResponse.
        1 -> {
            val client = services.candlestickClient
            val request = EmptyMessage.newBuilder().build()
            val response = traceAndRetryGRPC(PairsServiceDescriptor.getGetPairsMethod()) {
                client.stub.getPairs(request as EmptyMessage)
            } as PairsResponse
            // Crypto pairs get 2 and all other pairs get 1. Every pair is neither premium nor available here.
            response.pairsList.map { CurrencyPair(it.code, if (it.isCrypto) 2 else 1, it.icon, false, false) }
        }
        else -> {
            val info = services.settingsClient.fetchInfo()
            val comission = info.orderLeverageComissionRate.toDoubleOrNull() ?: 0.0
            // Only multipliers found in this list carry the commission rate. Every other
            // multiplier, default or premium, gets 0.0.
            val defaultMults = info.orderLeveragesWithComissionList

            // Default multipliers come first, in server order, and are never premium. Duplicate
            // values within the default list are kept.
            val multipliers = info.defaultOrderMultiplierList.map { multiplier ->
                Multiplier(
                    value = multiplier,
                    comission = if (defaultMults.contains(multiplier)) comission else 0.0,
                    isPremium = false,
                )
            }.toMutableList().apply {
                // A premium multiplier is appended only if no entry with the same value is already
                // present, so a value in both lists stays non-premium. For example, defaults [1,
                // 5] and premium [5, 10] give 1 and 5 as non-premium and 10 as premium. The check
                // runs against the growing list, so a repeated premium value is added once.
                info.premiumOrderMultiplierList.forEach { multiplier ->
                    val hasCommission = defaultMults.contains(multiplier)
                    if (all { it.value != multiplier }) {
                        add(
                            Multiplier(
                                value = multiplier,
                                comission = if (hasCommission) comission else 0.0,
                                isPremium = true,
                            )
                        )
                    }
                }
            }

            // Each pair becomes a CurrencyPair with type 0 and no icon. A pair is available if it
            // is in either list and premium only if it is in the premium list alone. For example,
            // a pair listed only as premium is available and premium, and a pair in neither list
            // is neither.
            val pairs = info.allPairsList.map { pair ->
                val isAvailable = info.defaultAvailablePairsList.contains(pair) ||
                    info.premiumAvailablePairsList.contains(pair)
                val isPremium = !info.defaultAvailablePairsList.contains(pair) &&
                    info.premiumAvailablePairsList.contains(pair)
                CurrencyPair(pair as String, 0, null, isPremium, isAvailable)
            }

            // Each starting balance falls back to 0.0 when its string does not parse.
            val initialBalance = info.globalInitialBalance.toDoubleOrNull() ?: 0.0
            val weekBalance = info.weekInitialBalance.toDoubleOrNull() ?: 0.0
            val monthBalance = info.monthInitialBalance.toDoubleOrNull() ?: 0.0
            val rewardTime = info.rewardsTime
            // The value is parsed as a double and then truncated toward zero, so "150.9" gives
            // 150. The fallback is 100.
            val defaultOrderAmount = info.defaultOrderAmount.toDoubleOrNull()?.toLong() ?: 100L
            // The value is parsed directly as a Long, so a decimal string such as "50.5" fails and
            // falls back to 100.
            val battleAmount = info.oneToOneBattleAmount.toLongOrNull() ?: 100L
            val duration = info.oneToOneBattleDuration
            val percent = info.oneToOneBattleRewardPercent.toIntOrNull() ?: 80
            val expirySeconds = info.orderRollbackExpirySeconds
            val adReward = info.adViewedRewardAmount.toIntOrNull() ?: 300
            val minAndroid = info.minSupportedAndroidVersion
            val latestAndroid = info.latestAndroidVersion
            val lowMargin = info.lowMargin
            val tradingReward = info.tradingTutorialCompletedRewardAmount.toDoubleOrNull() ?: 3000.0
            val promodeReward = info.promodeTutorialCompletedRewardAmount.toDoubleOrNull() ?: 3000.0
            val registrationBonus = info.registrationMoneyBonus.toDoubleOrNull() ?: 0.0
            val investTutorialReward = info.dordeVoTutorialCompletedRewardAmount.toDoubleOrNull() ?: 0.0
            val investObjectPrice = info.dordeVoObjectFirstPrice.toDoubleOrNull() ?: 0.0
            val shopAdsChestsPerDay = info.shopAdsChestsPerDay
            // The reload time string is converted with toNextDailyTimeMillis. The next line
            // applies the same conversion to the fixed "00:00:00" for the free chest refresh time.
            val reloadAt = info.dordeVoPartsItemsReloadTime.toNextDailyTimeMillis()
            val repeatTime = "00:00:00".toNextDailyTimeMillis()
            val repairSpeedUp = info.dordeVoRepairSpeedUpTime
            val repairTime = info.dordeVoRepairTime
            val referralReward = info.referralMoneyBonus.toDoubleOrNull() ?: 0.0
            val regenCost = info.dordeVoPartsItemsRegenerateCoinsCost
            // This and the coin, experience and price values below use the same
            // double-then-truncate parse with 0 as the fallback, so "12.7" becomes 12.
            val coinsInitialBalance = info.coinsInitialBalance.toDoubleOrNull()?.toLong() ?: 0L
            val adRewardCoins = info.adViewedRewardAmountCoins.toDoubleOrNull()?.toLong() ?: 0L
            val rentDelay = info.dordeVoObjectRentDelay
            val tradingExp = info.tradingTutorialCompletedExperienceRewardAmount.toDoubleOrNull()?.toLong() ?: 0L
            val proModeExp = info.promodeTutorialCompletedExperienceRewardAmount.toDoubleOrNull()?.toLong() ?: 0L
            val investExp = info.dordeVoTutorialCompletedExperienceRewardAmount.toDoubleOrNull()?.toLong() ?: 0L
            val repairExp = info.dordeVoRepairExperiencePoints.toDoubleOrNull()?.toLong() ?: 0L
            val auctionExp = info.auctionWinExperiencePoints.toDoubleOrNull()?.toLong() ?: 0L
            val dailyPrice = info.dailyChallengeRestartCoinsPrice.toDoubleOrNull()?.toLong() ?: 0L
            val dailyDelay = info.dailyChallengeNextDelay
            // This bonus is truncated to Int rather than Long.
            val registrationCoinsBonus = info.registrationCoinsBonus.toDoubleOrNull()?.toInt() ?: 0
            val autoCloseProlongHours = info.orderAutoCloseProlongInterval
            val autoCloseSetDays = info.orderAutoCloseSetInterval

            // The four order limits are copied without parsing. The ExtendedOne fields become the
            // premium limits in Settings.
            val opened = info.maxOpenedOrdersGlobalTournamentDefault
            val week = info.maxOpenedOrdersWeekTournamentDefault
            val extended = info.maxOpenedOrdersGlobalTournamentExtendedOne
            val weekPremium = info.maxOpenedOrdersWeekTournamentExtendedOne

            val partsSaleMoneyAmount = info.partsSaleMoneyAmount
            val partsSaleCoinsAmount = info.partsSaleCoinsAmount

            // Fields that were not parsed above are passed through unchanged, and regenCost is
            // widened with toLong() here. The commission rate passed here is the same parsed value
            // used for the multipliers.
            Settings(
                multipliers = multipliers, pairs = pairs, globalInitialBalance = initialBalance,
                initialCoins = coinsInitialBalance,
                monthInitialBalance = monthBalance, weekInitialBalance = weekBalance,
                rewardTime = rewardTime, defaultOrderAmount = defaultOrderAmount,
                battleAmount = battleAmount, battleDuration = duration,
                battlePercent = percent, orderRollbackExpirySeconds = expirySeconds,
                adViewedRewardAmount = adReward,
                minSupportedAndroidVersion = minAndroid,
                latestAndroidVersion = latestAndroid,
                orderLeverageComissionRate = comission,
                lowMargin = lowMargin,
                tradingTutorialCompletedRewardAmount = tradingReward,
                promodeTutorialCompletedRewardAmount = promodeReward,
                registrationMoneyBonus = registrationBonus,
                dordeVoTutorialCompletedRewardAmount = investTutorialReward,
                dordeVoObjectFirstPrice = investObjectPrice,
                dordeVoRepairSpeedUpTime = repairSpeedUp,
                dordeVoRepairTime = repairTime,
                shopAdsChestsPerDay = shopAdsChestsPerDay,
                dordeVoPartsItemsReloadAt = reloadAt,
                freeChestsRefreshedAt = repeatTime,
                referralRewardSize = referralReward,
                dordeVoPartsItemsRegenerateCoinsCost = regenCost.toLong(),
                adViewedRewardAmountCoins = adRewardCoins,
                dordeVoObjectRentDelayMinutes = rentDelay,
                tutorialTradingExp = tradingExp,
                tutorialProModeTradingExp = proModeExp,
                tutorialDordeVoExp = investExp,
                repairDordeVoExp = repairExp,
                auctionWinExp = auctionExp,
                dailyChallengeChangeCoinsPrice = dailyPrice,
                dailyChallengeNextDelay = dailyDelay,
                registrationCoinsBonus = registrationCoinsBonus,
                orderAutoCloseSetDays = autoCloseSetDays,
                orderAutoCloseProlongHours = autoCloseProlongHours,
                maxOrderCountGlobal = opened,
                maxOrderCountTournament = week,
                maxOrderCountGlobalPremium = extended,
                maxOrderCountTournamentPremium = weekPremium,
                partsSaleMoneyAmount = partsSaleMoneyAmount,
                partsSaleCoinsAmount = partsSaleCoinsAmount,
            )
        }
    }
}
