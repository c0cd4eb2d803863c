/*
 * Turns the server's challenge messages into the app's models; their numeric fields arrive as
 * strings and each is parsed leniently, so a null or unreadable number becomes zero instead of
 * failing, while an unrecognised goal domain does throw.
 */
package app.mappers

// DomainMappers.kt's challenge mappers, moved here: a daily challenge is app.challenge3's ChallengeStatus (its
// ChallengeReward, the user's UserChallengeStatus, its goal's DomainProgress), a general one its ChallengeEntry (its
// ChallengeInfo and the user's RewardStatus with the current LevelUpInfo).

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
import app.selvovo.com.domain.models.MoneyType
import app.challenge3.ChallengeEntry
import app.challenge3.ChallengeStatus
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun ChallengeStatus.toDailyChallenge(): Item {
    val info = challenge
    val goal = goalProgress
    // Reward type is matched case-insensitively, so "money" and "Money" both give MONEY; anything
    // else is UNKNOWN.
    val rewardType = when (info.rewardType.uppercase()) {
        "MONEY" -> RewardType.MONEY
        "COINS" -> RewardType.COINS
        else -> RewardType.UNKNOWN
    }
    // Amounts are parsed as Double and then truncated, so a reward of "12.7" becomes 12 and
    // experience "99.9" becomes 99.
    val dailyChallenge = DailyChallenge(
        info.title,
        info.description,
        rewardType,
        info.rewardAmount?.toDoubleOrNull()?.toInt() ?: 0,
        info.experience?.toDoubleOrNull()?.toLong() ?: 0L,
        info.amount,
        info.rewardProgress?.toDoubleOrNull()?.toInt() ?: 0,
        info.id,
        info.deeplink
    )

    val targetAmount = goal.amount.toDoubleOrNull() ?: 0.0
    // Listed domains must match exactly; only the rent domain carries a value, always 1.
    val goalDomain: GoalDomain = when (goal.domain) {
        "INVEST_EMPIRE:OBJECT:PART:BUY:TOTAL" -> InvestPartBuy
        "EVERYDAY_BONUS:TAKE:TOTAL" -> EverydayBonusTake
        "MARKET:ENHANCEMENT:ACTIVATED:TOTAL" -> EnhancementActivated
        "INVEST_EMPIRE:OBJECT:REPAIR:TOTAL" -> InvestRepair
        "AUCTION:BET:TOTAL" -> AuctionBet
        "INVEST_EMPIRE:OBJECT:TAKE_RENT:TOTAL" -> InvestTakeRent(1)
        "ADS:VIEWED:TOTAL" -> AdsViewed
        "TOURNAMENT:ORDER:OPENED:TOTAL" -> TournamentOrderOpened
        "ORDER:COMPLETE:PROFIT:TOTAL" -> OrderCompleteProfit
        "ORDER:BID:SINGLE" -> OrderBidSingle
        "INVEST_EMPIRE:OBJECT:BUY:TOTAL" -> InvestBuy
        "SHOP:CHEST:OPENED:TOTAL" -> ShopChestOpened
        "ORDER:PROFIT:TOTAL" -> OrderProfit
        "INVEST_EMPIRE:OBJECT:LEVEL_UP:TOTAL" -> InvestLevelUp
        else -> {
            // Any other domain must be a per-pair order count; otherwise the whole item fails with
            // IllegalArgumentException rather than mapping to an unknown goal.
            if (!goal.domain.startsWith("ORDER:OPENED:")) {
                throw IllegalArgumentException("domain " + goal.domain)
            }
            // "ORDER:OPENED:EURUSD" gives OrderOpenedCurrencyPair("EURUSD"); replace removes every
            // occurrence of the prefix text, not only the leading one.
            OrderOpenedCurrencyPair(goal.domain.replace("ORDER:OPENED:", ""))
        }
    }
    val goalProgress = goal.progress.toDoubleOrNull() ?: 0.0
    val challengeGoal = Goal(targetAmount, goalDomain, goalProgress)

    val user = userInfo
    // Epoch milliseconds are read as a UTC instant and shown as device-local wall time: 3,600,000
    // is 01:00 UTC, so 04:00 on a device at UTC+3.
    val endsAt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(user.activeAt), ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
    val startedAt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(user.completedAt), ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
    // Status codes are matched whole; this mapper knows active, rewarded and completed, and every
    // other code, including a reward-available one, is UNKNOWN.
    val userStatus = when (user.status) {
        "0001000-active" -> UserStatus.ACTIVE
        "0009000-rewarded" -> UserStatus.REWARDED
        "0005000-completed" -> UserStatus.COMPLETED
        else -> UserStatus.UNKNOWN
    }
    val challengeUserInfo = DailyChallengesUserInfo(user.id, user.amount, startedAt, userStatus, endsAt)
    return Item(dailyChallenge, challengeUserInfo, challengeGoal)
}

fun ChallengeEntry.toChallenge(): GeneralChallengeItem {
    val eventType = challenge.domain.toEventType()
    // Target, reward type, reward amount and experience all come from the user's current level,
    // not from the challenge itself.
    val targetAmount = userInfo.currentLevel.amount.toDoubleOrNull() ?: 0.0
    // Here the reward-available code maps to REWARDED, while the daily mapper's rewarded code is
    // not recognised and gives UNKNOWN.
    val userStatus = when (userInfo.status) {
        "0001000-active" -> UserStatus.ACTIVE
        "0005000-completed" -> UserStatus.COMPLETED
        "0003000-reward-available" -> UserStatus.REWARDED
        else -> UserStatus.UNKNOWN
    }
    val currentAmount = userInfo.amount.toDoubleOrNull() ?: 0.0
    // Any reward type other than COINS, including an unknown one, falls back to Money.
    val rewardType = when (userInfo.currentLevel.rewardType.uppercase()) {
        "MONEY" -> MoneyType.Money
        "COINS" -> MoneyType.Coins
        else -> MoneyType.Money
    }
    // Reward amount and experience are parsed as Double and narrowed to Float, with 0 when
    // unreadable.
    return GeneralChallengeItem(
        userInfo.id,
        eventType,
        challenge.title,
        challenge.deeplink,
        challenge.description,
        challenge.icon,
        targetAmount,
        userStatus,
        userInfo.currentLevel.level,
        currentAmount,
        rewardType,
        userInfo.currentLevel.rewardAmount.toDoubleOrNull()?.toFloat() ?: 0.0f,
        userInfo.currentLevel.experience.toDoubleOrNull()?.toFloat() ?: 0.0f
    )
}
