/*
 * Turns a flow of state objects into a flow of one derived value. Each emitted value is cast to
 * the type its kind expects, then a field, a pair of fields or a converted state is passed
 * downstream. The kind is fixed at construction, and the secondary constructor fixes it at 22,
 * which reaches the final branch. Each incoming value leads to at most one downstream emit.
 */
package app.data

import ads.reward.RewardLoadState
import app.city2.CityState
import app.rewardedads.AdState
import ads.reward.LoadingState
import ads.reward.RewardAdManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one part of each emitted value to [downstream]; [kind] selects which part is taken.
 */
class MappingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {

    // The manager only selects the reward ad state mapping and is not kept.
    constructor(downstream: FlowCollector<Any?>, manager: RewardAdManager) : this(downstream, 22)

    override suspend fun emit(value: Any?) {
        // The kind decides both the expected input type and the output. A value of another type
        // makes the cast throw ClassCastException, so each collector must only receive values of
        // its matching type.
        when (kind) {
            0 -> downstream.emit((value as StatsState).statsMap)
            1 -> downstream.emit((value as RateState).updatedAt)
            2 -> {
                val rateState = value as RateState
                // Value and expiry are forwarded together as one Pair, so downstream always gets
                // both from the same state.
                downstream.emit(Pair(rateState.rate.value, rateState.rate.expiresAt))
            }
            3 -> downstream.emit((value as TradeStats).isTradeEnabled)
            4 -> downstream.emit((value as TradeStats).tradeLevel)
            5 -> {
                val stats = value as TradeStats
                downstream.emit(Pair(stats.tradeCount, stats.tournamentCount))
            }
            6 -> {
                val stats = value as TradeStats
                downstream.emit(Pair(stats.isHasAllLoadedTrade, stats.isHasAllLoadedTournament))
            }
            7 -> downstream.emit((value as TradeStats).tournamentLevel)
            8 -> downstream.emit((value as ThingState).openedThingsList)
            9 -> downstream.emit((value as ThingState).thingAdCooldownsMap)
            10 -> downstream.emit((value as ThingState).thingCooldownsMap)
            11 -> downstream.emit((value as MarketItemsResponse).activatedPromoOffersList)
            12 -> downstream.emit((value as MarketItemsResponse).loadMarketItemAll)
            13 -> downstream.emit((value as MarketItemsResponse).userItemsList)
            14 -> downstream.emit((value as ParticipationInfo).active)
            15 -> downstream.emit((value as ParticipationInfo).competitionId)
            16 -> downstream.emit((value as ParticipationInfo).lastParticipate)
            17 -> downstream.emit((value as AccountSession).userInfo)
            18 -> {
                val userInfo = value as UserInfo2
                // The default instance is sent as null, so downstream can tell an unset user from
                // a real one. Any other instance is forwarded unchanged.
                downstream.emit(if (UserInfo2.getDefaultInstance() == userInfo) null else userInfo)
            }
            19 -> downstream.emit((value as AccountSession).timerFreeChangeChallenges)
            20 -> {
                // Values still loading are skipped, not forwarded.
                if (!(value as CityState).loading) {
                    downstream.emit(value)
                }
            }
            // Only Pending maps to Ready; every other load state maps to Loading.
            21 -> downstream.emit(
                if ((value as RewardLoadState) == RewardLoadState.Pending) LoadingState.Ready else LoadingState.Loading
            )
            else -> {
                // Kind 22 and any other kind not listed above end up here. The mapping goes by
                // enum position, so ordinal 2 gives CoolDown, and reordering RewardLoadState's
                // constants would change the result.
                val adState = when ((value as RewardLoadState).ordinal) {
                    0 -> AdState.Pending
                    1 -> AdState.Loading
                    2 -> AdState.CoolDown
                    // Any ordinal above 3 throws instead of emitting.
                    3 -> AdState.Error
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(adState)
            }
        }
    }
}
