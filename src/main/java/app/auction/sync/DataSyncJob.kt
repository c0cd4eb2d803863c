/*
 * Turns remote responses, push-feed events and local database rows into the app's domain models,
 * and starts refreshes, subscriptions and service commands for the view models that call it. Most
 * methods take their dependency holder as a parameter and cast its loosely typed members to the
 * API, DAO or cache they need, so a wrong holder fails with a ClassCastException. The feed path
 * runs from processChallengeEvent through the private FeedEvent parsers into one FeedUpdate, which
 * goes out on the storage's updates flow. Only the rewards level cache and the balance holder keep
 * state between calls; every other method works only on what it is given.
 */
package app.auction.sync

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import api.CompleteDealRequest
import api.CompleteDealResponse
import api.DbCalls
import api.DealServiceGrpc
import app.selvovo.com.App
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.services.widget.WidgetService
import auction.AuctionPrice
import auction.Bid
import auction.BidEvent
import cache.FeedStorage
import cache.LevelConfigCache
import challenge.ActivatedChallenge
import challenge.ChallengeProgress
import challenge.PromoSource
import challenge.ShopOffer
import challenges.ChallengeApi
import challenges.ChallengeDetailsApi
import channelflow.ChannelSource
import channels.SendScope
import channels.TaskQueue
import codes.PromoCode
import collectors.ForwardingCollector
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import logging.LogHolder
import com.google.android.material.datepicker.AdsRepository
import dao.PlaceDao
import app.debug.TransactionMode
import app.debug.Transactor
import entity.CachedItemEntity
import entity.OrderMetadata
import events.Broken
import events.DailyChallengeEvent
import events.ExperienceBalanceEvent
import events.ExperienceLevelEvent
import events.GeneralChallengeEvent
import events.InvestmentEvent
import events.LevelUp
import events.RentTaken
import events.Repaired
import events.Repairing
import events.TakeRent
import feed.FeedEvent
import feedsync.FeedEventHandler
import flows.FlowOps
import flows.Stream
import install.ReferrerListener
import io.grpc.internal.LocalStoreRepository
import java.util.Date
import jobs.SessionJob
import logging.ErrorLogger
import logs.LogTree
import mapping.Mappers
import mapping.MetadataSerializers
import model.Candle
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import model.FeedUpdate
import model.Interval
import model.OrderBonus
import model.ParticipantStatus
import model.Rate
import app.selvovo.game.TournamentParticipant
import app.selvovo.game.TournamentStatus
import model.WalletBalance
import model.WalletDomain
import net.ServiceHub
import prefs.AppContextHolder
import prefs.MappedFlow
import prefs.SettingsStore
import profile.SettingsViewModel
import progress.ChallengeSyncer
import protos.Calls
import quotes.TickerRepository
import queries.UserPlacesQuery
import rates.RateRequest
import rates.RateResponse
import rates.RateServiceGrpc
import remote.DealCall
import remote.LevelApi
import remote.PriceApi
import remote.PromoApi
import remote.RateCall
import remote.ReferrerResultTask
import request.OwnerBalanceRequest
import rewards.RewardsRepository
import rows.PlaceRow
import screen.ScreenEvent
import serialization.JsonDecoder
import session.SessionScope
import settings.SettingsRepository
import shop.ShopLevelItem
import shop.UserPlace
import store.FeedRuleStore
import ticker.TickerState
import ticker.TickerViewModel
import app.selvovo.game.TournamentUpdate
import tracking.AccountSync
import tracking.ChallengeSyncRequest
import tracking.InsertItemsTask
import tracking.NamedTask
import tracking.PermanentFailureTask
import tracking.ReadFailureTask
import tracking.ReferrerErrorTask
import tracking.ReferrerInfo
import tracking.ReferrerTracker
import trade.TradeState
import app.chart3.TradeViewModel
import app.auction.sync.UserRepository
import widget.WidgetStopped
import widget.WidgetViewModel

class DataSyncJob {

    /**
     * Reads interval, range and pair from the current TradeState; any of them being null, the
     * state not being a TradeState, or the load failing is caught by runCatching and sent to the
     * logger instead of reaching the caller.
     */
    suspend fun refreshPair(viewModel: TradeViewModel, domain: Domain) {
        runCatching {
            val repository = viewModel.chartRepository
            val state = viewModel.state
            val key = domain.toKey()
            val interval = (state.value as TradeState).interval!!
            val range = (state.value as TradeState).range!!
            val symbol = (state.value as TradeState).pair!!.symbol
            repository.load(key, interval, range, symbol)
        }.onFailure {
            LogHolder.logger.k()
        }
    }

    suspend fun fetchUserById(sync: AccountSync, userId: String) {
        AccountSync.sync(sync, userId)
    }

    suspend fun syncChallenge(syncer: ChallengeSyncer, request: ChallengeSyncRequest) {
        syncer.sync(request)
    }

    /**
     * Runs the block inside an IMMEDIATE transaction, and returns whatever the transactor's
     * withTransaction returns.
     */
    suspend fun runInBackground(transactor: Transactor, block: Function1<*, *>) =
        transactor.withTransaction(TransactionMode.IMMEDIATE, TransactionBlock(block, null))

    /**
     * On every path the client connection is ended first, with its own exceptions ignored, and one
     * named task is then posted to the tracker's queue. The listener therefore gets exactly one
     * outcome per response code, and the client is already released when that task runs.
     */
    suspend fun trackInstallReferrer(listener: ReferrerListener, client: InstallReferrerClient, responseCode: Int) {
        val tracker = listener.tracker as ReferrerTracker
        // 0 means connected; 2, 3 and 4 are failures that a retry will not fix
        if (responseCode != 0) {
            // Any nonzero code other than 2, 3 or 4, for example 1 or -1, takes this transient
            // branch.
            if (responseCode != 2 && responseCode != 3 && responseCode != 4) {
                try {
                    client.endConnection()
                } catch (e: Exception) {
                }
                (tracker.hub.tasks as TaskQueue).post(
                    NamedTask("referrer.transientFailure", ReferrerErrorTask(listener, responseCode, null))
                )
            } else {
                try {
                    client.endConnection()
                } catch (e: Exception) {
                }
                (tracker.hub.tasks as TaskQueue).post(
                    NamedTask("referrer.permanentFailure", PermanentFailureTask(listener, responseCode, null))
                )
            }
        } else {
            // Each catch below returns, so info is assigned whenever the code reaches the final
            // post.
            val info: ReferrerInfo
            try {
                val details: ReferrerDetails = client.installReferrer
                info = ReferrerInfo(
                    details.installReferrer,
                    details.referrerClickTimestampSeconds,
                    details.installBeginTimestampSeconds
                )
            } catch (e: SecurityException) {
                try {
                    client.endConnection()
                } catch (e2: Exception) {
                }
                (tracker.hub.tasks as TaskQueue).post(
                    NamedTask("referrer.securityFailure", ReferrerErrorTask(listener, null, 1))
                )
                return
            } catch (e: Exception) {
                try {
                    client.endConnection()
                } catch (e2: Exception) {
                }
                (tracker.hub.tasks as TaskQueue).post(
                    NamedTask("referrer.readFailure", ReadFailureTask(listener, e, null, 0))
                )
                return
            }
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
            (tracker.hub.tasks as TaskQueue).post(
                NamedTask("referrer.result", ReferrerResultTask(listener, info, null, 26))
            )
        }
    }

    /**
     * Level configs are fetched once and kept in the cache. A later call reuses them, even an
     * empty list, because only null triggers a fetch. Chest rewards are fetched again on every
     * call and are joined with those levels.
     */
    suspend fun loadChestRewards(repository: RewardsRepository) = run {
        val cache = repository.cache as LevelConfigCache
        var levels = cache.levels
        if (levels == null) {
            // If this call throws, cache.levels stays null, so the next call tries again.
            val response = (repository.levelApi as LevelApi).levelConfigs()
            val mapped = response.levelConfigsList.map { Mappers.mapLevelConfig(it) }
            cache.levels = mapped
            levels = mapped
        }
        val rewards = (repository.challengeApi as ChallengeApi).chestRewards().chestRewards
        Mappers.mapChestRewards(rewards, levels)
    }

    suspend fun loadActivatedChallenge(repository: RewardsRepository, challengeId: String): ActivatedChallenge {
        val response = (repository.challengeApi as ChallengeApi).activatedChallenge(challengeId)
        val completed = response.summary.completed
        val total = response.summary.total
        val claimed = response.summary.claimed
        // ChallengeProgress takes its arguments as completed, claimed, total, which is not the
        // order they are read from the summary.
        val progress = ChallengeProgress(completed, claimed, total)
        val challenges = listOf(Mappers.mapActivatedChallenge(response.activatedChallenge))
        return ActivatedChallenge(progress, challenges)
    }

    /**
     * Converts each offer to a cached row, with price and reward narrowed to Float and enums
     * stored by name. It then inserts the whole list in one database call and returns the size of
     * the list that call gives back.
     */
    suspend fun countStoredItems(items: List<ShopOffer>, source: LocalStoreRepository): Long {
        val entities = items.map { item ->
            CachedItemEntity(
                item.type.name,
                item.id,
                item.category,
                item.title,
                item.imageUrl,
                item.description,
                item.price.toFloat(),
                item.currency.name,
                item.count,
                item.reward.toFloat(),
                item.rewardType.name,
                item.progress,
                item.target
            )
        }
        val dao = (source.d as AppDataBase).cachedItemDao()
        val inserted = DbCalls.runSuspending(dao.db, false, true, InsertItemsTask(10, dao, entities)) as List<*>
        return inserted.size.toLong()
    }

    suspend fun loadChallenge(source: LocalStoreRepository, challengeId: String) =
        Mappers.mapChallenge((source.c as ChallengeDetailsApi).challenge(challengeId).challenge)

    /**
     * The stop intent and the WidgetStopped dispatch happen only after the settings update
     * succeeds. If the update fails, nothing is logged and nothing is dispatched.
     */
    suspend fun stopWidgetService(viewModel: WidgetViewModel) {
        runCatching {
            (viewModel.deps.settings as SettingsRepository).update(false)
        }.onSuccess {
            try {
                val context: Context? = App.appContext
                // With no application context, no intent is sent, but WidgetStopped is still
                // dispatched below.
                if (context != null) {
                    val intent = Intent(context, WidgetService::class.java)
                    intent.putExtra("ACTION", "STOP")
                    context.startService(intent)
                }
            } catch (e: Exception) {
                LogTree.root.tag("WidgetService")
                LogHolder.logger.l(e.message)
            }
            viewModel.dispatch(WidgetStopped)
        }
    }

    suspend fun collectItems(scope: SendScope, source: Stream) {
        source.collect(ForwardingCollector(scope, 3))
    }

    /**
     * begin() is called before the job runs, and the same scope object is returned.
     */
    suspend fun processNotificationMode(scope: SessionScope, job: SessionJob): SessionScope {
        scope.begin()
        job.run()
        return scope
    }

    /**
     * Every parser returns null when the event lacks its part, so one FeedUpdate can carry several
     * parts at once. The arguments must stay in FeedUpdate's constructor order. A parser that
     * throws, such as one with an unknown interval or domain key, stops the emit.
     */
    suspend fun processChallengeEvent(event: FeedEvent, handler: FeedEventHandler) {
        val json = handler.json as JsonDecoder
        val logger = handler.logger as ErrorLogger
        val feed = FeedUpdate(
            event.parseCandlestick(),
            event.parseBet(),
            event.parseMarketItem(),
            event.parseTournament(),
            event.parseParticipant(),
            event.parseOrder(json, logger),
            event.parseInvestment(),
            event.parseDailyChallenge(),
            event.parseGeneralChallenge(),
            event.parseExperienceLevel(),
            event.parseExperienceBalance()
        )
        (handler.storage as FeedStorage).updates.emit(feed)
    }

    /**
     * openTime is in seconds and is scaled to milliseconds; for example 60 becomes Date(60000).
     * valuesList must hold at least five entries, in the order open, high, low, close, volume, and
     * Candle takes low before open.
     */
    private fun FeedEvent.parseCandlestick(): Candle? {
        if (!hasCandlestick()) return null
        val update = candlestick
        val interval = Interval.values().firstOrNull { it.code == update.interval }
        val pair = CurrencyPair(update.pair, null, 0)
        val source = update.candlestick
        val date = Date(source.openTime * 1000L)
        val open = source.valuesList[0].toDouble()
        val high = source.valuesList[1].toDouble()
        val low = source.valuesList[2].toDouble()
        val close = source.valuesList[3].toDouble()
        val volume = source.valuesList[4].toDouble()
        // The daily extremes and change percent stay null when unparseable, rather than defaulting
        // to 0.
        val dailyHighest = source.dailyHighest.toDoubleOrNull()
        val dailyLowest = source.dailyLowest.toDoubleOrNull()
        val changePercent = source.changePercent.toDoubleOrNull()
        // interval is null when no Interval has a matching code, and the !! then throws.
        return Candle(date, low, open, high, close, volume, pair, interval!!, changePercent, dailyHighest, dailyLowest)
    }

    private fun FeedEvent.parseBet(): Bid? {
        if (!hasBet()) return null
        val source = bet
        val lotId = source.details.lotId
        val ownerId = source.details.ownerId
        val amount = source.details.amount.toDoubleOrNull() ?: 0.0
        val round = source.details.round
        // createdAt is passed straight to Date as milliseconds, without the seconds scaling used
        // for candlesticks.
        val date = Date(source.details.createdAt)
        // Any event string not listed, including empty, maps to HOLD.
        val event = when (source.event) {
            "BID" -> BidEvent.BID
            "OUTHOLD" -> BidEvent.OUTHOLD
            "OUTBID" -> BidEvent.OUTBID
            else -> BidEvent.HOLD
        }
        return Bid(lotId, ownerId, amount, round, date, event)
    }

    private fun FeedEvent.parseMarketItem(): AuctionPrice? {
        if (!hasMarketItem()) return null
        val item = marketItem.item
        return AuctionPrice(item.currentPrice.toDoubleOrNull() ?: 0.0)
    }

    private fun FeedEvent.parseTournament(): TournamentUpdate? {
        if (!hasTournament()) return null
        val source = tournament
        val status = TournamentStatus.values().firstOrNull { it.name == source.status } ?: TournamentStatus.UNKNOWN
        // The key joins domain and id with a colon, for example "x" and "7" give "x:7". An
        // unrecognised key makes the !! throw.
        val domain = Domain.fromKey(source.info.domain + ":" + source.info.id)!!
        // Status and domain are only checked here; the update carries just its tag
        return TournamentUpdate(18)
    }

    private fun FeedEvent.parseParticipant(): TournamentParticipant? {
        if (!hasTournamentParticipant()) return null
        val source = tournamentParticipant
        // Unknown status names fall back to UNKNOWN instead of failing.
        val status = ParticipantStatus.values().firstOrNull { it.name == source.status } ?: ParticipantStatus.UNKNOWN
        val domain = Domain.fromKey(source.participant.domainName + ":" + source.participant.domainId)!!
        val ownerId = source.participant.ownerId
        val balance = source.participant.balance.toDoubleOrNull() ?: 0.0
        val profit = source.participant.profit.toDoubleOrNull() ?: 0.0
        // place is converted with toInt, so a value beyond the Int range wraps.
        val place = source.participant.place.toInt()
        val isWinner = source.participant.isWinner
        return TournamentParticipant(domain, ownerId, balance, profit, place, status, isWinner)
    }

    /**
     * A metadata failure is logged and does not stop the parse. In that case the deal gets no
     * items, bonus 0.0 and period 0.
     */
    private fun FeedEvent.parseOrder(json: JsonDecoder, logger: ErrorLogger): DealItem? {
        if (!hasOrderUpdate()) return null
        val order = orderUpdate.order
        var bonus = OrderBonus(0.0)
        var metadata: OrderMetadata? = null
        try {
            // The metadata arrives as escaped JSON inside a string
            val raw = order.metadata
                .replace("\\", "")
                .replace("\"{", "{")
                .replace("}\"", "}")
            metadata = json.decode(MetadataSerializers.order, raw) as OrderMetadata
            val found = metadata.bonus
            // Metadata without a bonus keeps the 0.0 default.
            if (found != null) {
                bonus = found
            }
        } catch (e: Exception) {
            logger.log(e)
        }
        val id = order.id
        val localId = order.localId
        val amount = order.amount
        // Only an empty openRate becomes 0.0. Any other text that is not a number throws here,
        // outside the try.
        val openRate = if (order.openRate.length > 0) order.openRate.toDouble() else 0.0
        val openTime = Date(order.openTime)
        val closeTime = Date(order.closeTime)
        val dealType = DealType.fromValue(order.dealType)
        val domain = order.domain
        val leverage = order.leverage
        val ownerId = order.ownerId
        val pair = CurrencyPair(order.pair, null, 0)
        val duration = order.duration
        val expiration = order.expiration
        val status = DealStatus.fromValue(order.status)
        // profit and completeRate stay null when unparseable, while openRate and bonus default to
        // 0.
        val profit = order.profit.toDoubleOrNull()
        val completeRate = order.completeRate.toDoubleOrNull()
        val items = metadata?.items ?: emptyList()
        val bonusValue = bonus.value
        val period = if (metadata != null) metadata.period.toLong() else 0L
        val version = order.version
        return DealItem(
            id, amount, openRate, openTime, closeTime, dealType, domain, leverage, ownerId, pair,
            duration, expiration, status, items, bonusValue, period, localId, completeRate, profit, version
        )
    }

    private fun FeedEvent.parseInvestment(): InvestmentEvent? {
        if (!hasInvestmentObject()) return null
        val source = investmentObject
        // Unknown event names give null, so the FeedUpdate carries no investment even though the
        // event had one.
        return when (source.event) {
            "LEVEL_UP" -> LevelUp(source.investment.key)
            "RENT_TAKEN" -> RentTaken(source.investment.key)
            "TAKE_RENT" -> TakeRent(source.investment.key)
            "REPAIRED" -> Repaired(source.investment.key)
            "BROKEN" -> {
                val key = source.investment.key
                val repairPrice = source.investment.repairPrice.toDoubleOrNull() ?: 0.0
                // Broken carries both repair prices, each 0.0 when unparseable.
                Broken(key, repairPrice, source.investment.finishRepairPrice.toDoubleOrNull() ?: 0.0)
            }
            "REPAIRING" -> Repairing(source.investment.key)
            else -> null
        }
    }

    private fun FeedEvent.parseDailyChallenge(): DailyChallengeEvent? {
        if (!hasDailyChallenge()) return null
        val source = dailyChallenge
        return DailyChallengeEvent(source.id, source.progress, source.target, source.status)
    }

    private fun FeedEvent.parseGeneralChallenge(): GeneralChallengeEvent? {
        if (!hasGeneralChallenge()) return null
        val source = generalChallenge
        val id = source.id
        val ownerId = source.ownerId
        val amount = source.amount.toDoubleOrNull() ?: 0.0
        val level = source.level
        val maxLevel = source.maxLevel
        val challengeDomain = Mappers.mapChallengeDomain(source.challengeDomain)
        val levelAmount = source.challengeLevelAmount.toDoubleOrNull() ?: 0.0
        return GeneralChallengeEvent(id, ownerId, amount, level, maxLevel, challengeDomain, levelAmount)
    }

    private fun FeedEvent.parseExperienceLevel(): ExperienceLevelEvent? {
        if (!hasExperienceLevel()) return null
        val source = experienceLevel
        val level = source.level
        val experience = source.experience
        val coins = source.coinsReward.toDoubleOrNull() ?: 0.0
        val money = source.moneyReward.toDoubleOrNull() ?: 0.0
        val previousLevel = source.previousLevel
        val ownerId = source.ownerId
        return ExperienceLevelEvent(previousLevel, level, experience, money, coins, ownerId)
    }

    private fun FeedEvent.parseExperienceBalance(): ExperienceBalanceEvent? {
        if (!hasExperienceBalance()) return null
        val source = experienceBalance
        // The balance is parsed as a double and then truncated; for example "12.9" becomes 12 and
        // unparseable text becomes 0.
        return ExperienceBalanceEvent((source.balance.toDoubleOrNull() ?: 0.0).toInt())
    }

    suspend fun loadBalanceValue(source: AdsRepository, productId: String): Double {
        val response = (source.b as PriceApi).price(productId)
        // An unparseable coin price becomes 0.0.
        return response.priceCoins.toDoubleOrNull() ?: 0.0
    }

    /**
     * Reads the places of the current user id from the DAO's database and keeps only place id,
     * type and level from each row.
     */
    suspend fun loadUserPlaces(source: AdsRepository): List<UserPlace> {
        val dao = source.g as PlaceDao
        val userId = (source.h as UserRepository).userId()
        val rows = DbCalls.runBlocking(dao.db, true, false, UserPlacesQuery(userId, 27)) as List<PlaceRow>
        return rows.map { row ->
            UserPlace(row.placeId, row.type, row.level)
        }
    }

    suspend fun loadMarketItems(source: AppDataCoordinator, marketId: String) =
        Mappers.mapMarketItems((source.f as ServiceHub).fetchMarket(marketId, true))

    suspend fun submitRecord(source: AppDataCoordinator, code: String) {
        (source.f as PromoApi).activate(code)
    }

    /**
     * Converting to a set drops duplicate domains before the store update.
     */
    suspend fun loadFeedRules(source: AppDataCoordinator, domains: ArrayList<Domain>) =
        (source.e as FeedRuleStore).update(domains.toSet())

    /**
     * Coin and money prices each default to 0.0 when unparseable. Note that ShopLevelItem takes
     * coins first and level last.
     */
    suspend fun loadShopLevels(viewModel: ShopViewModel, shopId: String): List<ShopLevelItem> {
        val response = viewModel.levelApi.shopLevels(shopId)
        return response.map {
            val level = it.level
            val coins = it.priceCoins.toDoubleOrNull() ?: 0.0
            ShopLevelItem(coins, it.priceMoney.toDoubleOrNull() ?: 0.0, level)
        }
    }

    /**
     * The array is spread into the vararg fetch, and only the type of each returned item is kept.
     */
    suspend fun loadDealTypes(source: LocalStoreRepository, domains: Array<String>) =
        (source.d as ServiceHub).fetchDealTypes(*domains)
            .itemsList
            .map {
                it.type
            }

    /**
     * The request carries only the deal id. The response is mapped together with the view model's
     * orders and timestamp.
     */
    suspend fun saveDealSettings(viewModel: DealsViewModel, deal: DealItem) = run {
        val api = viewModel.dealApi
        val request = CompleteDealRequest.newBuilder().setDealId(deal.id).build() as CompleteDealRequest
        val method = DealServiceGrpc.getCompleteMethod()
        val response = Calls.unary(method, DealCall(api, request, null, 3))
        Mappers.mapCompletedDeal(response as CompleteDealResponse, viewModel.orders, viewModel.timestamp)
    }

    /**
     * A LinkedHashMap keeps the response order. A repeated domain keeps its last amount, and an
     * unknown domain value makes the !! throw.
     */
    suspend fun loadDomainMap(viewModel: DealsViewModel, status: DealStatus): Map<WalletDomain, Any> {
        val response = viewModel.dealApi.walletDomains(status.value)
        val result = LinkedHashMap<WalletDomain, Any>()
        for (item in response.itemsList) {
            val domain = WalletDomain.fromValue(item.domain)!!
            result[domain] = item.amount
        }
        return result
    }

    /**
     * All pairs go in one request; a rate or change that cannot be parsed becomes 0.0.
     */
    suspend fun loadMoneyRates(viewModel: DealsViewModel, pairs: Set<String>): List<Rate> {
        val api = viewModel.rateApi
        val request = RateRequest.newBuilder().addAllPairs(pairs).build() as RateRequest
        val method = RateServiceGrpc.getCurrentRateMethod()
        val response = Calls.unary(method, RateCall(api, request, null, 14)) as RateResponse
        return response.ratesList.map {
            val pair = it.pair
            val rate = it.rate.toDoubleOrNull() ?: 0.0
            Rate(pair, rate, it.changePercent.toDoubleOrNull() ?: 0.0)
        }
    }

    suspend fun loadWalletBalance(viewModel: WalletViewModel, domain: Domain): WalletBalance {
        // Only the first wallet is used, and first() throws when there is none.
        val wallet = viewModel.walletApi.wallets(domain.value).first()
        val balance = wallet.balance?.toDoubleOrNull() ?: 0.0
        val currency = wallet.currency
        val assets = wallet.assets.toDoubleOrNull() ?: 0.0
        val investments = wallet.investments.toDoubleOrNull() ?: 0.0
        val profit = wallet.profit.toDoubleOrNull() ?: 0.0
        val margin = wallet.margin.toDoubleOrNull() ?: 0.0
        return WalletBalance(balance, currency, investments, assets, profit, margin)
    }

    /**
     * The holder keeps only the latest user id and balance pair. It is replaced before the balance
     * is returned.
     */
    suspend fun loadBalanceUpdate(viewModel: WalletViewModel, userId: String) = run {
        val balance = viewModel.balanceApi.fetch().value
        viewModel.balanceHolder.last = Pair(userId, balance)
        balance
    }

    suspend fun submitPromo(viewModel: WalletViewModel, code: PromoCode) =
        viewModel.promoApi.check(code.toString()).result

    /**
     * Subscribes the repository to the code of the selected pair. Any failure, including a state
     * that is not a TickerState, is dropped silently.
     */
    suspend fun loadMarketTicker(viewModel: TickerViewModel) {
        runCatching {
            val repository = viewModel.deps.tickerSource as TickerRepository
            val code = (viewModel.state.flow.value as TickerState).selected.pair.code
            repository.subscribe(code)
        }
    }

    /**
     * Takes the first value of the mapped settings flow as a Long. A ScreenEvent is sent only when
     * that read succeeds; failures are dropped.
     */
    suspend fun loadPromoStatus(viewModel: SettingsViewModel) {
        runCatching {
            val source = viewModel.useCases.settingsSource as PromoSource
            val data = SettingsStore.dataStore((source.repository.contextHolder as AppContextHolder).context).data
            (FlowOps.first(MappedFlow(data, 12)) as Number).toLong()
        }.onSuccess { value ->
            viewModel.send(ScreenEvent(value, 5))
        }
    }

    /**
     * The TradeState must have both an interval and a place, otherwise the !! throws. The symbol
     * comes from the given pair, not from the state.
     */
    suspend fun refreshOwnerBalances(viewModel: TradeViewModel, pair: CurrencyPair) {
        val state = viewModel.state
        val ownerBalances = viewModel.ownerBalances
        val interval = (state.value as TradeState).interval!!.code
        val symbol = pair.symbol
        val place = (state.value as TradeState).place!!
        ownerBalances.refresh(OwnerBalanceRequest(place, symbol, interval))
    }

    suspend fun collectIntoChannel(scope: SendScope, source: ChannelSource) {
        source.collectTo(scope)
    }
}
