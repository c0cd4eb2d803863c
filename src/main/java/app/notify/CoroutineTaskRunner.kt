/*
 * Runs many unrelated suspending tasks from one class: the constructor stores up to four untyped
 * values and a numeric task id, and execute picks the branch for that id and casts the values back
 * to the types that branch expects. Constructors differ only in how they place their arguments
 * into the first, second, third and fourth slots, so the id and the slot order must match what the
 * chosen branch reads. Branches cover UI flow collection tied to a fragment's view lifecycle, FCM
 * message routing, market and deal persistence, gRPC request building and call helpers,
 * preference-backed producers and shared-flow start strategies. The value passed as receiver means
 * something different per task: a CoroutineScope, FlowCollector, ProducerScope or SharingCommand.
 */
package app.notify

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.compose.runtime.w1_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import api.ApiCallTask
import api.ApiRequestTask
import api.InstallReferrerApi
import api.PositionApi
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Place
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment
import app.selvovo.com.presentation.messages.MessagesFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.selvovo.com.presentation.settings.promocode.PromocodeFragment
import app.selvovo.com.services.FCMService
import app.selvovo.com.services.widget.WidgetService
import auction.AuctionFlowTask
import billing.BillingRepository
import bindings.DealCloseContentBinding
import bindings.DealsBinding
import bindings.DialogDealClosedBinding
import bindings.DialogRollbackDealsBinding
import bindings.FragmentAuctionBinding
import bindings.FragmentDealCloseBinding
import bindings.FragmentMessagesBinding
import bindings.FragmentNotificationBinding
import bindings.FragmentPromocodeBinding
import bindings.PanelBinding
import cache.CachedSpecialOffer
import calls.performCall
import app.selvovo.com.presentation.home.trading.chart.ChartViewModel
import collectors.CollectorTask
import logging.LogHolder
import com.google.android.material.datepicker.AdsRepository
import com.google.firebase.messaging.RemoteMessage
import dao.UserItemQuery
import dao.UserItemsDao
import dbentities.UserItemEntity
import deals.DealsFlowTask
import deals.DealsFragment
import entities.ChartInterval
import entities.PositionEntry
import entities.Tournament
import app.selvovo.game.TutorialStatus
import ui.ErrorHandler
import fcm.FcmEventType
import flowcontrol.Readiness
import flows.FlowTask
import inserts.InsertTask
import io.grpc.ClientCall
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.internal.LocalStoreRepository
import items.UserItem
import jobs.BackgroundTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.PreferenceCleanup
import logging.Logs
import mappers.toClosedDealEntity
import mappers.toSpecialOffer
import market.ItemsLoaded
import market.MarketRepository
import panels.PanelFragment
import positions.DatabaseCalls
import positions.GetPositionRequest
import positions.GetPositionResponse
import positions.PositionRequest
import positions.PositionServiceGrpc
import app.prefs.AppSettingsStore
import app.prefs.EnumPrefListener
import app.prefs.IntervalPrefListener
import prefs.WidgetPreferences
import products.PurchaseRequest
import proto.MarketCache
import proto.MarketItemProto
import proto.MarketStores
import proto.QuoteProto
import purchase.PurchaseViewModel
import purchase.SuccessCallback
import referrer.InstallReferrerRequest
import referrer.ReferrerServiceGrpc
import remote.parseFcmEvent
import reporting.ErrorReporter
import repositories.IoTask
import repositories.ProductsRepository
import repositories.SpecialOfferRepository
import repositories.StoreUpdateTask
import requests.OutgoingRequest
import rpc.RpcSession
import serialization.JsonConverter
import session.UserSession
import timer.TimerCountdownTask
import timer.TimerViewModel
import trade.CandlesEvent
import trade.TradeViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements the plain function type (receiver, continuation) -> result, which is the shape of a
 * one-argument suspending lambda. The first, third and fourth fields are mutable, while taskId and
 * second are fixed once built.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTaskRunner private constructor(
    @JvmField val taskId: Int,
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    @JvmField var third: Any?,
    @JvmField var fourth: Any?
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * Task 28: the preferences go in first and the key in second, matching what
     * observeIntervalPreference reads.
     */
    constructor(preferences: SharedPreferences, key: String) : this(28, preferences, key, null, null)

    /**
     * Reorders the arguments, not the id: flow goes to first, target to second, fragment to third
     * and extra to fourth, so the caller's taskId must name a branch that reads the slots this
     * way.
     */
    constructor(fragment: Fragment, flow: Flow<*>, extra: Any?, target: Any?, taskId: Int) :
        this(taskId, flow, target, fragment, extra)

    /**
     * Task 0: the flow goes in first, the binding in second, the fragment in third and the owner
     * in fourth, as branch 0 casts them.
     */
    constructor(
        fragment: NotificationFragment,
        flow: Flow<*>,
        binding: FragmentNotificationBinding,
        owner: NotificationFragment
    ) : this(0, flow, binding, fragment, owner)

    /**
     * Task 8: the user ids go in first, the tournament in second, the client holder in third and
     * the domain in fourth.
     */
    constructor(clients: LocalStoreRepository, domain: Domain, userIds: List<*>?, tournament: Tournament) :
        this(8, userIds, tournament, clients, domain)

    /**
     * Only second is set; the other slots stay null.
     */
    constructor(target: Any?, taskId: Int) : this(taskId, null, target, null, null)

    /**
     * Fills first and second only, leaving third and fourth null.
     */
    constructor(source: Any?, target: Any?, taskId: Int) : this(taskId, source, target, null, null)

    /**
     * The owner goes in fourth rather than third, so third stays null.
     */
    constructor(owner: Any?, source: Any?, target: Any?, taskId: Int) : this(taskId, source, target, null, owner)

    /**
     * The two strings take first and second, the holder third and the owner fourth; branch 3 reads
     * this layout as campaign, source, client holder and referrer.
     */
    constructor(holder: Any?, owner: Any?, firstText: String?, secondText: String?, taskId: Int) :
        this(taskId, firstText, secondText, holder, owner)

    /**
     * Task 13: the content binding lands in second and the fragment binding in third, the reverse
     * of the parameter order.
     */
    constructor(
        flow: Flow<*>,
        binding: FragmentDealCloseBinding,
        fragment: DealCloseFragment,
        content: DealCloseContentBinding
    ) : this(13, flow, content, binding, fragment)

    /**
     * Task 11: the upstream flow goes in first, the initial value (or NO_VALUE) in second and the
     * shared flow in fourth, with third left null.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(11, upstream, initialValue, null, shared)

    /**
     * Task 12: same layout as task 11, plus the SharingStarted strategy in third.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(12, upstream, initialValue, started, shared)

    /**
     * Loads the timer; on success it syncs the enabled flag, works out the end time from the view
     * model's start date and either marks the timer stopped or launches a countdown. Any failure
     * from the load, or from the work inside onSuccess, goes to the view model's error handler.
     */
    private suspend fun refreshTimerState(): Any? {
        val viewModel = second as TimerViewModel
        runCatching { viewModel.getTimerUseCase.load() }
            .onSuccess { timer ->
                val enabled = viewModel.statusUseCase.repository.isEnabled()
                viewModel.state.update { it.copy(isEnabled = enabled) }
                LogHolder.logger.g()
                // The duration is in seconds and is converted to milliseconds. For example, 90 s
                // with a start at time T gives an end of T + 90000 ms.
                val endMillis = timer.durationSeconds.toLong() * 1000 + viewModel.startDate.time
                Date(endMillis)
                // Integer division truncates: 2500 ms left gives 2 seconds.
                val remainingSeconds = (endMillis - System.currentTimeMillis()) / 1000
                LogHolder.logger.g()
                // A disabled timer is reset, but the expiry check below still runs either way.
                if (!enabled) {
                    viewModel.resetTimer()
                }
                // Past the end, only isRunning is cleared; no countdown is started.
                if (System.currentTimeMillis() > endMillis) {
                    viewModel.state.update { it.copy(isRunning = false) }
                } else {
                    // Never counts down from zero. For example, 400 ms left truncates to 0 seconds
                    // and is raised to 1.
                    val seconds = maxOf(remainingSeconds, 1L)
                    LogHolder.logger.g()
                    // The countdown runs on Dispatchers.Default in viewModelScope, so it is
                    // cancelled when the view model's scope is cancelled and not when this task
                    // ends.
                    viewModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = TimerCountdownTask(viewModel, seconds, null)
                    )
                }
            }
            .onFailure { (viewModel.errorHandler as ErrorHandler).handle(null, it) }
        return Unit
    }

    /**
     * Waits 5 s, then keeps refreshing the widget rate until the scope is no longer active.
     */
    private suspend fun updateWidgetRates(scope: CoroutineScope): Any? {
        val service = second as WidgetService
        delay(5000L)
        while (scope.isActive) {
            val result = runCatching {
                if (service.repository.widgetSettings().enabled) {
                    Logs.tree.E("WidgetService")
                    LogHolder.logger.t()
                    // Asks for one pair and takes the first rate. An empty result makes first()
                    // throw, and runCatching then routes this through the back-off branch like any
                    // other error.
                    val rates = service.tradeRepository.getRates(setOf("BTC/USD"))
                    val rate = rates.first().rate
                    val preferences = service.repository.storage as WidgetPreferences
                    val editor = preferences.preferences().edit()
                    editor.putString("currency_rate", rate.toString())
                    editor.apply()
                    service.updateWidgets(service.applicationContext)
                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                // back off exponentially in minutes, at most one hour
                var minutes = Math.pow(2.0, (service.retryCount++).toDouble()).toLong()
                if (minutes > 60L) {
                    minutes = 60L
                }
                delay(TimeUnit.MINUTES.toMillis(minutes))
                Logs.tree.E("WidgetService")
                error.message
                LogHolder.logger.n()
            } else {
                // A successful pass, or a pass with the widget disabled, resets the back-off and
                // waits 30 minutes before the next refresh.
                service.retryCount = 0
                delay(TimeUnit.MINUTES.toMillis(30L))
            }
        }
        return Unit
    }

    /**
     * Clears the chart by emitting an empty candle event, then loads candles for the current
     * interval and pair. Both the interval and the pair must be non-null, or !! throws inside or
     * before runCatching.
     */
    private suspend fun loadTradeItems(): Any? {
        val viewModel = second as TradeViewModel
        val events = viewModel.candlesEvents
        val settings = viewModel.chartSettings
        events.emit(CandlesEvent(emptyList(), settings.value.interval!!))
        runCatching {
            viewModel.candlesRepository.getCandles(
                settings.value.interval!!,
                viewModel.uiState.value.pair!!,
                Place.Trade
            )
        }.onSuccess { candles ->
            viewModel.candles = candles
            // Emits a second event carrying the loaded candles, so collectors see the empty event
            // first and then the data.
            events.emit(CandlesEvent(candles, settings.value.interval!!))
            viewModel.mutableUiState.update { it.copy(isLoading = false) }
            val last = candles.lastOrNull()
            // The change is taken from the last candle: open 100 and close 105 give 5.0. With no
            // candles, both changePercent and price become null.
            viewModel.tickerState.update { state ->
                state.copy(
                    changePercent = last?.let { (it.close - it.open) / it.open * 100 },
                    price = last?.price
                )
            }
            // If a deal is pending, task 15 of FlowTask is launched with the candles, so it only
            // runs after a successful load.
            val dealId = viewModel.pendingDealId()
            if (dealId != null) {
                viewModel.viewModelScope.launch(block = FlowTask(candles, viewModel, dealId, null, 15))
            }
        }.onFailure { error ->
            viewModel.errorReporter.report(error)
            // Loading is cleared on failure as well, so the spinner never stays on.
            viewModel.mutableUiState.update { it.copy(isLoading = false) }
        }
        return Unit
    }

    /**
     * Cancels the sender job and waits for it to finish before cancelling the call, so no request
     * is still being sent when the call is cancelled.
     */
    private suspend fun reportResponseFailure(): Any? {
        val exception = first as Exception
        val sender = fourth as Job
        sender.cancel("Collection of responses completed exceptionally", exception)
        sender.join()
        (second as ClientCall<*, *>).cancel("Collection of responses completed exceptionally", exception)
        return Unit
    }

    /**
     * Sends the session's outgoing request through the call, paced by the Readiness in second,
     * then half-closes to signal that no more requests follow. On error the call is cancelled and
     * the exception rethrown.
     */
    private suspend fun collectRequests(): Any? {
        val call = first as ClientCall<*, *>
        try {
            val request = (fourth as RpcSession).call.request as OutgoingRequest
            request.sendTo(call, second as Readiness)
            call.halfClose()
        } catch (e: Exception) {
            call.cancel("Collection of requests completed exceptionally", e)
            throw e
        }
        return Unit
    }

    /**
     * CollectorTask gets the flag and sets it when an element arrives. If the flow completes
     * without one, an INTERNAL StatusException is thrown that names the method.
     */
    private suspend fun checkSingleRequest(collector: FlowCollector<*>): Any? {
        val received = Ref.BooleanRef()
        received.element = false
        (first as Flow<*>).collect(CollectorTask(this, collector, received, 5))
        if (!received.element) {
            throw StatusException(
                Status.INTERNAL.withDescription(
                    "Expected one request for " + (second as MethodDescriptor<*, *>) + " but received none"
                )
            )
        }
        return Unit
    }

    /**
     * Runs the Room block in second on the caller's own dispatcher, adding a TransactionElement
     * and the database's transaction-id ThreadLocal as a context element, then resumes the waiting
     * continuation with the block's result. The scope's context must contain a
     * ContinuationInterceptor; if the block throws, the exception propagates and the resume is
     * skipped.
     */
    private suspend fun launchInContext(scope: CoroutineScope): Any? {
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val database = fourth as RoomDatabase
        val transactionContext = dispatcher + TransactionElement(dispatcher)
        val context = transactionContext +
            (database.suspendingTransactionId as ThreadLocal<Any?>).asContextElement(transactionContext)
        val continuation = first as CancellableContinuation<Any?>
        continuation.resume(withContext(context, second as suspend CoroutineScope.() -> Any?))
        return Unit
    }

    /**
     * Re-collects the flow through DealsFlowTask each time the fragment's view reaches STARTED,
     * and stops collecting below it.
     */
    private suspend fun observeViewLifecycle(): Any? {
        (third as DealsFragment).viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            DealsFlowTask(first as Flow<*>, null, fourth as DealsBinding, second as DealsFragment, 0)
        )
        return Unit
    }

    /**
     * Publishes the tutorial status for the type in second, then each change reported by the
     * listener. The initial value is sent before the listener is registered, and awaitClose keeps
     * the producer open until it is closed, when the cleanup object runs.
     */
    private suspend fun observeTutorialPreference(producer: ProducerScope<Any?>): Any? {
        val store = first as AppSettingsStore
        val key = "tutorial_" + (second as TutorialType)
        val listener = EnumPrefListener(key, producer, 0)
        val preferences = store.prefs()
        // The stored int is an ordinal. A missing key reads as -1, and any out-of-range value
        // makes getOrNull return null, which falls back to LAUNCH.
        val status = TutorialStatus.values().getOrNull(preferences.getInt(key, -1)) ?: TutorialStatus.LAUNCH
        producer.send(status)
        store.prefs().registerOnSharedPreferenceChangeListener(listener)
        producer.awaitClose(w1_2(26, store, listener))
        return Unit
    }

    /**
     * Same pattern for chart intervals: the key is passed in, and a missing or invalid ordinal
     * becomes INTERVAL_1MIN.
     */
    private suspend fun observeIntervalPreference(producer: ProducerScope<Any?>): Any? {
        val prefs = first as SharedPreferences
        val prefKey = second as String
        val listener = IntervalPrefListener(prefKey, producer)
        val initial = ChartInterval.values().getOrNull(prefs.getInt(prefKey, -1)) ?: ChartInterval.INTERVAL_1MIN
        producer.send(initial)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        producer.awaitClose(PreferenceCleanup(4, prefs, listener))
        return Unit
    }

    /**
     * Wraps execute in a fresh suspend lambda and starts it without interception on the given
     * completion. The return value is either the result or the suspended marker, as for any
     * suspending call.
     */
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? =
        suspend { execute(receiver) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Selects work by taskId; every id not listed from 0 to 28 falls to the rollback-dialog branch
     * at the end. Each branch returns Unit except 4, 5, 6 and 8, which return a looked-up or
     * computed value.
     */
    private suspend fun execute(receiver: Any?): Any? {
        return when (taskId) {
            // Collects the flow through BackgroundTask with id 1 only while the notification view
            // is at least STARTED.
            0 -> {
                (third as NotificationFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    BackgroundTask(
                        first as Flow<*>, null, second as FragmentNotificationBinding, fourth as NotificationFragment, 1
                    )
                )
                Unit
            }
            // Parses the message data into an event. A parsed event is also handled in the
            // background on IO under the service job, separately from the routing below.
            1 -> {
                val title = first as String
                val body = second as String
                val message = third as RemoteMessage
                val service = fourth as FCMService
                val event = parseFcmEvent(message.data)
                if (event != null) {
                    CoroutineScope(Dispatchers.IO + service.serviceJob)
                        .launch(block = BackgroundTask(service, event, null, 3))
                }
                // A message with no parsable event is treated like NOTIFICATION; with event null
                // only the first case can match, so the !! in the later cases does not run on
                // null.
                when (event?.type()) {
                    null, FcmEventType.NOTIFICATION ->
                        FCMService.showNotification(service, title, body, message.data)
                    FcmEventType.EVENT -> service.emitFcmEventUseCase.eventBus.emit(event!!)
                    FcmEventType.SILENT -> Unit
                    FcmEventType.NOTIFICATION_AND_EVENT -> {
                        FCMService.showNotification(service, title, body, message.data)
                        service.emitFcmEventUseCase.eventBus.emit(event!!)
                    }
                    // The bus reports whether the event was handled, and a notification is shown
                    // only when it was not.
                    FcmEventType.EVENT_OR_NOTIFICATION -> {
                        val handled = service.emitFcmEventUseCase.eventBus.emit(event!!) as Boolean
                        LogHolder.logger.t()
                        if (!handled) {
                            LogHolder.logger.t()
                            FCMService.showNotification(service, title, body, message.data)
                        }
                    }
                }
                Unit
            }
            // Emits the loaded items, writes them as protos to the market store, then runs the IO
            // task with the ids from second. itemsById is replaced only if that IO step succeeds.
            2 -> {
                val items = first as ArrayList<MarketItem>
                val repository = fourth as MarketRepository
                repository.events.emit(ItemsLoaded(items))
                val cache = repository.dataSources.d as MarketCache
                val protos = items.map { item ->
                    val quote = item.quote
                    val quoteBuilder = QuoteProto.newBuilder()
                    quoteBuilder.setOpen(quote.open)
                    quoteBuilder.setHigh(quote.high)
                    quoteBuilder.setLow(quote.low)
                    quoteBuilder.setClose(quote.close)
                    quoteBuilder.setTrend(quote.trend.name)
                    val quoteProto = quoteBuilder.build() as QuoteProto
                    val builder = MarketItemProto.newBuilder()
                    builder.setId(item.id)
                    // Every item must have an asset; a null asset throws and ends the task before
                    // anything is written to the store.
                    val asset = item.asset!!
                    builder.setSymbol(asset.symbol)
                    builder.setQuote(quoteProto)
                    builder.setCategory(item.category.name)
                    builder.setPrice(item.price)
                    builder.setChange(item.change)
                    builder.setChangePercent(item.changePercent)
                    builder.setVolume(item.volume)
                    // Market cap is stored as its string form, not as a number.
                    builder.setMarketCap(item.marketCap.toString())
                    builder.setIconUrl(asset.iconUrl)
                    builder.setRank(item.rank)
                    builder.build() as MarketItemProto
                }
                MarketStores.get(cache.context).updateData(StoreUpdateTask(protos, null, 10))
                val ids = second as LinkedHashSet<*>
                runCatching {
                    withContext(Dispatchers.IO, IoTask(repository.localStore, ids.toList(), null, 0))
                }.onSuccess {
                    // associateBy keeps the last item when ids repeat.
                    repository.itemsById = items.associateBy { it.id }
                }
                Unit
            }
            // Builds an install-referrer request from fourth (referrer), first (campaign) and
            // second (source), and sends it through performCall.
            3 -> {
                val api = (third as LocalStoreRepository).d as InstallReferrerApi
                val builder = InstallReferrerRequest.newBuilder()
                builder.setReferrer(fourth as String)
                builder.setCampaign(first as String)
                builder.setSource(second as String)
                val request = builder.build() as InstallReferrerRequest
                val method = ReferrerServiceGrpc.getInstallReferrerMethod()
                performCall(method, ApiCallTask(api, request, null, 21))
                Unit
            }
            // Runs a blocking query for the item matching the id and current user id, and returns
            // a UserItem built from the entity, or null when no row matches.
            4 -> {
                val source = first as AdsRepository
                val dao = source.g as UserItemsDao
                val id = second as String
                val userId = (source.h as UserSession).userId()
                val entity = DatabaseCalls.runBlockingQuery(
                    dao.database, true, false, UserItemQuery(id, userId, 1)
                ) as UserItemEntity?
                if (entity != null) UserItem(entity.id, entity.title, entity.value) else null
            }
            // Stamps the deal with the current user id before mapping it to a closed-deal entity,
            // then returns the inserted row's id as a Long.
            5 -> {
                val source = first as AppDataCoordinator
                val dealsDao = (source.c as AppDataBase).dealsDao()
                val deal = second as DealItem
                val userId = (source.e as UserSession).userId()
                val closedDeal = toClosedDealEntity(deal.copy(userId = userId), source.f as JsonConverter)
                (DatabaseCalls.runBlockingQuery(
                    dealsDao.database, false, true, InsertTask(8, dealsDao, closedDeal)
                ) as Number).toLong()
            }
            // Fetches the items for the query in first and returns the product whose details id
            // equals second. first { } throws NoSuchElementException when none matches.
            6 -> {
                val id = second as String
                val repository = fourth as ProductsRepository
                val products = repository.api.fetchItems(first as String)
                val product = products.first { it.details().id == id }
                ProductsRepository.toProduct(repository, product, id)
            }
            // A collector can get two values: the cached offer, if any, right away, then the fresh
            // one. If the fetch returns null, the flow ends after the cached value alone.
            7 -> {
                val repository = first as SpecialOfferRepository
                val cache = repository.cache
                val collector = receiver as FlowCollector<Any?>
                val cached = cache.cachedOffer()
                if (cached != null) {
                    collector.emit(cached)
                }
                val response = SpecialOfferRepository.fetchOffer(repository, second as String) ?: return Unit
                val prices = repository.getPrices(setOf(response.productId()))
                val price = prices.firstOrNull()
                val offer = toSpecialOffer(response, price ?: "")
                // Only these fields are written to the cache, which is what a later cachedOffer()
                // read can return.
                val entity = CachedSpecialOffer(
                    offer.id, offer.title, offer.description, offer.price, offer.oldPrice, offer.expiresAt
                )
                val editor = cache.preferences().edit()
                val json = cache.converter().toJson(entity)
                editor.putString("cache_special_offer_item", json ?: "").apply()
                collector.emit(offer)
                Unit
            }
            // Builds a position request in USD for the domain and tournament, adding user ids only
            // when a list is given, and maps each response item to a PositionEntry.
            8 -> {
                val api = (third as LocalStoreRepository).c as PositionApi
                val domain = (fourth as Domain).name
                val userIds = first as List<*>?
                val tournamentId = (second as Tournament).id
                val requestBuilder = PositionRequest.newBuilder()
                requestBuilder.setCurrency("USD")
                requestBuilder.setDomain(domain)
                requestBuilder.setTournamentId(tournamentId)
                if (userIds != null) {
                    requestBuilder.addAllUserIds(userIds)
                }
                val wrapperBuilder = GetPositionRequest.newBuilder()
                wrapperBuilder.setRequest(requestBuilder)
                val request = wrapperBuilder.build() as GetPositionRequest
                val method = PositionServiceGrpc.getPositionMethod()
                val response = performCall(method, ApiRequestTask(api, request, null, 4)) as GetPositionResponse
                response.itemsList.map { item -> PositionEntry(item.ownerId, item.score, item.rank) }
            }
            // Loads candles for the pair up to the date in second. A null calendar, interval or
            // place throws inside runCatching and is only logged.
            9 -> {
                val viewModel = fourth as ChartViewModel
                val pair = first as CurrencyPair
                val calendar = second as Calendar?
                runCatching {
                    val settings = viewModel.settingsState
                    val candles = viewModel.candlesRepository.getCandles(
                        settings.value.interval!!, pair, settings.value.place!!, calendar!!
                    )
                    Logs.tree.E("TradingService2")
                    candles.size
                    LogHolder.logger.g()
                    val last = candles.lastOrNull()
                    // An empty result is always applied; other candles are applied only if the last
                    // one belongs to the pair selected now, so results for a pair switched away from
                    // are dropped.
                    if (candles.isEmpty() || last?.pair?.symbol == viewModel.settingsState.value.pair?.symbol) {
                        // Low, high and the bands come from the last candle; price is set only
                        // when showPrice is on, and is null otherwise.
                        viewModel.chartState.update { state ->
                            state.copy(
                                isEmpty = candles.isEmpty(),
                                price = if (viewModel.settingsState.value.showPrice && last != null) last.price else null,
                                low = last?.low,
                                high = last?.high,
                                upperBand = last?.upperBand,
                                middleBand = last?.middleBand,
                                lowerBand = last?.lowerBand
                            )
                        }
                        // The candle list is stored after the state update, and updateChart then
                        // redraws from it.
                        viewModel.candles = candles
                        viewModel.updateChart()
                    }
                }.onFailure {
                    LogHolder.logger.k()
                }
                Unit
            }
            // Runs the purchase. The success callback fires only on an explicit true result, and
            // on an error the error is reported and the task then waits 4 s before finishing.
            10 -> {
                val dependencies = (fourth as PurchaseViewModel).dependencies
                val result = runCatching {
                    (dependencies.billingRepository as BillingRepository).purchase(first as PurchaseRequest)
                }
                val onSuccess = second as SuccessCallback
                if (result.getOrNull() == true) {
                    onSuccess.invoke()
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    (dependencies.errorReporter as ErrorReporter).report(error)
                    delay(4000L)
                }
                Unit
            }
            // START pipes upstream into the shared flow until this collection is cancelled. STOP
            // does nothing here, and STOP_AND_RESET_REPLAY_CACHE either clears the replay cache
            // (when there is no initial value) or re-emits the initial value.
            11 -> {
                val shared = fourth as MutableSharedFlow<Any?>
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (first as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (second === NO_VALUE) shared.resetReplayCache() else shared.tryEmit(second)
                }
                Unit
            }
            // Eagerly starts collecting at once. Lazily waits for the first subscriber and then
            // never stops. Any other strategy is driven by the commands it derives from the
            // subscriber count.
            12 -> {
                val upstream = first as Flow<Any?>
                val shared = fourth as MutableSharedFlow<Any?>
                val started = third as SharingStarted
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                // Each command goes to a new task-11 runner built from the same upstream, shared
                // flow and initial value, with execute called directly on it.
                if (started !== SharingStarted.Lazily) {
                    // react to the latest sharing command, cancelling the previous one
                    started.command(shared.subscriptionCount).distinctUntilChanged()
                        .collectLatest { command -> CoroutineTaskRunner(upstream, shared, second).execute(command) }
                    return Unit
                }
                // Suspends until at least one subscriber exists; after that, collection no longer
                // depends on the count.
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
                Unit
            }
            // Collects the flow with CollectorTask id 4, passing both bindings and the fragment.
            13 -> {
                (first as Flow<*>).collect(
                    CollectorTask(
                        third as FragmentDealCloseBinding, fourth as DealCloseFragment, second as DealCloseContentBinding, 4
                    )
                )
                Unit
            }
            // Collects the flow through BackgroundTask id 28 only while the messages view is
            // STARTED.
            14 -> {
                (third as MessagesFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    BackgroundTask(first as Flow<*>, null, fourth as FragmentMessagesBinding, second as MessagesFragment, 28)
                )
                Unit
            }
            // Collects the flow through FlowTask id 1 only while the deal-closed dialog's view is
            // STARTED.
            15 -> {
                (third as DealClosedDialogFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    FlowTask(first as Flow<*>, null, fourth as DealClosedDialogFragment, second as DialogDealClosedBinding, 1)
                )
                Unit
            }
            16 -> refreshTimerState()
            17 -> updateWidgetRates(receiver as CoroutineScope)
            18 -> loadTradeItems()
            // Collects the flow through FlowTask id 19 while the promocode view is STARTED.
            19 -> {
                (third as PromocodeFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    FlowTask(first as Flow<*>, null, fourth as FragmentPromocodeBinding, second as PromocodeFragment, 19)
                )
                Unit
            }
            // Collects the flow through AuctionFlowTask while the auction view is STARTED.
            20 -> {
                (third as AuctionFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    AuctionFlowTask(first as Flow<*>, null, fourth as AuctionFragment, second as FragmentAuctionBinding)
                )
                Unit
            }
            // Uses CREATED, not STARTED, so the panel keeps collecting while its view is stopped
            // but not destroyed.
            21 -> {
                (third as PanelFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.CREATED,
                    FlowTask(first as Flow<*>, null, fourth as PanelFragment, second as PanelBinding, 24)
                )
                Unit
            }
            // Ids 16 to 18 and 22 to 28 delegate to the helpers above; those marked with a
            // receiver cast require that receiver type.
            22 -> reportResponseFailure()
            23 -> collectRequests()
            24 -> checkSingleRequest(receiver as FlowCollector<*>)
            25 -> launchInContext(receiver as CoroutineScope)
            26 -> observeViewLifecycle()
            27 -> observeTutorialPreference(receiver as ProducerScope<Any?>)
            28 -> observeIntervalPreference(receiver as ProducerScope<Any?>)
            else -> {
                (third as RollbackDealsDialogFragment).viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    DealsFlowTask(
                        first as Flow<*>, null, fourth as DialogRollbackDealsBinding, second as RollbackDealsDialogFragment, 4
                    )
                )
                Unit
            }
        }
    }
}
