/*
 * Keeps the player's opened and closed deals in memory and pushes each change into the trade state
 * held by tradeRepository, which getLimitsState reads back. subscribe sets up the collectors once.
 * Each emission of userRepository.createBackend() triggers reload, the opened and closed feeds run
 * through processNewDealOpened and processCloseDeal, and memory-source updates re-run
 * getDealsLimits. reload clears pendingDeals and dealsState, then loads the opened list and the
 * first closed page in separate coroutines, while loadMoreNetwork and loadLastDeal merge in
 * further closed deals. openDeal checks per-domain limits against pendingDeals before starting a
 * DealCreationJob, and tryAwardDeal counts losing deals in the deals DataStore to decide
 * compensation.
 */
package app.trading

import challenges.DailyChallengesRepository as AnalyticsUploader
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.domain.utils.errors.DealsLimitException
import app.data.DealRepository as DealDataStore
import cache.DealsPreferences
import cache.dealsDataStore
import app.challenge.OrderOpenedCurrencyPair
import app.challenge.OrderProfit as ProfitAmountGoal
import app.challenge.OrderCompleteProfit as ProfitableDealGoal
import app.challenge.TournamentOrderOpened as TournamentDealGoal
import app.dispatch.AppGateway
import ui.ErrorHandler
import auth.AuthRepository
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import billing2.Logger2
import app.selvovo.game.CommissionType
import app.selvovo.game.DealCommission
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import app.selvovo.game.DealsScope as DomainType
import app.selvovo.game.GlobalDomain
import app.selvovo.game.GlobalListDomains
import app.selvovo.game.Pagination
import app.selvovo.game.WeekAndGlobalDomains
import app.selvovo.game.WeekTournamentDomains
import progress.ChallengeProgress
import render.LayoutHelper
import app.auction.sync.AppEnvironment
import app.auction.sync.CurrencyRepository
import app.auction.sync.UserRepository
import reward.RewardCalculator
import app.selvovo.game.BaseBuilder as DealsScope
import app.selvovo.game.DomainFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * Every coroutine started here runs in coroutineScope, so it outlives the calling method and can
 * finish in any order relative to the others.
 */
class DealsService(
    val localDealsRepository: AppDataCoordinator,
    val dailyChallengesRepository: AnalyticsUploader,
    val analyticsRepository: LocalStoreRepository,
    val remoteConfigRepository: AppGateway,
    val tradeRepository: CurrencyRepository,
    val feedsRepository: AuthRepository,
    val base64Provider: LayoutHelper,
    val coroutineScope: CoroutineScope,
    val appRepository: AppEnvironment,
    val errorHandler: ErrorHandler,
    val chronosService: ServerClock,
    val userRepository: UserRepository,
    val logger: Logger2
) {

    /**
     * Guards subscribe so the collectors start only once; nothing here resets it, so later
     * subscribe calls return at once.
     */
    var isSubscribed: Boolean = false

    /** Set by MainActivity when it is destroyed; nothing in this version reads it. */
    var showNoAds = false

    /**
     * loadOpenedDeals only ever clears it, at its end.
     */
    var loadingOpened = false

    /**
     * When true, syncDealsState skips writing its page and calls loadLastDeal instead.
     * getDealsLimits sets it when week deals exist but no cursor is held yet, and loadLastDeal
     * clears it on entry.
     */
    var loadingClosed = false

    /**
     * Only exactly true selects the override limits in openDeal; false and null both use weekLimit
     * and globalLimit.
     */
    var dealsToGoLimit: Boolean? = null

    /**
     * Filled by refreshDeals only while empty. The processing methods swap a deal's currencyPair
     * for the entry with the same pair, and keep the deal's own pair when none matches, for
     * example before this list has loaded.
     */
    var currencyPairs: List<CurrencyPair> = emptyList()

    /**
     * A rendezvous channel, since no capacity is given: each send suspends until a collector of
     * dealsFlow takes the item. With several collectors, receiveAsFlow hands each item to only one
     * of them.
     */
    val dealsChannel = Channel<Any>()
    val dealsFlow = dealsChannel.receiveAsFlow()

    /**
     * Held only around the writes to openedDealIds and localDeals in processNewDealOpened.
     */
    val mutex = Mutex()

    /** The created deals' analytics events (DealCreationJob's); nothing in this version collects them. */
    val analyticsService = DealAnalytics()

    /**
     * Entries are set to null rather than removed when processNewDealOpened matches their localId.
     * loadOpenedDeals appends the non-null ones to pendingDeals.
     */
    var localDeals: ArrayList<DealItem?> = arrayListOf()

    /**
     * The opened list that openDeal counts against the per-domain limits. Most methods that change
     * it also write it to the trade state's opened field.
     */
    var pendingDeals: List<DealItem> = emptyList()

    /**
     * The closed-deals page. token is the cursor for the next page and stays blank before any
     * load. hasMore starts true, so the first loadMoreNetwork call may fetch.
     */
    var dealsState: Pagination<DealItem> = Pagination(
        items = emptyList(),
        token = "",
        hasMore = true
    )

    /**
     * Ids of COMPLETED events already handled by processCloseDeal, so a repeat COMPLETED event for
     * one of these ids returns early. Nothing here clears it, not even reload.
     */
    val completedDeals: ArrayList<String> = arrayListOf()

    /**
     * Ids taken by processNewDealOpened from OPENED events; any later event with one of these ids
     * is dropped, whatever its status.
     */
    val openedDealIds: LinkedHashSet<String> = linkedSetOf()

    /**
     * weekLimit applies by default and weekLimitOverride applies when dealsToGoLimit is true.
     * loadOpenedDeals sizes its request from the override fields.
     */
    var weekLimit: Int = DEALS_LIMIT
    var weekLimitOverride: Int = DEALS_LIMIT

    var globalLimit: Int = DEALS_LIMIT
    var globalLimitOverride: Int = DEALS_LIMIT

    /**
     * Fetches at least 20 opened deals. With both overrides at 5, max(10, 20) gives 20, so only
     * overrides that add up to more than 20 raise the request.
     */
    suspend fun loadOpenedDeals() {
        val limit = max(weekLimitOverride + globalLimitOverride, 20)
        logger.logDebug("DealsService", "loadOpenedDeals limit $limit")

        val allOpened = loadDeals(
            scope = WeekAndGlobalDomains.INSTANCE,
            status = DealStatus.OPENED,
            pageKey = null,
            limit = limit
        )

        val opened = allOpened.items

        logger.logDebug("DealsService", "loadOpenedDeals ${opened.size}")

        // A failure in T is swallowed, so the in-memory lists below are still updated.
        runCatching {
            localDealsRepository.T(opened)
        }

        // Server deals come first, followed by the non-null local ones.
        pendingDeals = opened + localDeals.filterNotNull()
        // Closed items whose id is among the opened deals are dropped.
        dealsState = dealsState.copy(
                items = dealsState.items.filter { item ->
                    opened.none { it.id == item.id }
                },
            )

        tradeRepository.updateTradeState { it.copy(opened = pendingDeals) }

        val limits = getLimitsState().opened?.size
        logger.logDebug("DealsService", "loadOpenedDeals $limits")

        loadingOpened = false
    }

    /**
     * Handles one closed-deal event. It merges the event into any pending copy, updates the closed
     * counts and challenge progress, and asks tryAwardDeal about compensation. It then emits the
     * result on dealsChannel and writes it into dealsState and the trade state.
     */
    suspend fun processCloseDeal(dealItem: DealItem) {
        logger.logDebug("DealsService", "processingCloseDeal id ${dealItem.id} profit ${dealItem.profit} status ${dealItem.status}")

        // Only COMPLETED events are de-duplicated; events with any other status pass through each
        // time.
        if(dealItem.status == DealStatus.COMPLETED) {
            if(completedDeals.contains(dealItem.id)) {
                return
            }

            completedDeals.add(dealItem.id)
        }

        var updatedItem = dealItem.copy(currencyPair = currencyPairs.find { it.pair == dealItem.currencyPair.pair } ?: dealItem.currencyPair)

        val openedDeal = pendingDeals.find { it.id == dealItem.id }
        // When the deal is still pending, its opening fields are kept and only completedAt, status
        // and profit come from the event. This also replaces the currencyPair swap made above with
        // the pending copy's pair.
        if (openedDeal != null) {

            updatedItem = openedDeal.copy(
                completedAt = dealItem.completedAt,
                status = dealItem.status,
                profit = dealItem.profit,
            )

            val remaining = pendingDeals.filter { it.id != openedDeal.id }
            pendingDeals = remaining

            tradeRepository.updateTradeState { it.copy(opened = remaining) }
        }

        // Count each completed deal only once per domain type
        val storedDeal = localDealsRepository.F(dealItem.id)
        // The counts start from the trade state, and the deal's domain slug picks the key. For
        // example, countClosed {GLOBAL: 2, WEEK: 4} and a global deal give {GLOBAL: 3, WEEK: 4},
        // which go to U and to the trade state.
        if (dealItem.status == DealStatus.COMPLETED && !(storedDeal != null && storedDeal.status == DealStatus.COMPLETED)) {
            val counts = getLimitsState().countClosed.toMutableMap()
            if (DomainFactory.fromSlug(dealItem.domain) is GlobalDomain) {
                counts[DomainType.GLOBAL] = (getLimitsState().countClosed[DomainType.GLOBAL] ?: 0) + 1
            } else {
                counts[DomainType.WEEK] = (getLimitsState().countClosed[DomainType.WEEK] ?: 0) + 1
            }
            localDealsRepository.U(counts[DomainType.GLOBAL] ?: 0, counts[DomainType.WEEK] ?: 0)
            tradeRepository.updateTradeState { it.copy(countClosed = counts) }
        }

        val shownDeal = dealsState.items.find { it.localId == dealItem.localId }
        // Progress is added only if the closed list doesn't already show this localId as
        // COMPLETED. Zero or null profit adds nothing.
        if (!(shownDeal != null && shownDeal.status == DealStatus.COMPLETED) && dealItem.status == DealStatus.COMPLETED) {
            // Example: a profit of 12.6 adds 1 to ProfitableDealGoal and 13 to ProfitAmountGoal
            // after roundToLong.
            val profit = dealItem.profit ?: 0.0
            if (profit > 0.0) {
                dailyChallengesRepository.addProgress(ChallengeProgress(ProfitableDealGoal, 1L))
                dailyChallengesRepository.addProgress(ChallengeProgress(ProfitAmountGoal, profit.roundToLong()))
            }
        }

        // Runs after the counters above and may suspend on DataStore reads and writes. Its answer
        // is stored as compensated on the item sent out.
        val isNotified = tryAwardDeal(updatedItem)
        updatedItem = updatedItem.copy(compensated = isNotified)

        // Sent from its own coroutine because the rendezvous send would otherwise suspend this
        // method until dealsFlow is collected.
        coroutineScope.launch {
            dealsChannel.send(updatedItem)
        }

        pendingDeals = pendingDeals.filter { it.id != updatedItem.id }
        // The updated item replaces any entry with both the same id and localId and goes to the
        // end. The list is not re-sorted here.
        dealsState = dealsState.copy(
            items = dealsState.items.filterNot {
                it.id == updatedItem.id && it.localId == updatedItem.localId
            } + listOf(updatedItem)
        )

        val size = dealsState.items.size
        val processing = dealsState.items.count { it.status == DealStatus.PROCESSING }
        logger.logDebug("DealsService", "processingCloseDeal  $size $processing ")

        logger.logDebug("DealsService", "processingCloseDeal closed ${dealsState.items.map { it.status }}")

        tradeRepository.updateTradeState { it.copy(closed = dealsState) }
    }

    /**
     * Handles one opened-deal event. It drops ids already seen as OPENED and clears a local entry
     * with the same localId. It then updates or appends the deal in pendingDeals and in the trade
     * state.
     */
    suspend fun processNewDealOpened(dealItem: DealItem) {

        // Checked outside the lock, and ids are added only for OPENED events, so events with other
        // statuses can repeat for the same id.
        if (openedDealIds.contains(dealItem.id)) return

        if (dealItem.status == DealStatus.OPENED) {
            mutex.withLock {
                openedDealIds.add(dealItem.id)
            }
        }

        val pending: List<DealItem>
        // When a local entry shares this localId, its slot is nulled and the pending item with
        // that localId is left out of pending.
        if (localDeals.find { it?.localId == dealItem.localId } == null) {
            pending = pendingDeals
        } else {
            mutex.withLock {
                localDeals = ArrayList(localDeals.map { if (it?.localId == dealItem.localId) null else it })
            }
            pending = pendingDeals.filter { it.localId != dealItem.localId }
        }

        val updatedItem = dealItem.copy(currencyPair = currencyPairs.find { it.pair == dealItem.currencyPair.pair } ?: dealItem.currencyPair)

        // If the id is already pending, the event replaces that item but keeps the pending copy's
        // profit, and the other pending items get their currencyPair refreshed. Otherwise the deal
        // is appended.
        val result: List<DealItem> = if (pending.find { it.id == dealItem.id } != null) {
            pending.map { item ->
                if (item.id == dealItem.id) {
                    dealItem.copy(
                        currencyPair = currencyPairs.find { it.pair == dealItem.currencyPair.pair } ?: item.currencyPair,
                        comissions = dealItem.comissions,
                        profit = item.profit
                    )
                } else {
                    item.copy(currencyPair = currencyPairs.find { it.pair == item.currencyPair.pair } ?: item.currencyPair)
                }
            }
        } else {
            pending + updatedItem
        }

        // T runs in its own coroutine, so the challenge progress and the pendingDeals update below
        // do not wait for it.
        coroutineScope.launch {
            localDealsRepository.T(listOf(updatedItem))
        }

        // Challenge progress only for deals not seen as pending before
        if (pendingDeals.none { it.id == updatedItem.id }) {
            dailyChallengesRepository.addProgress(
                ChallengeProgress(OrderOpenedCurrencyPair(updatedItem.currencyPair.pair), 1L)
            )
            // Only deals outside the global domain count as tournament deals.
            if (DomainFactory.fromSlug(updatedItem.domain) !is GlobalDomain) {
                dailyChallengesRepository.addProgress(ChallengeProgress(TournamentDealGoal, 1L))
            }
        }

        pendingDeals = result
        tradeRepository.updateTradeState { it.copy(opened = result) }
    }

    /**
     * Builds the first closed page from a response. It reads the hasMore flags for the scope from
     * the deals DataStore and derives the next-page cursor from the last item. It stores the page
     * unless loadingClosed hands the work to loadLastDeal.
     */
    suspend fun syncDealsState(responseList: List<DealItem>, scope: DealsScope) {
        val dataStore = localDealsRepository.d as DealDataStore
        val (hasMoreGlobal, hasMoreWeek) = dataStore.ctx.dealsDataStore.data
            .map { (it[DealsPreferences.HAS_MORE_GLOBAL] ?: true) to (it[DealsPreferences.HAS_MORE_WEEK] ?: true) }
            .first()

        // Missing flags count as true. The combined scope has more only if both domains do, so
        // global true and week false give false.
        val hasMore = when(scope) {
            WeekAndGlobalDomains.INSTANCE -> hasMoreGlobal && hasMoreWeek
            GlobalListDomains.INSTANCE -> hasMoreGlobal
            else -> hasMoreWeek
        }

        // An empty page (a player with no closed deals) has no cursor: the token stays blank, as after a reset.
        val lastItem = responseList.lastOrNull()
        // The cursor holds the last item as the response lists it: its completedAt, formatted in
        // the default time zone with a literal 000 after the milliseconds, and its id. For
        // example, 10:15:30.250 and id a1 become {"value": ["...T10:15:30.250000", "a1"]} before
        // base64 encoding.
        val key = lastItem?.let { listOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'", Locale.US).format(it.completedAt),
            it.id
        ) }

        val nextKey = if (key == null) "" else base64Provider.encodeBase64("{\"value\": [${key.joinToString { "\"$it\"" }}]}")

        // Items are sorted newest completedAt first. hasMore comes from the DataStore flags, not
        // from the response.
        if (!loadingClosed) {
            val items = responseList
                .sortedByDescending { it.completedAt }
            dealsState = Pagination(
                items = items,
                token = nextKey,
                hasMore = hasMore
            )

            tradeRepository.updateTradeState { it.copy(closed = dealsState) }
        } else {
            loadLastDeal(scope)
        }
    }

    fun subscribe() {

        if (isSubscribed) return

        isSubscribed = true

        userRepository.createBackend()
            .onEach { reload() }
            .catch { logger.logDebug("DealsService", "subscribe ${it.message}") }
            .launchIn(coroutineScope)

        // combine re-emits the latest opened deal each time the trade state changes, including
        // changes made by processNewDealOpened itself. The openedDealIds check drops these repeats
        // for OPENED deals.
        combine(
            feedsRepository.observeOpenedDeals(),
            tradeRepository.observeTrades()
        ) { deal, _ -> deal }
            .onEach { processNewDealOpened(it) }
            .launchIn(coroutineScope)

        coroutineScope.launch {
            getDealsLimits()
        }

        // flowOn moves only the upstream feed to IO; processCloseDeal runs on coroutineScope's
        // dispatcher.
        feedsRepository.observeClosedDeals()
            .flowOn(Dispatchers.IO)
            .onEach { processCloseDeal(it) }
            .launchIn(coroutineScope)

        // distinctUntilChanged skips equal values, so getDealsLimits runs only when the
        // memory-source value changes.
        appRepository.appMemorySource.updates
            .distinctUntilChanged()
            .onEach { getDealsLimits() }
            .launchIn(coroutineScope)

        refreshDeals(forceRefresh = true)
    }

    // Every N-th losing deal within three days is compensated; N comes from remote config
    suspend fun tryAwardDeal(dealItem: DealItem): Boolean {
        val dataStore = localDealsRepository.d as DealDataStore

        // Only COMPLETED deals with zero, negative or null profit are considered; any other deal
        // returns false.
        if(dealItem.status == DealStatus.COMPLETED && !((dealItem.profit ?: 0.0) > 0.0)) {
            // Example: a loss closed 2 days ago leaves 259,200 − 172,800 = 86,400 seconds and goes
            // on, while one closed 3 days and 1 second ago gives −1 and returns false.
            val completedAgoSec = (System.currentTimeMillis() - dealItem.completedAt.time) / 1000
            val remaining = TimeUnit.DAYS.toSeconds(3L) - completedAgoSec
            if (remaining < 0L) {
                return false
            }

            val storedDeal = localDealsRepository.F(dealItem.id)
            // A deal already stored as COMPLETED returns its earlier answer, so a repeated event
            // neither counts again nor changes the decision.
            if (storedDeal != null && storedDeal.status == DealStatus.COMPLETED) {
                return storedDeal.compensated
            }

            // When O() is false, u() is called and the loss counts as compensated without touching
            // either counter.
            if (!localDealsRepository.O()) {
                localDealsRepository.u()
                return true
            }

            val lossCount = dataStore.ctx.dealsDataStore.data
                .map { it[DealsPreferences.LOSING_DEALS_COUNT] ?: 0 }
                .first()
            val compensatedCount = dataStore.ctx.dealsDataStore.data
                .map { it[DealsPreferences.COMPENSATED_DEALS_COUNT] ?: 0 }
                .first()

            val threshold = remoteConfigRepository.lossCompensationThreshold(false)
            // A threshold of 0 turns compensation off before the loss counter is touched.
            if (threshold == 0L) {
                return false
            }

            // The check uses the counts from before this loss. For example, threshold 3, lossCount
            // 5 and compensatedCount 3 give 5 + 1 − 3 = 3, so this loss is compensated and
            // compensatedCount becomes 6. Losses then need three more before the next
            // compensation.
            val shouldCompensate = lossCount + 1 - compensatedCount >= threshold

            // The loss counter grows for every loss that reaches this point, compensated or not.
            dataStore.ctx.dealsDataStore.updateData { prefs ->
                prefs.toMutablePreferences().apply {
                    this[DealsPreferences.LOSING_DEALS_COUNT] = (this[DealsPreferences.LOSING_DEALS_COUNT] ?: 0) + 1
                }
            }

            if (shouldCompensate) {
                remoteConfigRepository.lossCompensationThreshold(true)
                dataStore.ctx.dealsDataStore.updateData { prefs ->
                    prefs.toMutablePreferences().apply {
                        this[DealsPreferences.COMPENSATED_DEALS_COUNT] = lossCount + 1
                    }
                }
            }

            return shouldCompensate
        }
        return false
    }

    /**
     * Re-runs tryAwardDeal on F's result for the id; a null result gives false.
     */
    suspend fun processDealById(dealId:String): Boolean {
        localDealsRepository.F(dealId)?.let {

            return tryAwardDeal(it)

        }

        return false
    }

    /**
     * Creates a deal locally. It throws if the domain is at its limit, then builds a DealItem with
     * a fresh UUID and status OPENED_PROCESSED and prices its profit at the given rate. It hands
     * the deal to a DealCreationJob without waiting for it.
     */
    fun openDeal(
        domain: Domain,
        currencyPair: CurrencyPair,
        dealType: DealType,
        investment: Long,
        multiplier: Multiplier,
        closePrice: Int,
        openPrice: Int,
        rate: Double,
        isRepeat: Boolean,
        timeframe: String,
        chart: String,
    ): DealItem {
        // Counts pending deals whose domain equals this domain's name. With weekLimit 5 and five
        // pending deals in a week domain, the next call throws DealsLimitException. The exception
        // gets the text after the first colon of the name, or null when the name has no colon.
        val dealsOpened = pendingDeals.count { it.domain == domain.name }
        val isWeekDeals = domain !is GlobalDomain
        if(
            isWeekDeals && dealsOpened >= (if(dealsToGoLimit == true) weekLimitOverride else weekLimit)
            || !isWeekDeals && dealsOpened >= (if(dealsToGoLimit == true) globalLimitOverride else globalLimit)
        ) {
            throw DealsLimitException(domain.name.split(":").getOrNull(1))
        }
        // refreshDeals returns before its coroutines finish, so the deal is built without waiting
        // for them.
        refreshDeals()
        val uuid = UUID.randomUUID().toString()
        val deal = DealItem(
            uuid,
            investment,
            rate,
            Date(),
            Date(),
            dealType,
            domain.name,
            multiplier.value,
            "",
            currencyPair,
            openPrice.toLong(),
            closePrice.toLong(),
            DealStatus.OPENED_PROCESSED,
            listOf(
                DealCommission(
                    CommissionType.MULTIPLIER,
                    multiplier.comission
                )
            ),
            0.0,
            0L,
            uuid,
            0L,
            0.0,
            0.0,
            false,
            0L
        )
        // Returned before DealCreationJob runs, so the caller gets this local copy.
        val updatedDeal = deal.copy(profit = RewardCalculator.calculateProfit(deal, rate))

        coroutineScope.launch {
            DealCreationJob(this@DealsService,
                updatedDeal, !isWeekDeals, currencyPair, closePrice, openPrice, multiplier,
                dealType, uuid, investment, domain, isRepeat, timeframe, chart
            ).run()
        }

        return updatedDeal
    }

    suspend fun observeDealsCount(type: DomainType): Flow<Int> =
        localDealsRepository.G(type.slug).distinctUntilChanged()

    /**
     * Returns the trade state's closed counts when the map is non-empty. Only an empty map makes
     * it count COMPLETED deals on IO and compare them with the DataStore counts. When they differ,
     * it loads the latest closed deals for the side that changed.
     */
    suspend fun getDealsLimits(): Map<DomainType, Int> {
        if (!getLimitsState().countClosed.isEmpty()) {
            return getLimitsState().countClosed
        }

        val counts = withContext(Dispatchers.IO) {
            tradeRepository.countDeals(DealStatus.COMPLETED)
        }
        val global = counts[DomainType.GLOBAL] ?: 0
        val week = counts[DomainType.WEEK] ?: 0

        val dataStore = localDealsRepository.d as DealDataStore
        val (storedGlobal, storedWeek) = dataStore.ctx.dealsDataStore.data
            .map { (it[DealsPreferences.CLOSED_GLOBAL_COUNT] ?: 0) to (it[DealsPreferences.CLOSED_WEEK_COUNT] ?: 0) }
            .first()

        logger.logDebug("DealsService", "getCountClosed ${storedGlobal < global}")

        // The global side triggers only when the count grows, the week side on any difference. For
        // example, stored 3/2 against counted 3/4 reloads only the week side.
        if (storedGlobal < global || storedWeek != week) {
            localDealsRepository.U(global, week)

            if (week > 0) {
                // With no cursor yet, the first page has not been stored, so loadingClosed makes
                // syncDealsState call loadLastDeal instead of writing its page.
                if (dealsState.token.isEmpty()) {
                    loadingClosed = true
                } else {
                    loadLastDeal(WeekTournamentDomains.INSTANCE)
                }
            } else {
                val domains = WeekTournamentDomains.INSTANCE.value as List<*>
                withContext(Dispatchers.IO) {
                    localDealsRepository.T(domains)
                }
            }

            if (storedGlobal < global) {
                loadLastDeal(GlobalListDomains.INSTANCE)
            }
        }

        tradeRepository.updateTradeState { it.copy(countClosed = counts) }
        return getLimitsState().countClosed
    }

    /**
     * A snapshot, not a subscription: callers see the trade state as of this call.
     */
    fun getLimitsState() = tradeRepository.observeTrades().value

    /** The closed deals of [scope] as the trade state holds them, on each change (the scopes as loadLastDeal splits them). */
    fun observeDeals(scope: DealsScope): Flow<List<DealItem>> = tradeRepository.observeTrades().map { state ->
        state.closed.items.filter {
            // The combined scope passes every item. Otherwise an item passes when its being global
            // matches the scope being the global list.
            scope == WeekAndGlobalDomains.INSTANCE || (DomainFactory.fromSlug(it.domain) is GlobalDomain) == (scope == GlobalListDomains.INSTANCE)
        }
    }

    /**
     * Fetches one page. For a non-empty page, it fetches rates for the distinct pairs, sets each
     * item's currencyPair from currencyPairs, and recomputes profit at the current rate for OPENED
     * deals only.
     */
    suspend fun loadDeals(
        scope: DealsScope,
        status: DealStatus,
        pageKey: String?,
        limit: Int,
    ): Pagination<DealItem> {
        logger.logDebug("DealsService", "loadDeals network")

        refreshDeals()

        val tradeResponse = tradeRepository.getDeals(
            builder = scope,
            status = status,
            count = limit,
            pageToken = pageKey
        )
        val pairsIds = tradeResponse.items.mapTo(LinkedHashSet()) { it.currencyPair.pair }
        // An empty page returns before getRates, so no rate request is made for an empty set.
        if (tradeResponse.items.isEmpty()) {
            return tradeResponse
        }

        val pairs = tradeRepository.getRates(pairsIds)

        val trueOpenedList = tradeResponse.items.map { dealItem ->
            val tradePair = pairs.first { it.pair == dealItem.currencyPair.pair }
            val currencyPair = currencyPairs.find { it.pair == dealItem.currencyPair.pair } ?: dealItem.currencyPair

            val dealProfit = if (status == DealStatus.OPENED) {
                RewardCalculator.calculateProfit(dealItem, tradePair.rate)
            } else {
                dealItem.profit
            }

            dealItem.copy(
                currencyPair = currencyPair,
                profit = dealProfit
            )
        }

        return tradeResponse.copy(
            items = trueOpenedList
        )
    }

    /**
     * Fetches the newest 20 completed deals across both domains, keeps those that match scope, and
     * merges them into dealsState newest first with the fetched token. runCatching swallows any
     * failure.
     */
    suspend fun loadLastDeal(
        scope: DealsScope,
    ) {
        logger.logDebug("DealsService", "loadLastDeal")

        loadingClosed = false

        runCatching {
            val closed = loadDeals(
                scope = WeekAndGlobalDomains.INSTANCE,
                status = DealStatus.COMPLETED,
                pageKey = null,
                limit = 20
            )

            localDealsRepository.T(closed.items)

            val scopeClosed = when(scope) {
                WeekAndGlobalDomains.INSTANCE -> {
                    closed.items
                }
                GlobalListDomains.INSTANCE -> {
                    closed.items.filter { DomainFactory.fromSlug(it.domain) is GlobalDomain }
                }
                else -> {
                    closed.items.filter { DomainFactory.fromSlug(it.domain) !is GlobalDomain }
                }
            }

            dealsState = dealsState.copy(
                token = closed.token,
                items = (dealsState.items + scopeClosed)
                    .distinctBy { it.id }
                    .sortedByDescending { it.completedAt },
            )

            logger.logDebug("DealsService", "loadLastDeal ${dealsState.items.size}")

            tradeRepository.updateTradeState { it.copy(closed = dealsState) }
        }
    }

    fun loadMoreNetwork(
        scope: DealsScope,
        pageKey: String?,
    ) {
        logger.logDebug("DealsService", "loadMoreNetworkClosed return ${getLimitsState().isLoadingClosed || !dealsState.hasMore}")

        // Launches a fetch of the next 20 completed deals unless the trade state reports a closed
        // load in progress or dealsState has no more pages.
        if (!getLimitsState().isLoadingClosed && dealsState.hasMore) {
            coroutineScope.launch {
                val result = loadDeals(
                    scope = scope,
                    status = DealStatus.COMPLETED,
                    pageKey = pageKey,
                    limit = 20,
                )

                dealsState = dealsState.copy(
                    items = (dealsState.items + result.items).distinctBy { it.id },
                    token = result.token,
                    hasMore = result.hasMore
                )
                tradeRepository.updateTradeState { it.copy(closed = dealsState) }
            }
        }
    }

    /**
     * Both steps run in launched coroutines, so this returns before either finishes. currencyPairs
     * is fetched only while it is still empty.
     */
    fun refreshDeals(forceRefresh: Boolean = false) {
        coroutineScope.launch {
            tradeRepository.refresh(forceRefresh)
        }

        if(currencyPairs.isEmpty()) {
            coroutineScope.launch {
                currencyPairs = tradeRepository.getPairs().toList()
            }
        }
    }

    /**
     * Clears the in-memory lists, then starts the opened load, the first closed page and
     * loadMoreNetwork without waiting. These closed loads all write dealsState, and whichever
     * finishes last decides what it holds.
     */
    fun reload() {

        logger.logDebug("DealsService", "reload")

        // openedDealIds and completedDeals are not cleared, so events for ids seen before a reload
        // are still dropped.
        pendingDeals = emptyList()
        dealsState = Pagination(
            items = emptyList(),
            token = "",
            hasMore = true
        )
        tradeRepository.updateTradeState { it.copy(opened = emptyList()) }

        refreshDeals()

        coroutineScope.launch {
            loadOpenedDeals()
        }

        coroutineScope.launch {
            syncDealsState(
                responseList = loadDeals(
                    scope = WeekAndGlobalDomains.INSTANCE,
                    status = DealStatus.COMPLETED,
                    pageKey = null,
                    limit = 20
                ).items,
                scope = WeekAndGlobalDomains.INSTANCE
            )
        }

        loadMoreNetwork(
            scope = WeekAndGlobalDomains.INSTANCE,
            pageKey = null,
        )
    }

    companion object {
        /**
         * Starting value for all four limit fields.
         */
        const val DEALS_LIMIT = 5
    }

}
