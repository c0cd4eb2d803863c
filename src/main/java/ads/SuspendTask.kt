/*
 * Runs one of many small coroutine bodies, chosen by the integer kind fixed at construction,
 * against an untyped receiver and an untyped state value that each branch casts to the types it
 * expects. A caller either builds the task with both values through the four-argument constructor,
 * or passes the state later as the argument of invoke, which goes through create and then
 * invokeSuspend. The branches update view-model state flows, launch further coroutines, rebuild a
 * proto, read JSON assets or query a database, and return either Unit or a computed value. No
 * branch suspends, so each call produces its result at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ads

import app.functions.SuspendTaskBody
import app.functions2.NavigateAction
import app.functions2.StatusViewModel
import certificates.EntityQuery
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.selvovo.com.data.entity.JsonMarketItem
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.presentation.marketplace.models.Chest
import app.lobby.CoroutineBlock
import app.selvovo.coins.CurrencyPairTab
import app.selvovo.coins.CurrencyPairViewModel
import app.dordevo.mapping.ActionEvent
import app.dordevo.mapping.IdleState
import app.work.store.StateReducer
import app.trading.CalculationViewModel
import app.trading.DealsService
import app.trading.DealsServiceAction
import app.trading.FeedLoader
import wheel.WheelViewModel
import analytics.events.NewMenuEvent
import analytics.events.VersionedMenuEvent
import app.fcm.FcmEvent
import app.fcm.RewardAvailableEvent
import app.home.HomeViewModel
import app.selvovo.game.AppBalance
import app.selvovo.game.CandlestickItem
import app.selvovo.game.CurrencyRate
import app.selvovo.game.DealStatus
import app.selvovo.game.UserSettings
import tutorial.AdsConfigTask
import app.alsano.ChestViewModel
import app.domain.usecase.TournamentTask
import app.domain.usecase.TournamentViewModel
import app.ads.AdsStateUpdate
import app.ads.AdsViewModel
import app.ads2.AdUnitType
import tutorial2.TutorialAction
import tutorial2.TutorialViewModel
import app.startup.AppStartup
import app.startup.BalanceUpdater
import app.startup.StartupTask
import app.ads3.AdFormat
import app.ads3.AdUnit
import app.ads3.AdsManagerProto
import app.ads3.AdsManagerProtoBuilder
import app.mappers.Achievement
import maintenance.DispatchingLambda
import app.ui.extensions.navigateSafely
import j6.MarketItemEntity
import j6.RecordEntity
import java.util.Calendar
import java.util.concurrent.TimeUnit
import tournament2.Owner
import localization.LocalizationManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import app.game.proto.Analytics
import app.dordevo.state.CitySelected
import ui.StateViewModel
import m4.NavTarget
import m4.Navigator
import app.event.StateLoading
import app.event.StateSuccess
import app.event.UiEvent
import marketplace.ChestRow
import marketplace.MarketplaceViewModel
import mi.AuthRepository
import app.notify.NotificationSettingsViewModel
import app.auction.sync.AchievementsRepository
import app.analytics4.DaoOperation
import app.dordevo.state.CityEffect
import s6.MarketItemDao
import s6.RecordDao
import app.tournament.DealMath
import app.state2.SessionHolder
import app.deeplink.Logger
import app.premium.AdsConfig
import app.widget.WidgetNotificationParams

/**
 * Takes two arguments as a Function2, so the caller supplies one value and the continuation. The
 * receiver is fixed for the life of the task, while the state is either fixed by the secondary
 * constructor or taken from that argument.
 */
class SuspendTask(
    private val receiver: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Holds the second value a branch works on; it stays null until the secondary constructor or
     * create sets it.
     */
    private var state: Any? = null

    /**
     * Used for kinds whose state is known when the task is built, such as a view model or a
     * repository.
     */
    constructor(state: Any?, receiver: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(receiver, completion, kind) {
        this.state = state
    }

    /**
     * Builds a fresh task for each invocation, so one instance can be invoked many times without
     * branches sharing a state value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Kinds that already carry both values ignore the new argument.
        return when (kind) {
            // These kinds get their state from the secondary constructor, so the incoming value is
            // dropped. Kind 24 is not listed, so its WidgetNotificationParams must arrive as the
            // argument.
            3, 4, 6, 14, 15, 21, 22, 23, 25, 26, 27, 28, 29 ->
                SuspendTask(state, receiver, continuation, kind)
            else -> SuspendTask(receiver, continuation, kind).also { task ->
                task.state = value
            }
        } as Continuation<Unit>
    }

    /**
     * Starts the new task with a successful Unit result; because no branch suspends, the value
     * returned here is the branch's final result.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch first calls throwOnFailure, so a task resumed with a failed Result rethrows that
     * exception before it touches any state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val balance = state as AppBalance
                result.throwOnFailure()
                logging.LogHolder.logger.g()
                (receiver as BalanceViewModel).updateState(AmountUpdate(balance, 0))
                return Unit
            }
            1 -> {
                val event = state as UiEvent
                result.throwOnFailure()
                if (event is StateLoading) (receiver as StatusViewModel).dispatch(NavigateAction)
                return Unit
            }
            2 -> {
                result.throwOnFailure()
                val parent = state as CoroutineScope
                val lifecycleScope = receiver as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Lifecycle states are ordered DESTROYED before INITIALIZED, so only a destroyed
                // lifecycle reaches the else branch.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    // Cancels the parent scope so that no work stays attached to a lifecycle that
                    // is already destroyed.
                    parent.coroutineContext.cancel(null)
                }
                return Unit
            }
            3 -> {
                val viewModel = receiver as CurrencyPairViewModel
                result.throwOnFailure()
                // Indexes the rates by symbol; a model with no matching rate gets a null change
                // and a null price in the copy below.
                val ratesMap = (state as List<CurrencyRate>).associateBy { it.symbol }
                val grouped = viewModel.state.value.pairs.mapValues { (_, list) ->
                    list.map { model ->
                        val rate = ratesMap[model.currency.symbol]
                        model.copy(change = rate?.change, price = rate?.price)
                    }
                }.toMutableMap()
                // Fails with a NullPointerException if the current pairs map has no Crypto tab.
                val cryptoList = grouped[CurrencyPairTab.Crypto]!!
                // Null changes count as 0.0, so they fall into neither list. For changes of -3,
                // -1, 2 and 5, TopLosers becomes [-3, -1] and TopGainers [5, 2], each capped at 10
                // entries.
                grouped[CurrencyPairTab.TopLosers] =
                    cryptoList.filter { model -> (model.change ?: 0.0) < 0.0 }.sortedBy { model -> model.change }.take(10)
                grouped[CurrencyPairTab.TopGainers] =
                    cryptoList.filter { model -> (model.change ?: 0.0) > 0.0 }.sortedByDescending { model -> model.change }.take(10)
                val flow = viewModel.mutableState
                // The compare-and-set loop retries until no other writer has replaced the value
                // between the read and the write. Only pairs is replaced; the other fields come
                // from the latest value read.
                do {
                    val expect = flow.value
                } while (!flow.compareAndSet(expect, expect.copy(pairs = grouped)))
                return Unit
            }
            4 -> {
                result.throwOnFailure()
                val viewModel = state as CalculationViewModel
                // Reads the cached deals snapshot once; the log line and the filter both use this
                // same snapshot.
                val dealsState = viewModel.dealsRepository.cache().state.value
                val logger = viewModel.logger
                val cachedDeals = dealsState.deals
                val size = cachedDeals?.size
                logger.e("Calculation$", "cacheDeals state $size")
                val cachedDeals0 = dealsState.deals
                if (cachedDeals0 != null) {
                    val domain = receiver as Domain
                    // Keeps only deals whose domain slug resolves to a Domain with the same id as
                    // the receiver.
                    return cachedDeals0.filter { deal ->
                        val domain0 = Domain.fromSlug(deal.domain)
                        (domain0?.id == domain.id)
                    }
                }
                // Returns null rather than an empty list when the cache holds no deals.
                return null
            }
            5 -> {
                val event = state as UiEvent
                result.throwOnFailure()
                if (event is StateSuccess) {
                    (receiver as DealsService).refresh()
                }
                return Unit
            }
            6 -> {
                result.throwOnFailure()
                val now = Calendar.getInstance().timeInMillis
                val service = state as DealsService
                val candle = receiver as CandlestickItem
                // Rebuilds the whole deals list with map, so deals that do not match are carried
                // over unchanged.
                val updated = service.deals.map { deal ->
                    var processed = deal
                    val lastUpdate = processed.updatedAt
                    // A deal is refreshed only if it was never updated (updatedAt 0) or is more
                    // than one whole second old. toSeconds truncates, so 1500 ms gives 1 and is
                    // skipped, while 2100 ms gives 2 and is refreshed. The deal must also be on
                    // the candle's symbol.
                    if ((lastUpdate == 0L || TimeUnit.MILLISECONDS.toSeconds(now - lastUpdate) > 1L) &&
                        processed.pair.symbol == candle.pair.symbol
                    ) {
                        val currentPrice = candle.price
                        processed = processed.copy(
                            updatedAt = Calendar.getInstance().timeInMillis,
                            currentPrice = currentPrice,
                            currentProfit = DealMath.profitAt(processed, currentPrice)
                        )
                    }
                    processed
                }
                service.deals = updated
                // Pushes the new list into the store after the field assignment, so the action
                // sees the updated deals.
                service.store.update(DealsServiceAction(service, 7))
                return Unit
            }
            7 -> {
                val deal = state as DealItem
                result.throwOnFailure()
                // Loads the feed only for completed deals with a positive profit; a profit of zero
                // or less is ignored.
                if (deal.status == DealStatus.COMPLETED) {
                    val profit = deal.profit
                    if (profit > 0L) {
                        (receiver as FeedLoader).load(profit)
                    }
                }
                return Unit
            }
            8 -> {
                result.throwOnFailure()
                return Unit
            }
            9 -> {
                val viewModel = receiver as WheelViewModel
                val event = state as ActionEvent
                result.throwOnFailure()
                // Only IdleState clears the spinning flag, applies the reducer and reloads; any
                // other event leaves the wheel untouched.
                if (event is IdleState) {
                    viewModel.isSpinning = false
                    viewModel.updateState(StateReducer(20))
                    viewModel.reload()
                }
                return Unit
            }
            10 -> {
                val settings = state as UserSettings
                result.throwOnFailure()
                // Any menuType other than exactly "new", including null, logs VersionedMenuEvent;
                // isNewMenu below uses the same comparison, so the two always agree.
                Analytics.logEvent(
                    if (settings.menuType == "new") NewMenuEvent
                    else VersionedMenuEvent
                )
                val flow = (receiver as HomeViewModel).mutableState
                // Replaces only isNewMenu and retries when another writer changes the state at the
                // same time.
                do {
                    val expect = flow.value
                } while (!flow.compareAndSet(
                        expect,
                        expect.copy(isNewMenu = settings.menuType == "new")
                    )
                )
                return Unit
            }
            11 -> {
                val balance = state as AppBalance
                result.throwOnFailure()
                (receiver as ChestViewModel).updateState(AmountUpdate(balance, 2))
                return Unit
            }
            12 -> {
                val event = state as FcmEvent
                result.throwOnFailure()
                val viewModel = receiver as TournamentViewModel
                viewModel.log.invoke("fcmRepository.observeEvent $event")
                if (event is RewardAvailableEvent) {
                    viewModel.log.invoke("checkAvalilableReward")
                    // The reward check is launched in the view model's scope and is not awaited,
                    // so this branch returns straight away.
                    viewModel.scope.launch(block = TournamentTask(viewModel, null, 1))
                }
                return Unit
            }
            13 -> {
                val config = state as AdsConfig
                result.throwOnFailure()
                val viewModel = receiver as AdsViewModel
                // Prefers the SIM country ISO when it has two characters, then the network ISO.
                // Any exception inside runCatching yields null.
                val countryCode = runCatching {
                    val tm = viewModel.locationRepository.deviceInfo.context
                        .getSystemService(android.content.Context.TELEPHONY_SERVICE) as? TelephonyManager
                    when {
                        tm == null -> null
                        tm.simCountryIso?.length == 2 -> tm.simCountryIso
                        tm.networkCountryIso?.length == 2 -> tm.networkCountryIso
                        else -> null
                    }
                }.getOrNull()
                // A null country code makes equals return false, so the config limit is used. Only
                // a code matching "RU" in any case gives -1.
                val adjInterval = if (countryCode.equals("RU", ignoreCase = true)) -1 else config.limit
                // Converts seconds to milliseconds, so a delaySeconds of 30 becomes 30000.
                viewModel.delayMillis = config.delaySeconds * 1000L
                viewModel.updateState(AdsStateUpdate(config, adjInterval, 0))
                Logger.log("AdsViewModel", viewModel.stateHolder.state.value.toString())
                // Each AdUnitType maps to exactly one AdFormat, so every config key becomes a
                // distinct key of the result map.
                val groupsMap = config.adUnits.entries.map { (type, units) ->
                    val groupKey = when (type) {
                        AdUnitType.APP_OPEN -> AdFormat.AppOpen
                        AdUnitType.REWARDED -> AdFormat.Rewarded
                        AdUnitType.REWARDED_INTERSTITIAL -> AdFormat.RewardedInterstitial
                        AdUnitType.INTERSTITIAL -> AdFormat.Interstitial
                        AdUnitType.NATIVE -> AdFormat.Native
                    }
                    val mappedUnits = units.map { unit ->
                        AdUnit(unit.id, unit.price)
                    }
                    groupKey to mappedUnits
                }.toMap()
                // With an empty ad-unit config, the manager keeps its previous config and no
                // loading task is launched.
                if (groupsMap.isNotEmpty()) {
                    val adsManager = viewModel.adsManager
                    adsManager.config = groupsMap
                    adsManager.log.invoke("Init config: $groupsMap")
                    adsManager.scope.launch(block = AdsConfigTask(adsManager, null, 15))
                }
                return Unit
            }
            14 -> {
                result.throwOnFailure()
                navigateSafely(state as Navigator, receiver as NavTarget, false)
                return Unit
            }
            15 -> {
                result.throwOnFailure()
                (state as TutorialViewModel).dispatch(receiver as TutorialAction)
                return Unit
            }
            16 -> {
                val scope = state as CoroutineScope
                result.throwOnFailure()
                val startup = receiver as AppStartup
                // Launches eight coroutines in the given scope; they run concurrently, so launch
                // order does not fix the order in which they finish.
                scope.launch(block = StartupTask(startup, null, 0))
                scope.launch(block = StartupTask(startup, null, 1))
                scope.launch(block = StartupTask(startup, null, 2))
                scope.launch(block = StartupTask(startup, null, 3))
                scope.launch(block = CoroutineBlock(startup, null, 6))
                scope.launch(block = StartupTask(startup, null, 4))
                scope.launch(block = StartupTask(startup, null, 5))
                // Only the Job of the last launched coroutine is returned; the others are not
                // tracked here.
                return scope.launch(block = StartupTask(startup, null, 6))
            }
            17 -> {
                val scope = state as CoroutineScope
                result.throwOnFailure()
                val updater = receiver as BalanceUpdater
                // Returns the launched Job, so the caller can cancel or join it; kind 18 does the
                // same with the repository.
                return scope.launch(
                    block = SuspendTaskBody(updater, null, 18)
                )
            }
            18 -> {
                val scope = state as CoroutineScope
                result.throwOnFailure()
                val repository = receiver as AuthRepository
                return scope.launch(
                    block = SuspendTaskBody(repository, null, 19)
                )
            }
            19 -> {
                val proto = state as AdsManagerProto
                result.throwOnFailure()
                // Clearing before putAll makes the built proto's entries equal the receiver map
                // exactly; without the clear, keys missing from the new map would stay in the
                // proto.
                val builder = proto.toBuilder() as AdsManagerProtoBuilder
                builder.clearEntries()
                builder.putAllEntries(receiver as LinkedHashMap<*, *>)
                return builder.build()
            }
            20 -> {
                val balance = state as AppBalance
                result.throwOnFailure()
                (receiver as Owner).updateState(AmountUpdate(balance, 3))
                return Unit
            }
            21 -> {
                result.throwOnFailure()
                val manager = state as LocalizationManager
                val stream = manager.context.assets.open(receiver as String)
                // use closes the asset stream even when decoding throws. A missing asset name
                // makes open throw before decoding starts.
                return stream.use { input ->
                    manager.json.decodeFromStream<HashMap<String, String>>(input)
                }
            }
            22 -> {
                result.throwOnFailure()
                val viewModel = state as StateViewModel
                val city = receiver as CityEffect
                // Wraps the effect in CitySelected and dispatches it synchronously on the view
                // model.
                viewModel.dispatch(CitySelected(city))
                return Unit
            }
            23 -> {
                result.throwOnFailure()
                val viewModel = state as MarketplaceViewModel
                val chests = receiver as List<Chest>?
                val firstChest = chests!!.first()
                viewModel.dispatch(ChestRow(firstChest))
                return Unit
            }
            24 -> {
                val params = state as WidgetNotificationParams
                result.throwOnFailure()
                (receiver as NotificationSettingsViewModel).updateState(
                    DispatchingLambda(params, 22)
                )
                return Unit
            }
            25 -> {
                result.throwOnFailure()
                val repository = state as AchievementsRepository
                val code = receiver as String
                // The asset name is built from the code, so "en" opens achievements-en.json; the
                // whole file is read as text before it is decoded into a list.
                val stream = repository.context.assets.open("achievements-$code.json")
                return stream.bufferedReader().use { reader ->
                    repository.json.decodeFromString(
                        ListSerializer(Achievement.serializer()),
                        reader.readText()
                    )
                }
            }
            26 -> {
                result.throwOnFailure()
                ((state as AuthRepository).session as SessionHolder).channel = receiver as ov.h_2
                return Unit
            }
            27 -> {
                result.throwOnFailure()
                val dao = (state as com.google.android.material.datepicker.AdsRepository).e as RecordDao
                val id = receiver as String
                // The result is cast to a nullable RecordEntity, so a null result is returned to
                // the caller as null.
                return ux.d2_2.l(dao.db, true, false, EntityQuery(id, 26)) as RecordEntity?
            }
            28 -> {
                result.throwOnFailure()
                val dao = (state as com.google.android.material.datepicker.AdsRepository).e as RecordDao
                val record = receiver as RecordEntity
                // The write result is discarded and the branch returns Unit.
                ux.d2_2.l(dao.db, false, true, DaoOperation(11, dao, record))
                return Unit
            }
            else -> {
                // Kind 29, and any kind not matched above, ends up in this branch.
                result.throwOnFailure()
                val sync = state as io.grpc.internal.LocalStoreRepository
                val dao = sync.c as MarketItemDao
                val ids = receiver as ArrayList<*>
                // The part between the two appends is written by the helper call, given the number
                // of ids, so the IN clause is sized to the id list.
                val sql = buildString {
                    append("SELECT * FROM market_items WHERE id IN (")
                    zm.c_2.a(this, ids.size)
                    append(")")
                }
                // Each entity stores its item as a JSON string; it is decoded with the sync
                // object's Json codec and converted to the domain model. A malformed string makes
                // the whole call throw.
                return (ux.d2_2.l(dao.db, true, false, DaoOperation(14, sql, ids)) as List<MarketItemEntity>)
                    .map { entity ->
                        val codec = sync.e as Json
                        val json = entity.json
                        codec.decodeFromString<JsonMarketItem>(json).toDomain()
                    }
            }
        }
    }
}
