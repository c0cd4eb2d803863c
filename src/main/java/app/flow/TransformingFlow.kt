/*
 * Sits between an upstream flow and `downstream` as a FlowCollector, reshaping or filtering each
 * value according to the integer `variant` fixed at construction. Each emit casts the incoming
 * value to the type its variant expects, then forwards it unchanged, forwards one field or a built
 * structure, or drops it. Variants 0 to 28 are matched explicitly, and every other number falls to
 * the generalChallenge filter on Feed. A value of the wrong type makes the cast throw
 * ClassCastException, and the `!!` branches throw NullPointerException on a null field, so each
 * variant only works with an upstream emitting its matching type.
 */
package app.flow

import app.ads3.AdsEvent
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceItemType
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplaceSet
import app.selvovo.game.AppBalance
import app.selvovo.game.CandlestickItem
import app.selvovo.game.Feed
import app.selvovo.game.TimeFrame
import app.selvovo.game.UserSettings
import deals.DealsState
import app.event.TradeAction
import app.fcm.NotificationMode
import app.locale.FcmRepositoryHolder
import app.log.LogHolder as AppLogHolder
import app.marketplace.set.CoinsGroup
import app.marketplace.set.MarketplaceSetGroup
import app.marketplace.set.MoneyGroup
import app.numeric.value.CoinsItem
import app.numeric.value.MoneyItem
import app.numeric.value.SpecialOffer
import auction.AuctionBet
import app.promo.ChestRewardType
import app.promo.DealRecord
import app.work.WorkItem
import logging.LogHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * `variant` picks the single branch that every emit on this instance runs; `downstream` receives
 * whatever that branch produces.
 */
class TransformingFlow(
    val downstream: FlowCollector<Any?>,
    val variant: Int,
) : FlowCollector<Any?> {

    // Variant 13: notification mode passthrough; the holder is not used
    constructor(downstream: FlowCollector<Any?>, locale: FcmRepositoryHolder?) : this(downstream, 13)

    /**
     * Emits at most once per incoming value; returning without calling downstream.emit is how a
     * value is filtered out.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // deals by key map
                val list = value as List<DealRecord>
                // Records whose reward type is Unknown are dropped before keying, so they never
                // reach the map.
                val filtered = list.filter { it.rewardType != ChestRewardType.Unknown }
                // LinkedHashMap keeps upstream order; with duplicate keys the later record
                // replaces the value, but the key keeps its first position.
                val map = filtered.associateByTo(LinkedHashMap()) { it.key }
                downstream.emit(map)
            }
            1 -> {
                // auction bets list
                val list = value as List<AuctionBet>
                val logger = LogHolder.logger
                LogHolder.logger.g()
                // Keeps only bets whose `event` is true and whose `createdAt` is false; the list
                // is emitted even when empty.
                val filtered = list.filter { it.event && !it.createdAt }
                downstream.emit(filtered)
            }
            2 -> {
                // closed deals + isLoading pair
                val state = value as DealsState
                // Loading flag and closed deals travel together, so the collector sees both from
                // the same state snapshot.
                downstream.emit(Pair(state.closed, state.isLoadingClosed))
            }
            3 -> {
                // candlestick 1min or trade action
                if ((value is CandlestickItem && value.timeFrame == TimeFrame.INTERVAL_1MIN) || value is TradeAction) {
                    downstream.emit(value)
                }
            }
            4 -> {
                // opened deals non-null
                val state = value as DealsState
                // A state with null `opened` is dropped here, which is the condition variant 5
                // assumes.
                if (state.opened != null) {
                    downstream.emit(value)
                }
            }
            5 -> {
                // opened deals + isLoading pair (opened must be non-null)
                val state = value as DealsState
                // Throws NullPointerException if `opened` is null, so the upstream must only emit
                // states that passed a check like variant 4.
                downstream.emit(Pair(state.opened!!, state.isLoadingOpened))
            }
            6 -> {
                // opened deals -> currency pair names
                val state = value as DealsState
                // Null `opened` emits null rather than an empty list; an empty list emits an empty
                // list of names.
                val pairs = state.opened?.map { it.currencyPair.name }
                downstream.emit(pairs)
            }
            7 -> {
                // WorkItem
                if (value is WorkItem) {
                    downstream.emit(value)
                }
            }
            // Variants 8 and 9 behave identically: the cast accepts a DealItem or null and throws
            // for any other type, then forwards the value untouched.
            8 -> {
                // DealItem validated
                value as DealItem?
                downstream.emit(value)
            }
            9 -> {
                // DealItem validated
                value as DealItem?
                downstream.emit(value)
            }
            10 -> {
                // count > 0
                val count = value as Int
                // Zero and negative counts are dropped; for example 3 passes, while 0 and -1 are
                // swallowed.
                if (count > 0) {
                    downstream.emit(value)
                }
            }
            11 -> {
                // available balance
                val balance = value as AppBalance
                downstream.emit(balance.availableBalance)
            }
            12 -> {
                // ads event parameters
                val event = value as AdsEvent
                downstream.emit(event.toMap())
            }
            13 -> {
                // notification mode
                val mode = value as NotificationMode?
                downstream.emit(mode)
            }
            14 -> {
                // active deals count
                val balance = value as AppBalance
                downstream.emit(balance.activeDealsCount)
            }
            15 -> {
                // coins marketplace group
                val coins = value as List<CoinsItem>
                val items = coins.mapIndexed { index, item ->
                    val itemType = when (index + 1) {
                        1 -> MarketplaceItemType.Coins.Tier1
                        2 -> MarketplaceItemType.Coins.Tier2
                        3 -> MarketplaceItemType.Coins.Tier3
                        4 -> MarketplaceItemType.Coins.Tier4
                        else -> MarketplaceItemType.Coins.Tier1
                    }
                    // A null price becomes an empty string, which the blank check below then
                    // removes, so priceless coin items never reach CoinsGroup. percentBonus is
                    // either 100 or 0, depending only on hasBonus.
                    MarketplaceCoins(
                        icon = item.icon,
                        amount = item.amount,
                        bonus = item.bonus,
                        itemType = itemType,
                        price = item.price ?: "",
                        percentBonus = if (item.hasBonus) 100 else 0,
                    )
                }
                    .filter { it.price.isNotBlank() }
                downstream.emit(CoinsGroup(items))
            }
            16 -> {
                // money marketplace group
                val money = value as List<MoneyItem>
                // Unlike the coins branch there is no price filter, so every money item is kept
                // and tiers line up with positions exactly.
                val items = money.mapIndexed { index, item ->
                    val itemType = when (index + 1) {
                        1 -> MarketplaceItemType.Money.Tier1
                        2 -> MarketplaceItemType.Money.Tier2
                        3 -> MarketplaceItemType.Money.Tier3
                        4 -> MarketplaceItemType.Money.Tier4
                        else -> MarketplaceItemType.Money.Tier1
                    }
                    MarketplaceMoney(
                        icon = item.icon,
                        amount = item.amount,
                        price = item.price,
                        itemType = itemType,
                    )
                }
                downstream.emit(MoneyGroup(items))
            }
            17 -> {
                // special offer for marketplace
                val offer = value as SpecialOffer
                // A null offer price becomes an empty string and is not filtered out; endTime is
                // converted to Long, and the two trailing positional arguments are passed as 0.
                val set = MarketplaceSet(
                    icon = offer.icon,
                    name = offer.name,
                    price = offer.price ?: "",
                    originPrice = offer.originPrice,
                    endTimestamp = offer.endTime.toLong(),
                    hasTimer = offer.hasTimer,
                    0,
                    0,
                )
                downstream.emit(MarketplaceSetGroup(set))
            }
            18 -> {
                // user settings -> ads config
                val settings = value as UserSettings
                downstream.emit(settings.adsConfig)
            }
            19 -> {
                // feed with non-null auction change
                val feed = value as Feed
                // Variants 19 to 28 come in filter and extract pairs over Feed fields: the
                // even-offset branch forwards the whole Feed only when its field is set.
                if (feed.auctionChange != null) {
                    downstream.emit(value)
                }
            }
            20 -> {
                // feed -> auction change
                val feed = value as Feed
                // Throws NullPointerException when auctionChange is null, so this relies on a
                // variant 19 style filter upstream.
                downstream.emit(feed.auctionChange!!)
            }
            21 -> {
                // feed with non-null bet
                val feed = value as Feed
                if (feed.bet != null) {
                    downstream.emit(value)
                }
            }
            22 -> {
                // feed -> bet
                val feed = value as Feed
                // Same contract as variant 20, relying on a non-null bet.
                downstream.emit(feed.bet!!)
            }
            23 -> {
                // feed with non-null candlestick
                val feed = value as Feed
                if (feed.candlestick != null) {
                    downstream.emit(value)
                }
            }
            24 -> {
                // feed -> candlestick
                val feed = value as Feed
                // Unlike the other extract branches this one has no `!!`, so a null candlestick is
                // emitted downstream instead of throwing.
                downstream.emit(feed.candlestick)
            }
            25 -> {
                // feed with non-null dealItem
                val feed = value as Feed
                if (feed.dealItem != null) {
                    downstream.emit(value)
                }
            }
            26 -> {
                // feed -> dealItem
                val feed = value as Feed
                // Throws if dealItem is null; pairs with the variant 25 filter.
                downstream.emit(feed.dealItem!!)
            }
            27 -> {
                // feed with non-null dailyChallenge
                val feed = value as Feed
                if (feed.dailyChallenge != null) {
                    downstream.emit(value)
                }
            }
            28 -> {
                // feed -> dailyChallenge
                val feed = value as Feed
                // Throws if dailyChallenge is null; pairs with the variant 27 filter.
                downstream.emit(feed.dailyChallenge!!)
            }
            else -> {
                // feed with non-null generalChallenge
                val feed = value as Feed
                // Reached by any variant above 28 or below 0, not only one specific value; it
                // forwards the Feed only when generalChallenge is set.
                if (feed.generalChallenge != null) {
                    downstream.emit(value)
                }
            }
        }
    }
}
