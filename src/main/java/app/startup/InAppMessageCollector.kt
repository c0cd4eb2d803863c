/*
 * Turns values from several flows into in-app messages, experience updates and level updates,
 * choosing the handling by the type number given at construction. Type 0 expects auction bets and
 * queues a message only for outbid events. Type 1 queues the general challenge message for every
 * value. Type 2 expects an item id carrying experience. Any other type expects a challenge
 * snapshot, which updates position, level and then the main mediator. Each branch casts the value,
 * so a collector built with the wrong type for its flow throws on the first emission.
 */
package app.startup

import app.challenge2.ChallengeSnapshot
import app.challenge2.ItemId
import app.selvovo.com.R
import auction.AuctionBet
import auction.BetEvent
import kotlinx.coroutines.flow.FlowCollector
import level.UserLevelInfo

class InAppMessageCollector(
    val owner: DashboardDependencies,
    val type: Int
) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {

        when(type) {

            0 -> {
                val event = value as AuctionBet


                // Every other bet event is ignored without a message.
                if (event.event == BetEvent.OUTBID) {
                    owner.inAppMessageController.enqueue(
                        id = "auction-outbid",
                        iconResId = R.drawable.inapp_auction_bet,
                        title = owner.localization.getString(key = "inappmessage_auction_title"),
                        message = owner.localization.getString(key = "inappmessage_auction_bet"),
                        actionText = owner.localization.getString(key = "inappmessage_auction_action"),
                        deepLink = "exampleapp://auction?tab=1",
                        url = "exampleapp://auction?tab=1",
                        false
                    )
                }
            }
            1 -> {
                // The value is not read here, so each emission queues the same message.
                owner.inAppMessageController.enqueue(
                    id = "general-challenge",
                    iconResId = R.drawable.inapp_achievement,
                    title = owner.localization.getString(key = "inappmessage_general_challenges_title"),
                    message = owner.localization.getString(key = "inappmessage_general_challenges_desc"),
                    actionText = owner.localization.getString(key = "inappmessage_achievement_action"),
                    deepLink = "exampleapp://home/challenges?challenges_tab=1"
                )
            }

            2 -> {
                val value = value as ItemId

                // The current position is recomputed from the new experience before that
                // experience is stored.
                owner.expService.calculateCurrentPosition(
                    value.value
                )


                owner.setUserExpUseCase.execute(exp = value.value)
            }
            else -> {
                // Type 3, or any number besides 0 to 2, lands here.
                processEvent(value as ChallengeSnapshot)
            }
        }


    }

    suspend fun processEvent(
        event: ChallengeSnapshot
    ) {
        // The snapshot's index is used as the total experience, widened to Long; for example,
        // index 450 becomes 450L.
        owner.expService.calculateCurrentPosition(
            totalExp = event.index.toLong()
        )

        // Fields are mapped by position: index becomes currentExp, startAmount becomes expEarned
        // and endAmount becomes nextLevel.
        owner.setUserLevelUseCase.LevelSnapshot(
            UserLevelInfo(
                level = event.level,
                currentExp = event.index,
                challengeId = event.challengeId,
                expEarned = event.startAmount,
                nextLevel = event.endAmount
            )
        )


        val item = FeedAction(event)

        // The feed action is sent only after the position and level updates have been made.
        owner.mainMediator.send(item)
    }

}
