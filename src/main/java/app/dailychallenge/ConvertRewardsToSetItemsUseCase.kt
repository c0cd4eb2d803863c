package app.dailychallenge

import app.challenge.Item
import app.challenge.RewardType
import app.challenge.UserStatus
import app.selvovo.com.domain.models.MoneyType
import java.time.ZoneId

/**
 * A daily challenge as its page's row shows it (the mapping of the view model's lost state collector, MoneyCollector):
 * a completed one shows its goal reached; a claim is open once it is completed; it can be replaced until rewarded.
 */
object ConvertRewardsToSetItemsUseCase {
    operator fun invoke(item: Item): DailyChallenge {
        val status = item.user.status
        val goal = item.goal
        val progress = if (status == UserStatus.COMPLETED) goal.amount.toInt() to goal.amount.toInt()
        else goal.progress.toInt() to goal.amount.toInt()
        val activeAt = item.user.activeAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000
        return DailyChallenge(
            item.challenge.id.toString(), item.user.id, item.challenge.title, item.challenge.description, progress,
            if (item.challenge.rewardType == RewardType.MONEY) MoneyType.Money else MoneyType.Coins,
            item.challenge.rewardAmount, item.challenge.rewardProgress,
            progress.first >= progress.second && status == UserStatus.COMPLETED,
            activeAt - System.currentTimeMillis() / 1000, status != UserStatus.REWARDED, goal.domain, item.challenge.deeplink,
        )
    }
}
