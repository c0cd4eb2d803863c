/*
 * Loads trading settings from the currency repository and offers them in several call shapes. It
 * also computes the next daily reward moment, and it runs deal refreshes and time updates on the
 * IO dispatcher before broadcasting an action through the repository. loadConfig is the core: it
 * fetches the pair list and the params, merges pair type and icon into the params' pairs, and
 * copies every other param into Settings field by field. invoke and getTradeParams both delegate
 * to it, so each of their calls makes both repository requests again.
 */
package app.cache

import app.auction.sync.CurrencyRepository
import app.selvovo.com.domain.models.DealItem
import app.selvovo.game.Settings
import app.event.DealOpenedAction
import app.event.SessionData as DealTimeUpdatedAction
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class TradeInteractor(
    private val tradeRepository: CurrencyRepository
) {
    /** The DI graph builds its settings use cases with a variant; each variant is this class. */
    constructor(tradeRepository: CurrencyRepository, variant: Int) : this(tradeRepository)

    /** The screens' view models call it as their GetTradeParamsUseCase. */
    suspend operator fun invoke() = loadConfig()

    /**
     * getPairs completes before getParams is called. Each params pair takes type and icon from the
     * first pair-list entry with the same pair key, so duplicate keys resolve to the earliest one.
     * With no match, type becomes 0 and icon null, and the type filter then drops that pair. For
     * example, params pairs A and B against a list holding A with type 2 and B with type 1 yield
     * Settings with only A. Apart from pairs, each Settings field is copied from params without
     * change.
     */
    suspend fun loadConfig() = tradeRepository.getPairs().let { pairs ->
        tradeRepository.getParams().let { params ->
            Settings(
                multipliers = params.multipliers,
                // type and icon come from the matching pair; only pairs of type 2 are kept
                pairs = params.pairs.map { pair ->
                    pair.copy(
                        type = pairs.firstOrNull { it.pair == pair.pair }?.type ?: 0,
                        icon = pairs.firstOrNull { it.pair == pair.pair }?.icon
                    )
                }.filter { it.type == 2 },
                globalInitialBalance = params.globalInitialBalance,
                initialCoins = params.initialCoins,

                monthInitialBalance = params.monthInitialBalance,
                weekInitialBalance = params.weekInitialBalance,
                rewardTime = params.rewardTime,
                defaultOrderAmount = params.defaultOrderAmount,
                battleAmount = params.battleAmount,
                battleDuration = params.battleDuration,
                battlePercent = params.battlePercent,
                orderRollbackExpirySeconds = params.orderRollbackExpirySeconds,
                adViewedRewardAmount = params.adViewedRewardAmount,

                minSupportedAndroidVersion = params.minSupportedAndroidVersion,
                latestAndroidVersion = params.latestAndroidVersion,
                orderLeverageComissionRate = params.orderLeverageComissionRate,
                lowMargin = params.lowMargin,
                tradingTutorialCompletedRewardAmount = params.tradingTutorialCompletedRewardAmount,
                promodeTutorialCompletedRewardAmount = params.promodeTutorialCompletedRewardAmount,
                registrationMoneyBonus = params.registrationMoneyBonus,
                dordeVoTutorialCompletedRewardAmount = params.dordeVoTutorialCompletedRewardAmount,
                dordeVoObjectFirstPrice = params.dordeVoObjectFirstPrice,
                dordeVoRepairSpeedUpTime = params.dordeVoRepairSpeedUpTime,
                dordeVoRepairTime = params.dordeVoRepairTime,
                shopAdsChestsPerDay = params.shopAdsChestsPerDay,
                dordeVoPartsItemsReloadAt = params.dordeVoPartsItemsReloadAt,
                freeChestsRefreshedAt = params.freeChestsRefreshedAt,
                referralRewardSize = params.referralRewardSize,
                dordeVoPartsItemsRegenerateCoinsCost = params.dordeVoPartsItemsRegenerateCoinsCost,
                adViewedRewardAmountCoins = params.adViewedRewardAmountCoins,
                dordeVoObjectRentDelayMinutes = params.dordeVoObjectRentDelayMinutes,
                tutorialTradingExp = params.tutorialTradingExp,
                tutorialProModeTradingExp = params.tutorialProModeTradingExp,
                tutorialDordeVoExp = params.tutorialDordeVoExp,
                repairDordeVoExp = params.repairDordeVoExp,
                auctionWinExp = params.auctionWinExp,
                dailyChallengeChangeCoinsPrice = params.dailyChallengeChangeCoinsPrice,
                dailyChallengeNextDelay = params.dailyChallengeNextDelay,
                registrationCoinsBonus = params.registrationCoinsBonus,
                orderAutoCloseSetDays = params.orderAutoCloseSetDays,
                orderAutoCloseProlongHours = params.orderAutoCloseProlongHours,

                maxOrderCountGlobal = params.maxOrderCountGlobal,
                maxOrderCountTournament = params.maxOrderCountTournament,
                maxOrderCountGlobalPremium = params.maxOrderCountGlobalPremium,
                maxOrderCountTournamentPremium = params.maxOrderCountTournamentPremium,
                partsSaleMoneyAmount = params.partsSaleMoneyAmount,
                partsSaleCoinsAmount = params.partsSaleCoinsAmount,
            )
        }
    }

    /** The trade params as the commission screen collects them: one load of [loadConfig]. */
    fun getTradeParams() = flow { emit(loadConfig()) }

    /**
     * rewardTime is read as hour, minute and second separated by colons. For "09:30:00", a call at
     * 10:00 returns 09:30:00 tomorrow and a call at 08:00 returns 09:30:00 today. Fewer than three
     * parts fail the destructuring, non-numeric parts fail toInt, out-of-range values fail the
     * with calls, and extra parts are ignored. Nanoseconds of now are kept in the result.
     */
    suspend fun nextRewardTime(): ZonedDateTime {
        val (hours, minutes, seconds) = tradeRepository.getParams().rewardTime.split(":").map { it.toInt() }
        val now = ZonedDateTime.now()
        val rewardTime = now.withHour(hours).withMinute(minutes).withSecond(seconds)
        // A reward time that is not after now counts as passed and moves to the next day, keeping
        // the same wall-clock time in the zone.
        return if (rewardTime.isAfter(now)) rewardTime else rewardTime.plusDays(1)
    }

    suspend fun refreshDeal(deal: DealItem): DealItem {
        // Only the repository call runs on the IO dispatcher; the emit that follows runs back on
        // the caller's context.
        val refreshed = withContext(Dispatchers.IO) { tradeRepository.refreshDeal(deal) }
        // The action carries the refreshed deal rather than the one passed in, so listeners get
        // the repository's version, and the caller receives that same object.
        tradeRepository.emitTrades(DealOpenedAction(
            dealItem = refreshed
        ))
        return refreshed
    }

    suspend fun updateDealTime(deal: DealItem) {
        // Only id, slAmount and tpAmount are sent. The update finishes before the action is
        // emitted, and if it throws, the emit is skipped.
        withContext(Dispatchers.IO) { tradeRepository.updateDealTime(deal.id, deal.slAmount, deal.tpAmount) }
        // SessionData is imported under the alias DealTimeUpdatedAction. It repeats the same three
        // values, with null as its last argument.
        tradeRepository.emitTrades(DealTimeUpdatedAction(deal.id, deal.slAmount, deal.tpAmount, null))
    }
}
