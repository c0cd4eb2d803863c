/*
 * Carries the game's tuning values as one immutable value: starting balances, coin and money
 * rewards, order limits, and battle, tutorial, experience and daily-challenge figures, plus
 * supported Android versions. Numeric types differ between similar fields; registrationMoneyBonus
 * is Double but partsSaleMoneyAmount is Int, and initialCoins is Long but registrationCoinsBonus
 * is Int. Some names state a time unit (seconds, minutes, hours, days) and others, such as
 * battleDuration or dordeVoRepairTime, do not. Equality compares multipliers and pairs element by
 * element and in order, and component functions follow constructor order, so reordering parameters
 * changes destructuring.
 */
package app.selvovo.game

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Multiplier

/**
 * Flat holder for game settings. No field has a default, so every value must be supplied when it
 * is built. equals, hashCode and copy
 * cover every constructor field.
 */
data class Settings (
    val multipliers:List<Multiplier>,
    val pairs:List<CurrencyPair>,
    val globalInitialBalance:Double,
    val initialCoins:Long,
    val monthInitialBalance:Double,
    val weekInitialBalance:Double,
    val rewardTime:String,
    val defaultOrderAmount:Long,
    val battleAmount:Long,
    val battleDuration:Int,
    val battlePercent:Int,
    val orderRollbackExpirySeconds:Int,
    val adViewedRewardAmount:Int,
    val minSupportedAndroidVersion:Long,
    val latestAndroidVersion:Long,
    val orderLeverageComissionRate:Double,
    val lowMargin:Int,
    val tradingTutorialCompletedRewardAmount:Double,
    val promodeTutorialCompletedRewardAmount:Double,
    val registrationMoneyBonus:Double,
    val dordeVoTutorialCompletedRewardAmount:Double,
    val dordeVoObjectFirstPrice:Double,
    val dordeVoRepairSpeedUpTime:Int,
    val dordeVoRepairTime:Int,
    val shopAdsChestsPerDay:Int,
    val dordeVoPartsItemsReloadAt:Long,
    val freeChestsRefreshedAt:Long,
    val referralRewardSize:Double,
    val dordeVoPartsItemsRegenerateCoinsCost:Long,
    val adViewedRewardAmountCoins:Long,
    val dordeVoObjectRentDelayMinutes:Int,
    val tutorialTradingExp:Long,
    val tutorialProModeTradingExp:Long,
    val tutorialDordeVoExp:Long,
    val repairDordeVoExp:Long,
    val auctionWinExp:Long,
    val dailyChallengeChangeCoinsPrice:Long,
    val dailyChallengeNextDelay:Long,
    val registrationCoinsBonus:Int,
    val orderAutoCloseSetDays: Int,
    val orderAutoCloseProlongHours: Int,
    val maxOrderCountGlobal:Int,
    val maxOrderCountTournament:Int,
    val maxOrderCountGlobalPremium:Int,
    val maxOrderCountTournamentPremium:Int,
    val partsSaleMoneyAmount:Int,
    val partsSaleCoinsAmount:Int,
    ){

    // Hand-written toString: a field added to the constructor will not appear here unless it is
    // added by hand. The output starts with "Settings(", the class name.
    override fun toString(): String {
        // Fields appear in constructor order as name=value pairs joined by a comma and space, with
        // each list printed through its own toString, for example multipliers=[...]. The labels
        // are literal text, so renaming a property breaks the $ reference at compile time but
        // leaves the old label in place until it is edited by hand.
        return "Settings(multipliers=$multipliers, pairs=$pairs, globalInitialBalance=$globalInitialBalance, initialCoins=$initialCoins, monthInitialBalance=$monthInitialBalance, weekInitialBalance=$weekInitialBalance, rewardTime=$rewardTime, defaultOrderAmount=$defaultOrderAmount, battleAmount=$battleAmount, battleDuration=$battleDuration, battlePercent=$battlePercent, orderRollbackExpirySeconds=$orderRollbackExpirySeconds, adViewedRewardAmount=$adViewedRewardAmount, minSupportedAndroidVersion=$minSupportedAndroidVersion, latestAndroidVersion=$latestAndroidVersion, orderLeverageComissionRate=$orderLeverageComissionRate, lowMargin=$lowMargin, tradingTutorialCompletedRewardAmount=$tradingTutorialCompletedRewardAmount, promodeTutorialCompletedRewardAmount=$promodeTutorialCompletedRewardAmount, registrationMoneyBonus=$registrationMoneyBonus, dordeVoTutorialCompletedRewardAmount=$dordeVoTutorialCompletedRewardAmount, dordeVoObjectFirstPrice=$dordeVoObjectFirstPrice, dordeVoRepairSpeedUpTime=$dordeVoRepairSpeedUpTime, dordeVoRepairTime=$dordeVoRepairTime, shopAdsChestsPerDay=$shopAdsChestsPerDay, dordeVoPartsItemsReloadAt=$dordeVoPartsItemsReloadAt, freeChestsRefreshedAt=$freeChestsRefreshedAt, referralRewardSize=$referralRewardSize, dordeVoPartsItemsRegenerateCoinsCost=$dordeVoPartsItemsRegenerateCoinsCost, adViewedRewardAmountCoins=$adViewedRewardAmountCoins, dordeVoObjectRentDelayMinutes=$dordeVoObjectRentDelayMinutes, tutorialTradingExp=$tutorialTradingExp, tutorialProModeTradingExp=$tutorialProModeTradingExp, tutorialDordeVoExp=$tutorialDordeVoExp, repairDordeVoExp=$repairDordeVoExp, auctionWinExp=$auctionWinExp, dailyChallengeChangeCoinsPrice=$dailyChallengeChangeCoinsPrice, dailyChallengeNextDelay=$dailyChallengeNextDelay, registrationCoinsBonus=$registrationCoinsBonus, orderAutoCloseSetDays=$orderAutoCloseSetDays, orderAutoCloseProlongHours=$orderAutoCloseProlongHours, maxOrderCountGlobal=$maxOrderCountGlobal, maxOrderCountTournament=$maxOrderCountTournament, maxOrderCountGlobalPremium=$maxOrderCountGlobalPremium, maxOrderCountTournamentPremium=$maxOrderCountTournamentPremium, partsSaleMoneyAmount=$partsSaleMoneyAmount, partsSaleCoinsAmount=$partsSaleCoinsAmount)"
    }


}
