/*
 * Serves trading data from three layers: an in-memory holder (tradeMemorySource), local stores
 * (preferences, a datastore and a candle DAO) and remote RPC clients. Countries, pairs and params
 * share one read path. Memory is tried first. The local copy is used only when the remote config's
 * cacheTtl version for that key equals the stored version and is not -1. Otherwise ConfigLoader
 * loads the data fresh, and the result refills memory and the local copy with the new version.
 * Candles are fetched remotely, written to the DAO and read back by date range, while live candles
 * also pass through a shared flow. Deals are listed, opened, completed and prolonged over the RPC
 * clients, and each deal takes its pair object from getPairs or from the deal passed in.
 */
package app.auction.sync

import app.selvovo.com.data.entity.JsonCurrencyPair
import app.selvovo.com.data.entity.JsonSettings
import app.selvovo.com.domain.models.CurrencyPair
import s6.CandlestickDao
import deals.DealsState
import app.selvovo.game.CandlestickItem
import app.selvovo.game.ChartType
import app.selvovo.game.DealStatus
import app.selvovo.game.Pagination
import app.selvovo.game.Settings
import app.selvovo.game.TimeFrame
import app.selvovo.game.TradeSettings
import billing2.Logger2
import mappers.toExternalCandle
import app.mappers.toExternalDeal
import app.state2.ScreenState
import app.prefs.AppSettingsStore
import app.auth.flow.RemoteConfigRepository
import app.selvovo.game.BaseBuilder
import app.selvovo.game.DealsScope
import app.selvovo.game.DomainFactory
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekAndGlobalDomains
import app.selvovo.game.WeekTournamentDomain
import app.rpc2.MetaClient
import app.rpc2.RecordClient
import app.rpc2.ScoreStub
import app.rpc2.SecureStubHolder
import app.data.InfoMessagesSource
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder
import app.grpc.tracing.traceAndRetryGRPC
import app.ledger.Deal
import app.ledger.DealOrBuilder
import app.ledger.OrderRequest
import app.ledger.OrderRequestBuilder
import app.ledger.OrderViewBuilder
import app.ledger.TypefaceCreator
import app.selvovo.com.domain.models.DealItem
import app.ledger.ItemsPage
import app.event.TradeAction as TradeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.event.DealClosedAction
import app.event.DealOpenedAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Date

/**
 * Besides priceEvents and tradeState, all cached data lives in tradeMemorySource, so repositories
 * built on the same holder see the same caches.
 */
class CurrencyRepository(
    val tradeMemorySource: ScreenState,
    val localPreferences: AppSettingsStore,
    val client: ScoreStub,
    val candlestickClient: SecureStubHolder,
    val settingsClient: MetaClient,
    private val tournamentOrderClient: RecordClient,
    private val remoteSource: RemoteConfigRepository,
    private val candlestickDao: CandlestickDao,
    private val appStorage: InfoMessagesSource,
    private val json: Json,
    private val logger: Logger2,
) {

    companion object {
        /**
         * The mutexes sit in the companion object, so every repository instance shares them, and
         * concurrent first calls wait for one load instead of each starting its own.
         */
        private val countriesMutex = Mutex()
        private val pairsMutex = Mutex()
        private val paramsMutex = Mutex()
        /**
         * Page size that countDeals asks for on each page of deals.
         */
        private const val COUNT_PAGE = 100

    }

    /**
     * With 64 extra slots, tryEmit can hand candles to collectors that lag by up to 64 items
     * without suspending; with no collector at all, emitted candles are dropped, since there is no
     * replay.
     */
    private val priceEvents = MutableSharedFlow<CandlestickItem>(extraBufferCapacity = 64)

    suspend fun emitTrades(tradeItem: TradeItem) {
        // Feeds the same events flow that invoke and collectDealEvents read.
        tradeMemorySource.events.emit(tradeItem)
    }

    suspend fun syncCandlesticks(
        timeFrame: TimeFrame,
        currencyPair: CurrencyPair,
        limit: Int,
        offset: Int?
    ): List<CandlestickItem> {
        // Only the remote fetch runs on the IO dispatcher; the DAO calls below run on the caller's
        // dispatcher.
        val response = withContext(Dispatchers.IO) {
            candlestickClient.getCandlesticks(timeFrame, currencyPair, limit, offset)
        }
        // Candles with the same date keep only the first one, e.g. dates [t1, t2, t1] give [t1,
        // t2]; this deduplicated list is both stored and returned.
        val distinctItems = response.distinctBy { it.date }
        // Every stored candle of this time frame and pair is deleted before the insert, so the
        // store holds only this response and not a merge with earlier pages; an empty response
        // leaves nothing stored for the pair.
        candlestickDao.deleteCandlesticks(timeFrame.value, currencyPair.pair)
        val entities = distinctItems.map {
            toExternalCandle(
                item = it,
                currencyPair = currencyPair,
                timeFrame = timeFrame
            )
        }
        candlestickDao.insertCandlesticks(entities)
        return distinctItems
    }

    /** Keeps the live feed's candles of a chart in the candle store, over stored ones of the same dates. */
    fun saveChartUpdate(candles: List<CandlestickItem>) {
        // Candles are stored before they are emitted, so a collector reacting to a price event
        // already finds the candle in the store.
        candlestickDao.insertCandlesticks(candles.map { toExternalCandle(it, it.currencyPair, it.timeFrame) })
        // The tryEmit result is ignored, so a candle the buffer cannot take is not emitted but
        // stays stored.
        candles.forEach { priceEvents.tryEmit(it) }
    }

    /** The live feed's candles as they come (those that [saveChartUpdate] keeps), for as long as [block] collects. */
    suspend fun collectPriceEvents(block: suspend (CandlestickItem) -> Unit) {
        // Collecting a SharedFlow never ends on its own, so this returns only when the calling
        // coroutine is cancelled or block throws.
        priceEvents.collect { block(it) }
    }

    /** The trade events as they are emitted ([emitTrades]). */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = tradeMemorySource.events as kotlinx.coroutines.flow.Flow<TradeItem>

    /** The deals that the trade events open or close, for as long as [block] collects. */
    suspend fun collectDealEvents(block: suspend (DealItem) -> Unit) {
        // Events other than opened or closed deals are skipped, as the when has no other branch.
        tradeMemorySource.events.collect {
            when (it) {
                is DealOpenedAction -> block(it.dealItem)
                is DealClosedAction -> block(it.dealItem)
            }
        }
    }

    /**
     * Reads the candle store only, with no remote call; each item takes the pair and time frame
     * passed in here, not values read from the row.
     */
    fun getCachedCandlesticks(
        timeFrame: TimeFrame,
        currencyPair: CurrencyPair,
        fromDate: Long,
        toDate: Long
    ): ArrayList<CandlestickItem> {
        val rows = candlestickDao.selectCandlesticks(
            timeFrame = timeFrame.value,
            currencyPair = currencyPair.pair,
            fromDate = fromDate,
            toDate = toDate
        )
        // Sized to the row count so the list does not grow while filling.
        val items = ArrayList<CandlestickItem>(rows.size)
        rows.forEach { row ->
            val item = CandlestickItem(
                date = Date(row.date),
                open = row.open,
                high = row.high,
                low = row.low,
                close = row.close,
                current = row.current,
                currencyPair = currencyPair,
                timeFrame = timeFrame,
                changePercent = row.changePercent,
                dailyHighest = row.dailyHighest,
                dailyLowest = row.dailyLowest
            )
            items.add(item)
        }
        return items
    }

    suspend fun getCountries(): Map<String, String> {
        // The whole check-and-load runs under countriesMutex, so a second caller waits and then
        // finds the map in memory.
        countriesMutex.withLock {
            // An empty map counts as not loaded, so a load that returns an empty map is repeated
            // on every call.
            if (tradeMemorySource.map.isEmpty()) {
                val remoteVersion = remoteSource.configFlow.value.cacheTtl["countries"]
                val localVersion = localPreferences.getCacheVersion("countries")
                logger.logDebug(
                    "Countries cache",
                    "Versions: L$localVersion R$remoteVersion"
                )
                // The stored copy is only valid while its version matches the remote one
                if (remoteVersion != null &&
                    remoteVersion == localPreferences.getCacheVersion("countries") &&
                    remoteVersion != -1L
                ) {
                    // The datastore copy is read once from its flow; an empty map falls through to
                    // a remote load even when the versions match.
                    val local = AppDataStore.from(appStorage.context).data.map { it.countriesMap }.first()
                    if (local.isNotEmpty()) {
                        logger.logDebug(
                            "Countries cache",
                            "Return local cache"
                        )
                        tradeMemorySource.map = local
                        return local
                    }
                }
                val result = withContext(Dispatchers.IO) {
                    // ConfigLoader kind 0 supplies the countries map on the IO dispatcher.
                    ConfigLoader(0, this@CurrencyRepository).run() as Map<String, String>
                }
                tradeMemorySource.map = result
                logger.logDebug(
                    "Countries cache",
                    "Save cache"
                )
                // The new map goes into the datastore before the version is written, so a version
                // is never saved ahead of its data.
                AppDataStore.from(appStorage.context).updateData {
                    (it.toBuilder() as AppSettingsBuilder).apply { putAllCountries(result) }.build() as AppSettings
                }
                // A missing remote version is stored as 0. With remote 5 and stored 5, the next
                // cold start reads the local copy; with a null remote version the check fails and
                // the map is loaded again.
                localPreferences.setCacheVersion(remoteVersion ?: 0L, "countries")
                return result
            } else {
                logger.logDebug(
                    "Countries cache",
                    "Return memory cache"
                )
                return tradeMemorySource.map
            }
        }
    }

    suspend fun getDeals(
        builder: BaseBuilder,
        status: DealStatus,
        count: Int?,
        pageToken: String?
    ): Pagination<DealItem> {
        // Completed deals are ordered by completion time, all other statuses by creation time.
        val field = if (status == DealStatus.COMPLETED) {
            "-COMPLETED_AT"
        } else {
            "-CREATED_AT"
        }
        val result = withContext(Dispatchers.IO) {
            // The remote call runs on the IO dispatcher; builder.value gives the domain list sent
            // with the request.
            client.submitBatch(builder.value as List<String>, count, pageToken, status.value, field) as ItemsPage
        }
        // More pages exist only while the page's end token differs from its start token; a page
        // whose tokens are equal ends the listing in countDeals.
        val hasMore = result.pagination.endToken != result.pagination.startToken

        logger.logDebug("DealsService", "getDeals status $status hasMore $hasMore")
        return Pagination(
            items = (result.itemsList as List<DealOrBuilder>).map {
                // Each deal takes its pair object from getPairs, matched by pair code; a code
                // missing from the pairs throws through !!. After the first load, getPairs returns
                // the memory list, so each item costs one lock of pairsMutex.
                val item = it.toExternalDeal(json, logger)
                    .copy(
                        currencyPair = getPairs().firstOrNull { pair -> pair.pair == it.pair }!!
                    )
                item
            },
            token = result.pagination.endToken,
            hasMore = hasMore
        )

    }

    suspend fun getPairs(): List<CurrencyPair> {
        // Loads are serialized by pairsMutex, like countries and params.
        pairsMutex.withLock {
            // A non-empty list means loaded; an empty result is loaded again on the next call.
            if (tradeMemorySource.list.isNotEmpty()) {
                logger.logDebug(
                    "Pairs cache",
                    "Return memory cache"
                )
                return tradeMemorySource.list
            } else {
                val remoteVersion = remoteSource.configFlow.value.cacheTtl["pairs"]
                logger.logDebug(
                    "Pairs cache",
                    "Versions: L${localPreferences.getCacheVersion("pairs")} R$remoteVersion"
                )
                if (remoteVersion != null &&
                    remoteVersion == localPreferences.getCacheVersion("pairs") &&
                    remoteVersion != -1L
                ) {
                    val cached = localPreferences.getCachedValue("pairs")
                    if (cached != null) {
                        // A stored string that fails to decode is ignored, and the pairs are
                        // loaded again below.
                        runCatching {
                            json.decodeFromString<List<JsonCurrencyPair>>(cached)
                        }.onSuccess { local ->
                            logger.logDebug(
                                "Pairs cache",
                                "Return local cache"
                            )
                            // Turns the stored JSON pairs back into domain pairs, field by field.
                            val pairs = local.map { CurrencyPair(it.pair, it.type, it.icon, it.isPremium, it.isAvailable) }
                            tradeMemorySource.list = pairs
                            // onSuccess is inline, so this return leaves getPairs itself and skips
                            // the remote load.
                            return pairs
                        }
                    }
                }
                val result = withContext(Dispatchers.IO) {
                    // ConfigLoader kind 1 supplies the pair list on the IO dispatcher.
                    ConfigLoader(1, this@CurrencyRepository).run() as List<CurrencyPair>
                }
                tradeMemorySource.list = result
                // Memory is set even if encoding fails; in that case neither the local copy nor
                // its version is written, so the next cold start loads again.
                runCatching {
                    json.encodeToString(
                        result.map {
                            JsonCurrencyPair(it.pair, it.type, it.icon, it.isPremium, it.isAvailable)
                        }
                    )
                }.onSuccess { local ->
                    logger.logDebug(
                        "Pairs cache",
                        "Save cache"
                    )
                    localPreferences.setCachedValue("pairs", local)
                    // The version is written only after the value, so a matching version always
                    // has a stored list.
                    localPreferences.setCacheVersion(remoteVersion ?: 0L, "pairs")
                }
                return result
            }
        }
    }

    /** Completes (closes) a deal on the server; the deal as the server now holds it, with its pair. */
    suspend fun refreshDeal(deal: DealItem): DealItem {
        // The order carries only the deal's id; the request wraps it.
        val order = (Deal.getDefaultInstance().toBuilder() as OrderViewBuilder).apply { setId(deal.id) }.build() as Deal
        val request = (OrderRequest.getDefaultInstance().toBuilder() as OrderRequestBuilder).apply { setOrder(order) }.build() as OrderRequest
        // The call runs through traceAndRetryGRPC with the complete method's descriptor.
        val completed = traceAndRetryGRPC(TypefaceCreator.getCompleteMethod()) { client.stub.completeTask(request) }
        // The pair is copied from the deal passed in, not looked up through getPairs.
        return completed.toExternalDeal(json, logger).copy(currencyPair = deal.currencyPair)
    }

    /**
     * Prolongs a deal's auto-close on the server (ProlongAutoClose); the deal as the server now holds it, with its pair,
     * also takes its place among the opened deals.
     */
    suspend fun prolongDeal(deal: DealItem): DealItem {
        val request = app.ledger.IdRequest.newBuilder().apply { setId(deal.id) }.build() as app.ledger.IdRequest
        val prolonged = traceAndRetryGRPC(TypefaceCreator.getProlongAutoCloseMethod()) { client.stub.prolongAutoClose(request) }
        val updated = prolonged.toExternalDeal(json, logger).copy(currencyPair = deal.currencyPair)
        // Only the opened deal with the same id is replaced; a null opened list stays null, and
        // when no id matches, the list is unchanged.
        updateTradeState { state -> state.copy(opened = state.opened?.map { if (it.id == updated.id) updated else it }) }
        return updated
    }

    /** How many of the player's deals have [status] in each scope (the global game, the week tournaments), counted over the deals list's pages. */
    suspend fun countDeals(status: DealStatus): Map<DealsScope, Int> {
        // Scopes with no deals are absent from the map rather than 0.
        val counts = HashMap<DealsScope, Int>()
        var token: String? = null
        do {
            // Reads pages of 100 over both scopes, passing each page's end token as the next
            // cursor while hasMore holds.
            val page = getDeals(WeekAndGlobalDomains.INSTANCE, status, COUNT_PAGE, token)
            page.items.forEach {
                // Any domain not resolved to GlobalDomain counts as WEEK; e.g. two global deals
                // and one week deal give {GLOBAL=2, WEEK=1}.
                val scope = if (DomainFactory.fromSlug(it.domain) is GlobalDomain) DealsScope.GLOBAL else DealsScope.WEEK
                counts[scope] = (counts[scope] ?: 0) + 1
            }
            token = page.token
        } while (page.hasMore)
        return counts
    }

    /** Loads the trading params again: from the server when [force], else from the caches while their version holds. */
    suspend fun refresh(force: Boolean) {
        // With force, cacheParams runs without paramsMutex and without checking memory, so it
        // always loads.
        if (force) cacheParams() else getParams()
    }

    /** Opens the player's deal in the week tournament [tournamentId] on the server; the deal as the server opened it. */
    suspend fun createDeal(
        localId: String, tournamentId: String, pair: String, type: String, amount: Long, multiplier: Int, slAmount: Long, tpAmount: Long, openedAt: Long,
    ): DealItem = openOnServer(localId, WeekTournamentDomain(tournamentId).name, pair, type, amount, multiplier, slAmount, tpAmount, openedAt)

    /** Opens the player's deal in the global game on the server; the deal as the server opened it. */
    suspend fun createDeal(
        localId: String, pair: String, type: String, amount: Long, multiplier: Int, slAmount: Int, tpAmount: Int, openedAt: Long,
    ): DealItem = openOnServer(localId, GlobalDomain().name, pair, type, amount, multiplier, slAmount.toLong(), tpAmount.toLong(), openedAt)

    private suspend fun openOnServer(
        localId: String, domain: String, pair: String, type: String, amount: Long, multiplier: Int, slAmount: Long, tpAmount: Long, openedAt: Long,
    ): DealItem {
        // The deal that submitScore returns is read as a DealOrBuilder.
        val deal = client.submitScore(localId, pair, domain, type, amount, multiplier, slAmount, tpAmount, openedAt) as DealOrBuilder
        // first throws NoSuchElementException when the returned pair code is not among getPairs.
        return deal.toExternalDeal(json, logger).copy(currencyPair = getPairs().first { it.pair == deal.pair })
    }

    /** Sets a deal's stop-loss and take-profit amounts on the server. */
    suspend fun updateDealTime(id: String, slAmount: Long, tpAmount: Long) = TimeRangeTriggerSender(this, id, slAmount, tpAmount).send()

    /** The scratcher limits kept in the local preferences (none set: 0, so all pending winnings count). */
    fun getLimits(): ScratcherLimits = ScratcherLimits(
        localPreferences.prefs.getInt("scratcher_money_limit", 0),
        localPreferences.prefs.getInt("scratcher_coins_limit", 0)
    )

    suspend fun getRates(set: Set<String>) = withContext(Dispatchers.IO) {
        // Runs the rates call on the IO dispatcher; set holds the keys to ask rates for.
        candlestickClient.getRates(set)
    }

    suspend fun getParams(): Settings {
        paramsMutex.withLock {
            // A null config means params are not loaded yet.
            val memory = tradeMemorySource.config
            if (memory == null) {
                val remoteVersion = remoteSource.configFlow.value.cacheTtl["params"]
                val localVersionCode = localPreferences.getCacheVersion("params")
                logger.logDebug(
                    "Params cache",
                    "Versions: L$localVersionCode R$remoteVersion"
                )
                // Check version
                if (remoteVersion != null && remoteVersion == localVersionCode && remoteVersion != -1L) {
                    val localVersion = localPreferences.getCachedValue("params")
                    if (localVersion != null) {
                        val local = runCatching {
                            json.decodeFromString<JsonSettings>(localVersion)
                        }.getOrNull()

                        // A decoded copy with no available pair is treated as unusable and falls
                        // through to cacheParams, as does one that fails to decode.
                        if (local != null && local.pairs.any { it.isAvailable }) {
                            logger.logDebug(
                                "Params cache",
                                "Return local cache"
                            )
                            // The decoded settings are also kept in memory, so the next call skips
                            // the local copy.
                            return local.toSettings().also {
                                tradeMemorySource.config = it
                            }
                        }
                    }
                }
                // cacheParams does not take paramsMutex, so calling it while the lock is held does
                // not block.
                return cacheParams()
            } else {
                logger.logDebug(
                    "Params cache",
                    "Return memory cache"
                )
                return memory
            }
        }
    }

    /**
     * Read-only view of the deals state; writes go through updateTradeState.
     */
    fun observeTrades() = tradeMemorySource.state.asStateFlow()

    fun getDomainSettings(domain: String): TradeSettings {
        val timeFrame = localPreferences.getTimeChart(domain)
        val chartType = localPreferences.getChartType(domain)
        val pair = localPreferences.getCurrencyCode(domain)
        // A stored 0 or no stored value means no multiplier, since takeIf maps 0 to null. The key
        // is uppercased, so "week" and "WEEK" share multiplier_WEEK.
        val multiplier = localPreferences.prefs
            .getInt("multiplier_${domain.uppercase()}", 0).takeIf { it != 0 }
        return TradeSettings(
            timeFrame = timeFrame,
            chartType = chartType,
            currencyPair = pair,
            multiplier = multiplier
        )
    }

    fun saveDomainSettings(domain: String, settings: TradeSettings) {
        // Saving time chart, and chart type
        localPreferences.setTimeChart(domain, settings.timeFrame)
        localPreferences.setChartType(domain, settings.chartType)
        localPreferences.setCurrencyCode(domain, settings.currencyPair)
        // A null multiplier leaves any stored one in place, so it cannot be cleared here.
        settings.multiplier?.let { m ->
            localPreferences.prefs.edit().putInt("multiplier_${domain.uppercase()}", m).apply()
        }
    }

    suspend fun applyRemoteSettings(domain: String) {
        // Remote values take precedence, unknown values fall back to the stored ones
        val chartType = when (remoteSource.configFlow.value.defaultTypeChart) {
            // e.g. defaultTypeChart 1 gives CANDLESTICK, while 2 keeps the stored chart type.
            0L -> ChartType.LINE
            1L -> ChartType.CANDLESTICK
            else -> localPreferences.getChartType(domain)
        }
        // A time frame code outside the six listed, such as "30m", keeps the stored time frame.
        val timeFrame = when (remoteSource.configFlow.value.defaultTimeFrame) {
            "1m" -> TimeFrame.INTERVAL_1MIN
            "5m" -> TimeFrame.INTERVAL_5MIN
            "15m" -> TimeFrame.INTERVAL_15MIN
            "1h" -> TimeFrame.INTERVAL_1HOUR
            "4h" -> TimeFrame.INTERVAL_4HOURS
            "1d" -> TimeFrame.INTERVAL_1DAY
            else -> localPreferences.getTimeChart(domain)
        }
        val remotePair = remoteSource.configFlow.value.defaultPair
        // getParams may load params remotely if neither memory nor the local copy can serve them.
        val settings = getParams()
        // The remote default pair is used only if the params list it as available; otherwise the
        // stored pair stays.
        val settingsPair = settings.pairs.filter { it.isAvailable }.find { it.pair == remotePair }
        val currencyCode = settingsPair?.pair ?: localPreferences.getCurrencyCode(domain)
        // All three values are written back even when they equal the stored ones.
        localPreferences.setTimeChart(domain, timeFrame)
        localPreferences.setChartType(domain, chartType)
        localPreferences.setCurrencyCode(domain, currencyCode)
    }

    suspend fun cacheParams(): Settings {
        val remoteVersion = remoteSource.configFlow.value.cacheTtl["params"]
        val settings = withContext(Dispatchers.IO) {
            // ConfigLoader kind 2 supplies the settings on the IO dispatcher.
            ConfigLoader(2, this@CurrencyRepository).run() as Settings
        }
        // Memory is set before encoding, so it holds the new settings even if the local copy
        // cannot be written.
        tradeMemorySource.config = settings
        runCatching {
            json.encodeToString(JsonSettings.fromSettings(settings))
        }.onSuccess { local ->
            logger.logDebug(
                "Params cache",
                "Save cache"
            )
            localPreferences.setCachedValue("params", local)
            // As with pairs, the version follows the value, and a missing remote version is saved
            // as 0.
            localPreferences.setCacheVersion(remoteVersion ?: 0L, "params")
        }
        return settings
    }
    /** The trade state that the world's continents read (RouterHolder kind 22). */
    val tradeState = kotlinx.coroutines.flow.MutableStateFlow(trade.TradeState())

    /**
     * A snapshot of tradeState's current value; later changes are not reflected in it.
     */
    fun getState(): trade.TradeState = tradeState.value

    fun updateTradeState(update: (DealsState) -> DealsState) {
        // Acts on tradeMemorySource.state, not on tradeState. StateFlow.update retries on
        // contention, so update may run more than once and should not have side effects.
        tradeMemorySource.state.update(update)
    }
}

// Bits 8 and 0x10 of mask replace limit and cursor with null.
suspend fun callWithDefaults(
    repository: CurrencyRepository,
    builder: BaseBuilder,
    status: DealStatus,
    limit: Int?,
    cursor: String?,
    mask: Int
): Any? {
    // e.g. mask 0x18 nulls both limit and cursor, while mask 8 nulls only the limit and keeps the
    // cursor.
    val resolvedLimit = if (mask and 8 != 0) null else limit
    val resolvedCursor = if (mask and 0x10 != 0) null else cursor
    return repository.getDeals(builder, status, resolvedLimit, resolvedCursor)
}
