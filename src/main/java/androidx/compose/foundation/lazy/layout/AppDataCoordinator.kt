/*
 * Ties level progress, ad and bonus payouts, notifications, stored deals, auction pages, trade
 * stats and a testers prompt to the dependencies that serve them. Each constructor stores its own
 * set of dependencies in the untyped slots c, d, e and f. Each method casts those slots to the
 * types it expects, so a method only works on an instance built by its matching constructor.
 * Network and database calls run on Dispatchers.IO, and level thresholds are cached in a memory
 * source on first fetch. The progress methods reuse that cached list and publish into a shared
 * state flow that P exposes, while trade stats live in a DataStore reached through the stored deal
 * storage's context.
 */
package androidx.compose.foundation.lazy.layout

import app.functions.GetTutorialStatusUseCase
import challenges.DailyChallengesRepository
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.domain.models.message.Message
import app.selvovo.com.domain.models.remote.TestersTelegram
import coroutine.sharedprefs.SharedPrefFlow
import app.cache.RatingPromptChecker as CanOpenRatingUseCase
import app.cache.TradeInteractor as GetTradeParamsUseCase
import appusecases.ObserveInternetConnectionUseCase
import ui.ErrorHandler
import app.trading.CoinsService
import app.trading.DealsService
import app.trading.FeedLoader as ExpService
import challenges.DailyChallengesRepository as DailyChallengesService
import app.selvovo.game.GlobalDomain as BonusDomain
import app.selvovo.game.ExperienceEntry
import app.selvovo.game.Pagination as Page
import app.selvovo.game.UserSettings as RemoteConfig
import app.selvovo.game.TradeType as RewardSource
import app.selvovo.game.UserInfo as User
import app.coroutines.RewardsViewModel as GeneralChallengesService
import app.data.TradeStatsBuilder
import app.data.TradeStats
import app.domain.usecase.AuctionPageBlock
import app.flow.processing.TakeTournamentRewardUseCase
import app.deals2.LimitsEnabledFunction as TradeLimitsCombiner
import app.functions2.PageRequestBlock
import h2.MarketItemsByIdsHelper
import app.mappers.MessageAutoCompleteOrderMetaDataSerializer
import app.mappers.MessageAchievementMetaDataSerializer
import app.challenge.AdsViewed as RewardedAdChallenge
import app.tutorial.AccountUseCase
import java.io.Serializable
import java.util.Date
import app.navigation.ListRequestBlock
import app.coroutines2.InAppMessageManager as InAppMessageController
import app.auth.flow.RemoteConfigRepository
import app.adapter2.CoinsRepository
import app.interop.ExperienceResponse
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import billing2.Logger2 as Logger
import app.event.DomainAmountAction as BalanceIncrease
import progress.ChallengeProgress
import app.event.DomainTypeAmount as FailedReward
import kotlinx.serialization.json.Json
import level.UserLevelInfo as LevelProgress
import level.LevelThreshold
import app.rpc2.CoinsClient
import client.ChatClient as ExpLeaderboardClient
import client.FriendsClient as ExperienceClient
import app.rpc2.RewardClient as LevelsClient
import app.interop.RewardInfo
import client.DealsClient as MarketClient
import app.rpc2.RecordServiceClient as NotificationsClient
import app.rpc2.InventoryClient as PromoClient
import app.selvovo.chart.CategoryIoBlock
import kotlinx.coroutines.flow.map
import app.channel.applyTradeStats
import app.auction.sync.AppEnvironment as AppRepository
import app.auction.sync.AuctionRepository
import app.auction.sync.DealItemFetcher
import app.mappers.toEntity
import app.auction.sync.MarketIoBlock
import app.auction.sync.CurrencyRepository as TradeRepository
import app.auction.sync.UserRepository
import app.bridge.GetComebackBonusesUseCase
import app.marketplace.rewards.FlowHolder as GlobalEventBus
import app.feed.ItemPage as MessagesResponse
import app.feed.Notification
import app.rewards2.ShopCache
import auction.AuctionLot
import auction.AuctionState
import auction.AuctionSummary
import app.messages2.Category as MessageType
import app.data.DealRepository as DealStorage
import app.data.MarketRepository as MarketStorage
import app.data.DealDataStore
import app.data.AppDataStore
import store.DealsStore as MarketMemorySource
import store.PagerStore as MessageMemorySource
import app.state2.ViewState as TaskMemorySource
import app.state2.ViewState as UserMemorySource
import app.auth.flow.AuthRepository as Authenticator
import app.auth.flow.RemoteConfigRepository as FirebaseRemoteSource
import app.dispatch.AppGateway
import billing3.BillingService

/**
 * Every method reads its dependencies through as casts on c, d, e and f, so calling a method on an
 * instance whose slots hold other types throws ClassCastException at the first cast.
 */
class AppDataCoordinator {
    /**
     * Each constructor writes a different constant here next to the dependencies it stores.
     */
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var d: Any? = null

    companion object {
        /**
         * Reads the user's level from the levels client in e and the thresholds from I, then works
         * out how far the user is toward the next level. Example: current level 3 at threshold
         * 1000, level 4 at 2000 and 1500 experience gives (1500 - 1000) / (2000 - 1000) = 0.5.
         */
        @JvmStatic
        suspend fun r(coordinator: AppDataCoordinator): LevelProgress {
            val userLevel = (coordinator.e as LevelsClient).getUserInfo()
            val levels = coordinator.I()
            // An unknown current level falls back to a zero threshold, so progress is then
            // measured from zero experience.
            val current = levels.firstOrNull { it.number == userLevel.currentLevel } ?: LevelThreshold(0, 0)
            for (next in levels) {
                // Only the threshold numbered one above the current level serves as the target.
                if (next.number == userLevel.currentLevel + 1) {
                    val progress = (userLevel.currentExperience - current.experience).toFloat() /
                        (next.experience - current.experience)
                    // Reward strings that do not parse as numbers become 0.0 instead of failing.
                    val moneyReward = userLevel.moneyReward.toDoubleOrNull() ?: 0.0
                    val coinsReward = userLevel.coinsReward.toDoubleOrNull() ?: 0.0
                    return LevelProgress(
                        userLevel.currentLevel,
                        userLevel.currentExperience,
                        next.experience,
                        userLevel.availableLevel,
                        moneyReward,
                        coinsReward,
                        progress
                    )
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }

        /**
         * Fetches auction lots for the list on Dispatchers.IO through MarketIoBlock, loads their
         * market items in one batch, and attaches each lot's bid to its item.
         */
        @JvmStatic
        suspend fun s(coordinator: AppDataCoordinator, list: List<*>): List<MarketItem> {
            val marketRepository = coordinator.d as AppDataCoordinator
            val lots = withContext(Dispatchers.IO, MarketIoBlock(marketRepository, list, null, 1)) as List<AuctionLot>
            // distinct keeps the batch request small when several lots share an item, and each lot
            // still gets its own result below.
            val ids = lots.map { it.itemId }.distinct().toMutableList()
            val items = (coordinator.f as MarketItemsByIdsHelper).getItems(ids) as List<MarketItem>
            // Output follows lot order, and a lot whose item was not returned is dropped by
            // filterNotNull rather than failing the call.
            return lots.map { lot ->
                val item = items.firstOrNull { it.id == lot.itemId }
                if (item != null) MarketItem.withAuction(item, AuctionState(lot.bid, true)) else null
            }.filterNotNull()
        }
    }

    /**
     * Credits a rewarded-ad payout. It marks the ad viewed, adds the amount to money or coins,
     * flags the reward as credited, then counts one step of the ads-viewed daily challenge.
     */
    suspend fun A(domain: Domain, amount: Double, moneyType: MoneyType): Any {
        val adsRepository = d as com.google.android.material.datepicker.AdsRepository
        adsRepository.markAdViewed(domain, moneyType)
        // Branches on the enum position: 0 credits money through the user repository and 1 credits
        // coins through the coins service. Any further MoneyType value throws
        // NoWhenBranchMatchedException before the reward is flagged.
        when (moneyType.ordinal) {
            0 -> (c as UserRepository).hasPositiveCount(BalanceIncrease(domain, amount))
            1 -> (e as CoinsService).updateBalance(amount)
            else -> throw NoWhenBranchMatchedException()
        }
        // Runs only after the balance update returns, so a credit that throws leaves the flag and
        // the challenge progress untouched.
        adsRepository.setRewardCredited(true)
        (f as DailyChallengesRepository).addProgress(ChallengeProgress(RewardedAdChallenge, 1L))
        return Unit
    }

    /**
     * Grants a bonus from the given source and reports a failure instead of throwing. VIDEO
     * rewards only mark the ad viewed as money, and other sources submit an order to the user
     * repository.
     */
    suspend fun B(domain: BonusDomain, amount: Double, source: RewardSource): Any {
        val userRepository = c as UserRepository
        // runCatching wraps the mark or order step, so any exception it throws lands in result
        // rather than propagating.
        val result = runCatching {
            if (source == RewardSource.VIDEO) {
                (d as com.google.android.material.datepicker.AdsRepository).markAdViewed(domain, MoneyType.Money)
            } else {
                userRepository.submitOrder(domain, amount, source)
            }
            Unit
        }
        // The local balance increase happens only when the mark or order step succeeded, so a
        // rejected order credits nothing.
        if (result.isSuccess) {
            userRepository.hasPositiveCount(BalanceIncrease(domain, amount))
        }
        // On failure the error is logged and a FailedReward with the same domain, source and
        // amount is emitted on the events of the task repository's memory source. The method still
        // returns Unit.
        val error = result.exceptionOrNull()
        if (error != null) {
            (f as Logger).logException(error)
            val taskRepository = e as io.grpc.internal.LocalStoreRepository
            (taskRepository.e as TaskMemorySource).events.emit(FailedReward(domain, source, amount))
        }
        return Unit
    }

    /**
     * Runs DealItemFetcher for the value on Dispatchers.IO and returns its result, which may be
     * null.
     */
    suspend fun F(value: String): DealItem? = withContext(Dispatchers.IO) { DealItemFetcher(value, this@AppDataCoordinator).execute() }

    /**
     * Returns a flow counting this user's deals of the given type with a fixed status string, read
     * from the chart DAO.
     */
    suspend fun G(domainType: String): Flow<Int> {
        val dao = (c as AppDataBase).chartDao()
        val status = "000900-completed"
        // The Firebase token serves as the owner key, the same value t writes when storing a deal.
        // It is fetched in the caller's context before the flow exists.
        val ownerId = (e as Authenticator).getFirebaseToken()
        val deals = dao.countDeals(domainType, status, ownerId)
        // flowOn moves the DAO flow's collection work onto Dispatchers.IO while the collector
        // stays on its own dispatcher.
        return deals.flowOn(Dispatchers.IO)
    }

    /**
     * Loads one page of market items for the category and page token through CategoryIoBlock on
     * Dispatchers.IO.
     */
    suspend fun H(type: MarketCategoryType, pageToken: String): Page<MarketItem> =
        withContext(Dispatchers.IO, CategoryIoBlock(this, type, pageToken, null, 8)) as Page<MarketItem>

    /**
     * Returns level thresholds, caching them in the memory source's payload. A non-empty cache
     * skips the network, while an empty cache, including one left by an empty response, triggers
     * listRecords again on every call.
     */
    suspend fun I(): List<LevelThreshold> {
        val memory = f as UserMemorySource
        if ((memory.payload as List<LevelThreshold>).isNotEmpty()) {
            return memory.payload as List<LevelThreshold>
        }
        val response = (e as LevelsClient).listRecords()
        val levels = (response.itemsList as List<RewardInfo>).map { item ->
            item.moneyReward.toDoubleOrNull()
            item.coinsReward.toDoubleOrNull()
            // Only the level number and its experience threshold are kept for each level.
            LevelThreshold(item.number, item.experience)
        }
        // Stored before returning so r, R and S reuse the same list on later calls.
        memory.payload = levels
        return levels
    }

    /**
     * Fetches a page of notifications on Dispatchers.IO and turns each one into a Message with a
     * matched type and an optional decoded payload.
     */
    suspend fun J(count: Int, pageToken: String): Page<Message> {
        val response = withContext(Dispatchers.IO) { (f as NotificationsClient).listRecords(count, pageToken) } as MessagesResponse
        val messages = (response.itemsList as List<Notification>).map { item ->
            val json = e as Json
            val logger = c as Logger
            // The category text is compared with each MessageType's toString, and an unknown
            // category gives a null type and so a null payload.
            val type = MessageType.values().firstOrNull { it.toString() == item.category }
            val payload: Serializable? = try {
                // Unwraps JSON stored as a string inside JSON. Example: {"a":"{\"b\":1}"} first
                // loses its backslashes, giving {"a":"{"b":1}"}, and then the quote-brace pairs
                // are dropped, leaving {"a":{"b":1}}.
                val metadata = item.metadata
                    .replace("\\", "")
                    .replace("\"{", "{")
                    .replace("}\"", "}")
                // Only ACHIEVEMENT and DEAL_AUTO_CLOSED get a decoded payload; every other type
                // gets null.
                when (type) {
                    MessageType.ACHIEVEMENT -> json.decodeFromString(MessageAchievementMetaDataSerializer, metadata) as Serializable
                    MessageType.DEAL_AUTO_CLOSED -> json.decodeFromString(MessageAutoCompleteOrderMetaDataSerializer, metadata) as Serializable
                    else -> null
                }
            } catch (error: Exception) {
                // Decode errors are logged and the message is kept with a null payload, so one bad
                // item does not fail the whole page.
                logger.logException(error)
                null
            }
            // sendAt goes to Date, which reads it as milliseconds since the epoch.
            Message(item.id, type, Date(item.sendAt), item.title, item.body, payload, item.isRead)
        }
        val pagination = response.pagination
        // When the end token equals the start token, hasMore is forced to false, so a caller
        // paging by endToken does not request the same page forever.
        val hasMore = if (pagination.endToken != pagination.startToken) pagination.hasMore else false
        return Page(pagination.endToken, hasMore, messages)
    }

    /**
     * Loads experience entries for the ids through ListRequestBlock on Dispatchers.IO. Each amount
     * string is parsed and rounded, so "12.5" becomes 13 and text that does not parse becomes 0.
     */
    suspend fun K(ids: List<*>): List<ExperienceEntry> {
        val response = withContext(Dispatchers.IO, ListRequestBlock(this, ids, null, 28)) as ExperienceResponse
        return response.itemsList.map { item ->
            val amount = item.amount.toDoubleOrNull()
            ExperienceEntry(
                ownerId = item.ownerId,
                level = item.level,
                place = item.place,
                experience = if (amount != null) amount.roundToLong() else 0L
            )
        }
    }

    /**
     * Decides whether to show the testers prompt from remote config. It returns null when the user
     * chose to ignore it, is already a tester or the config has none, and otherwise returns the
     * prompt once displayFrequency hours have passed since it was last opened.
     */
    suspend fun M(): TestersTelegram? {
        val settings = (d as AppRepository).appStorage
        // Each DataStore read takes the first emitted value, which is the currently stored
        // settings.
        val hidden = AppDataStore.from(settings.context).data.map { it.isIgnoreTestersTelegram }.first()
        val user = (e as UserRepository).createBackend().first()
        val isTester = user.isTelegramTester
        if (hidden || isTester) {
            return null
        }
        val remoteSource = c as FirebaseRemoteSource
        // configFlow.value is read once, so the prompt uses whatever config is current without
        // waiting for a refresh.
        val telegram = (remoteSource.configFlow.value as RemoteConfig).testersTelegram ?: return null
        val lastShownAt = AppDataStore.from(settings.context).data.map { it.lastOpenedTestersTelegram }.first()
        val hourMillis = 3600000f
        // Example: last opened at time T with displayFrequency 24 gives showAt = T + 24 ×
        // 3,600,000 = T + 86,400,000 ms.
        val showAt = lastShownAt + (telegram.displayFrequency * hourMillis).toLong()
        val now = System.currentTimeMillis()
        val interval = telegram.displayFrequency
        (f as Logger).logDebug("GetTestersTelegramUseCase", "$showAt $now $interval ${hourMillis * interval}")
        // Equality counts as due, so the prompt is returned exactly at showAt.
        if (showAt <= now) {
            return telegram
        }
        return null
    }

    /**
     * Pays out pending scratcher bonuses above the trade limits. Example: pending money 150
     * against a money limit of 100 submits and credits 50, and pending coins 30 against a coins
     * limit of 20 accrues 10 coins on the server and adds them to the local balance.
     */
    suspend fun N(): Any {
        val userRepository = c as UserRepository
        val memory = userRepository.memory
        // Pending values are truncated to Int before they are compared with the limits.
        val money = memory.pendingMoney.toInt()
        val coins = memory.pendingCoins.toInt()
        val limits = (d as TradeRepository).getLimits()
        val moneyBonus = (money - limits.moneyLimit).toDouble()
        if (moneyBonus > 0.0) {
            userRepository.submitOrder(BonusDomain(), moneyBonus, RewardSource.SCRATCHER_BONUS)
            userRepository.hasPositiveCount(BalanceIncrease(BonusDomain(), moneyBonus))
            // After a money payout the pending money is cleared and the coin count read above is
            // written back as an Int. The coin step below works from the local coins value.
            memory.pendingMoney = 0
            memory.pendingCoins = coins
        }
        val coinsBonus = (coins - limits.coinsLimit).toLong()
        if (coinsBonus > 0L) {
            ((e as CoinsRepository).client as CoinsClient).accrue(coinsBonus, "BONUS_ACCURAL", "SCRATCHER")
            (f as CoinsService).updateBalance(coinsBonus.toDouble())
            // A coin payout clears both pending values.
            memory.pendingMoney = 0
            memory.pendingCoins = 0
        }
        return Unit
    }

    /**
     * Reads the isFirstCancelDeal flag once from the deal DataStore, found through the deal
     * storage's context; u sets this flag in the same store.
     */
    suspend fun O(): Boolean {
        val data = DealDataStore.from((d as DealStorage).ctx).data
        return data.map { it.isFirstCancelDeal }.first()
    }

    /**
     * Exposes the shared level state flow without its initial null, so collectors receive nothing
     * until R or S has published a value, then each later update.
     */
    fun P(): Flow<LevelProgress> {
        val levelProgress = (f as UserMemorySource).flag as MutableStateFlow<LevelProgress?>
        return levelProgress.filterNotNull()
    }

    /**
     * Replaces the stored trade stats with the default instance, clearing every field that U, V, W
     * and u set.
     */
    suspend fun Q(): Any {
        DealDataStore.from((d as DealStorage).ctx).updateData { TradeStats.getDefaultInstance() }
        return Unit
    }

    /**
     * Publishes level progress for a level and experience, with zero available level and zero
     * rewards. Example: thresholds of 1000 for level 3 and 2000 for level 4 with 1250 experience
     * at level 3 give 0.25.
     */
    suspend fun R(level: Int, experience: Int): Any {
        val levels = I()
        val current = levels.firstOrNull { it.number == level } ?: LevelThreshold(0, 0)
        // first throws NoSuchElementException when no threshold is numbered level + 1, so nothing
        // is published at the top level.
        val next = levels.first { it.number - 1 == level }
        val progress = LevelProgress(
            level,
            experience,
            next.experience,
            0,
            0.0,
            0.0,
            (experience - current.experience).toFloat() / (next.experience - current.experience)
        )
        (f as UserMemorySource).flag.value = progress
        return Unit
    }

    /**
     * Recomputes the next-level experience and progress fraction for the given progress from the
     * thresholds, keeping its level, experience, available level and rewards. It then publishes
     * the result to the shared flow, and like R it throws when there is no next level.
     */
    suspend fun S(progress: LevelProgress): Any {
        val levels = I()
        val current = levels.firstOrNull { it.number == progress.currentLevel } ?: LevelThreshold(0, 0)
        val next = levels.first { it.number - 1 == progress.currentLevel }
        val levelProgress = (f as UserMemorySource).flag
        val updated = LevelProgress(
            progress.currentLevel,
            progress.currentExperience,
            next.experience,
            progress.availableLevel,
            progress.moneyReward,
            progress.coinsReward,
            (progress.currentExperience - current.experience).toFloat() / (next.experience - current.experience)
        )
        levelProgress.value = updated
        return Unit
    }

    /**
     * Inserts the elements one by one on Dispatchers.IO, each converted with the Json in f. Every
     * element must be a DealItem, or the cast throws ClassCastException.
     */
    suspend fun T(list: List<*>): Any {
        withContext(Dispatchers.IO) {
            val dao = (c as AppDataBase).chartDao()
            for (item in list) dao.insert((item as DealItem).toEntity(f as Json))
        }
        return Unit
    }

    /**
     * DataStore's updateData replaces the trade stats atomically with the result of
     * applyTradeStats on the current value and the two numbers.
     */
    suspend fun U(first: Int, second: Int): Any {
        DealDataStore.from((d as DealStorage).ctx).updateData { applyTradeStats(it, first, second) }
        return Unit
    }

    /**
     * Copies the stats through their builder with only the tournament loaded flag changed.
     */
    suspend fun V(enabled: Boolean): Any {
        DealDataStore.from((d as DealStorage).ctx).updateData { (it.toBuilder() as TradeStatsBuilder).apply { setHasAllLoadedTournament(enabled) }.build() as TradeStats }
        return Unit
    }

    /**
     * Copies the stats through their builder with only the trade loaded flag changed.
     */
    suspend fun W(enabled: Boolean): Any {
        DealDataStore.from((d as DealStorage).ctx).updateData { (it.toBuilder() as TradeStatsBuilder).apply { setHasAllLoadedTrade(enabled) }.build() as TradeStats }
        return Unit
    }

    /**
     * Runs on Dispatchers.IO, so the token lookup and the insert happen off the caller's thread.
     */
    suspend fun t(item: DealItem): Any {
        withContext(Dispatchers.IO) {
            // The deal is stored under the signed-in user, whatever owner it carried before.
            val ownerId = (e as Authenticator).getFirebaseToken()
            (c as AppDataBase).chartDao().insert(item.copy(ownerId = ownerId).toEntity(f as Json))
        }
        return Unit
    }

    /**
     * Sets the first-cancel flag that O reads back.
     */
    suspend fun u(): Any {
        DealDataStore.from((d as DealStorage).ctx).updateData { (it.toBuilder() as TradeStatsBuilder).apply { setFirstCancelDeal() }.build() as TradeStats }
        return Unit
    }

    /**
     * Deletes through DealItemFetcher for the value on Dispatchers.IO.
     */
    suspend fun v(value: String): Any {
        withContext(Dispatchers.IO) { DealItemFetcher(value, this@AppDataCoordinator).delete() }
        return Unit
    }

    /**
     * Joins the trade_limits shared preference, which defaults to true, with the user repository's
     * trade limits flow. combine waits for a value from each source, then emits the
     * TradeLimitsCombiner result again whenever either source changes.
     */
    fun y(): Flow<*> {
        val preferences: SharedPreferences = (c as TradeRepository).localPreferences.prefs
        val changes = SharedPrefFlow(preferences, "trade_limits", true).observe()
        val limits = (d as UserRepository).tradeLimitsFlow()
        return combine(changes, limits, TradeLimitsCombiner(this, null) as suspend (Boolean, Boolean) -> Boolean)
    }

    /**
     * Loads an auction page on Dispatchers.IO and collects the distinct market item ids of its
     * summaries. It then passes page, token, count and ids to AuctionPageBlock inside
     * coroutineScope and returns that block's result.
     */
    suspend fun z(count: Int, pageToken: String): Any? {
        val auctionRepository = c as AuctionRepository
        val result = withContext(
            Dispatchers.IO,
            PageRequestBlock(auctionRepository, count, pageToken, null, 3)
        ) as Page<*>
        // toSet then toList removes duplicate ids while keeping the order in which they first
        // appear.
        val ids = (result.items as Iterable<AuctionSummary>).map { it.marketItemId }.toSet().toList()
        return coroutineScope(AuctionPageBlock(result, pageToken, this, count, ids, null))
    }

    /**
     * Dependency set used by M: c is the remote config source, d the app repository holding the
     * settings context, e the user repository and f the logger.
     */
    constructor(
        remoteConfigRepository: RemoteConfigRepository,
        appRepository: AppRepository,
        userRepository: UserRepository,
        logger: Logger
    ) {
        b = 5
        c = remoteConfigRepository
        d = appRepository
        e = userRepository
        f = logger
    }

    /**
     * Dependency set used by y: c supplies the shared preferences and d the trade limits flow.
     */
    constructor(
        tradeRepository: TradeRepository,
        userRepository: UserRepository,
        remoteConfigRepository: RemoteConfigRepository,
        logger: Logger
    ) {
        b = 10
        c = tradeRepository
        d = userRepository
        e = remoteConfigRepository
        f = logger
    }

    constructor(
        savedStateHandle: SavedStateHandle,
        takeTournamentRewardUseCase: TakeTournamentRewardUseCase,
        canOpenRatingUseCase: CanOpenRatingUseCase,
        errorHandler: ErrorHandler
    ) {
        b = 20
        c = savedStateHandle
        d = takeTournamentRewardUseCase
        e = canOpenRatingUseCase
        f = errorHandler
    }

    constructor(
        setTutorialStatusUseCase: AccountUseCase,
        getTutorialStatusUseCase: GetTutorialStatusUseCase,
        getTradeParamsUseCase: GetTradeParamsUseCase,
        logger: Logger
    ) {
        b = 15
        c = setTutorialStatusUseCase
        d = getTutorialStatusUseCase
        e = getTradeParamsUseCase
        f = logger
    }

    /**
     * Dependency set used by N: c the user repository with pending amounts, d the limits source, e
     * the coins repository and f the coins service.
     */
    constructor(
        userRepository: UserRepository,
        tradeRepository: TradeRepository,
        coinsRepository: CoinsRepository,
        coinsService: CoinsService
    ) {
        b = 14
        c = userRepository
        d = tradeRepository
        e = coinsRepository
        f = coinsService
    }

    constructor(
        deleteAccountUseCase: app.tutorial.TutorialManager,
        signInGuestUseCase: app.dispatch.AppGateway,
        dealsService: DealsService,
        generalChallengesService: GeneralChallengesService,
        tournamentService: app.domain.usecase.TournamentViewModel,
        observeInternetConnectionUseCase: ObserveInternetConnectionUseCase
    ) {
        b = 11
        c = deleteAccountUseCase
        d = signInGuestUseCase
        e = tournamentService
        f = observeInternetConnectionUseCase
    }

    constructor(
        logger: Logger,
        errorHandler: ErrorHandler,
        eventBus: app.dordevo.mapping.Holder,
        zenvoRoUseCase: app.selvovo.jobs.ShopHolder,
        inAppMessageController: InAppMessageController
    ) {
        b = 9
        c = logger
        d = errorHandler
        e = eventBus
        f = zenvoRoUseCase
    }

    /**
     * Dependency set used by A, with the ads repository in d and the daily challenges repository
     * in f.
     */
    constructor(
        userRepository: UserRepository,
        adsRepository: com.google.android.material.datepicker.AdsRepository,
        coinsService: CoinsService,
        dailyChallengesRepository: DailyChallengesRepository
    ) {
        b = 8
        c = userRepository
        d = adsRepository
        e = coinsService
        f = dailyChallengesRepository
    }

    /**
     * Dependency set used by B. e must hold a task repository whose own e field is the task memory
     * source that receives FailedReward events.
     */
    constructor(
        userRepository: UserRepository,
        adsRepository: com.google.android.material.datepicker.AdsRepository,
        taskRepository: io.grpc.internal.LocalStoreRepository,
        logger: Logger
    ) {
        b = 7
        c = userRepository
        d = adsRepository
        e = taskRepository
        f = logger
    }

    constructor(
        getComebackBonusesUseCase: GetComebackBonusesUseCase,
        rewardComebackBonusUseCase: coordination.Coordinator,
        registerForComebackBonusUseCase: deals.DealsUseCase,
        inAppMessageController: InAppMessageController,
        errorHandler: ErrorHandler
    ) {
        b = 17
        c = getComebackBonusesUseCase
        d = rewardComebackBonusUseCase
        e = registerForComebackBonusUseCase
        f = errorHandler
    }

    /**
     * Dependency set used by s and z: c the auction repository, d the coordinator passed to
     * MarketIoBlock and f the batch item helper.
     */
    internal constructor(
        auctionRepository: AuctionRepository,
        marketRepository: AppDataCoordinator,
        userRepository: UserRepository,
        marketItemsByIdsHelper: MarketItemsByIdsHelper
    ) {
        b = 16
        c = auctionRepository
        d = marketRepository
        e = userRepository
        f = marketItemsByIdsHelper
    }

    /**
     * Dependency set used by J: c the logger, e the Json decoder and f the notifications client.
     */
    constructor(
        logger: Logger,
        context: Context,
        messageMemorySource: MessageMemorySource,
        json: Json,
        notificationsClient: NotificationsClient
    ) {
        b = 26
        c = logger
        d = messageMemorySource
        e = json
        f = notificationsClient
    }

    /**
     * Dependency set used by G, T and t. Through d it also serves the DataStore methods O, Q, U,
     * V, W and u.
     */
    constructor(database: AppDataBase, dealStorage: DealStorage, authenticator: Authenticator, json: Json) {
        b = 24
        c = database
        d = dealStorage
        e = authenticator
        f = json
    }

    constructor(
        expService: ExpService,
        dailyChallengesService: DailyChallengesService,
        errorHandler: ErrorHandler,
        eventBus: GlobalEventBus,
        canSuggestRefUseCase: app.flow.FeatureGate
    ) {
        b = 19
        c = expService
        d = dailyChallengesService
        e = eventBus
        f = canSuggestRefUseCase
    }

    constructor(promoClient: PromoClient, marketStorage: MarketStorage, billingService: BillingService, shopCache: ShopCache) {
        b = 27
        c = promoClient
        d = marketStorage
        e = billingService
        f = shopCache
    }

    /**
     * Dependency set used by r, I, P, R and S: e the levels client and f the user memory source
     * holding cached thresholds and the shared progress flow.
     */
    constructor(
        experienceClient: ExperienceClient,
        expLeaderboardClient: ExpLeaderboardClient,
        levelsClient: LevelsClient,
        userMemorySource: UserMemorySource,
        logger: Logger
    ) {
        b = 23
        c = experienceClient
        d = expLeaderboardClient
        e = levelsClient
        f = userMemorySource
    }

    constructor(
        coroutineScope: CoroutineScope,
        marketClient: MarketClient,
        marketStorage: MarketStorage,
        logger: Logger,
        json: Json,
        authenticator: Authenticator,
        firebaseRemoteSource: FirebaseRemoteSource,
        userPurchasesClient: AppGateway,
        marketMemorySource: MarketMemorySource
    ) {
        b = 25
        c = marketClient
        d = marketStorage
        e = firebaseRemoteSource
        f = userPurchasesClient
    }

}
