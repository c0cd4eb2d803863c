/*
 * Runs one of several suspend tasks behind a single function type, so it can be passed wherever a
 * suspend (CoroutineScope) -> Any? is expected. An integer kind, fixed at construction, picks the
 * task. The constructor arguments are kept in the generic slots target, owner, source and index,
 * and each task casts those slots back to the types its constructor put there. Most tasks follow
 * one pattern: they raise a loading flag, run repository or billing calls inside runCatching, then
 * send an event or update state on success, or hand the error to a handler and clear the flag on
 * failure. Every task returns Unit except the transaction load, which returns the mapped list.
 */
package app.marketplace.chest

import account.AccountEvent
import account.AccountViewModel
import app.analytics2.AnalyticsReporter
import app.analytics2.CoinsRepair
import app.analytics2.CoinsReward
import androidx.lifecycle.ViewModel
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.deals.closed.details.DealsClosedDetailsFragment
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceSet
import billing.SubscriptionPeriod
import ui.binding.DealsClosedDetailsBinding
import app.city.CityStatus
import cityevents.CityNotBroken
import cityevents.CityRentPreparing
import analytics.events.CoinsEvent
import coinevents.CoinsSpeedUpEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import invest.RepairViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logevents.EventLogger
import logevents.LoggedEvent
import logging.Logger
import app.selvovo.game.MoneyTransaction
import app.selvovo.game.MoneyTransactionMetadata
import app.selvovo.game.TransactionType
import offers.SubscriptionOffer
import premium.PremiumViewModel
import product.BuyProduct
import product.ProductViewModel
import app.ledger.Transaction
import purchases.UpgradePurchased
import reporting.Reporter
import session.SessionFlags
import store.MoneySpent
import store.StoreKeys
import subscription.SubscriptionViewModel
import sync.SyncEvent
import sync.SyncViewModel
import tracking.EventTracker
import tracking.TrackedEvent
import transactions.TransactionRepository
import upgrades.UpgradeEvent
import upgrades.UpgradeViewModel
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * What each slot holds depends on kind. For example, kind 3 reads source as the repository, owner
 * as the domain, target as the type list and index as the offset, while kind 9 reads source as the
 * flow, owner as the fragment and target as the binding. If a kind is paired with the wrong
 * constructor, a cast fails when invoke runs.
 */
class BatchSuspendLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val owner: Any?,
    private val source: Any?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Stores the view model in target and leaves owner and source null and index 0. Kind must
     * therefore name a task that reads only target: 2, 4, 5, 7, 8, 10, or any value outside 0..10.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, viewModel, null, null, 0)

    /**
     * Puts the item in target and the view model in owner. This matches buyCoins (kind 0, which
     * casts the item to MarketplaceCoins) and buySet (kind 1, which casts it to MarketplaceSet),
     * so the item's concrete class must fit the chosen kind.
     */
    constructor(viewModel: MarketplaceViewModel, item: MarketplaceItem, kind: Int) :
        this(kind, item, viewModel, null, 0)

    /**
     * Kind is fixed at 3, and the offset is stored in index, from where it becomes the second
     * argument of getTransactions.
     */
    constructor(repository: TransactionRepository, domain: Domain, offset: Int, types: List<TransactionType>) :
        this(3, types, domain, repository, offset)

    /**
     * Kind is fixed at 9, and index is passed through unchanged to bindUpdate with every collected
     * value.
     */
    constructor(
        updates: Flow<*>,
        fragment: DealsClosedDetailsFragment,
        binding: DealsClosedDetailsBinding,
        index: Int,
    ) : this(9, binding, fragment, updates, index)

    /**
     * Kind is fixed at 6. Index selects which element of flows this instance collects, and
     * activeCount and resultChannel are shared with whatever else holds them.
     */
    constructor(flows: Array<Flow<*>>, index: Int, activeCount: AtomicInteger, resultChannel: ov.h_2) :
        this(6, resultChannel, activeCount, flows, index)

    /**
     * Any kind not listed, such as 11 or -1, falls through to repairWithCoins.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> buyCoins()
        1 -> buySet()
        2 -> resetAccount()
        3 -> loadTransactions()
        4 -> buyProduct()
        5 -> buyUpgrade()
        6 -> collectCombined()
        7 -> loadPremiumOffers()
        8 -> loadSubscriptionOffers()
        9 -> collectDealUpdates()
        10 -> finishSync()
        else -> repairWithCoins()
    }

    private suspend fun buyCoins(): Any {
        val viewModel = owner as MarketplaceViewModel
        val dependencies = viewModel.dependencies
        // The loading flag is raised before the billing query and is cleared in this method only
        // on failure; on success it stays set.
        viewModel.updateState { it.copy(isCoinsLoading = true) }
        val coins = target as MarketplaceCoins
        runCatching {
            // first() takes the first emission of the product flow and stops collecting, so the
            // call waits for one result and does not follow later updates.
            val product = dependencies.billingRepository.queryProducts(setOf(coins.productId)).first()
            // A missing user or missing info yields an empty name rather than a failure. Only an
            // exception from the product query or from reading either flow reaches onFailure.
            val userName = viewModel.dependencies.userRepository.observeUser().first()?.info?.name ?: ""
            product to userName
        }.onSuccess { (product, userName) ->
            viewModel.sendEvent(BuyMarketplaceItem(product, userName))
        }.onFailure { error ->
            dependencies.errorHandler.handle(null, error)
            viewModel.updateState { it.copy(isCoinsLoading = false) }
        }
        return Unit
    }

    private suspend fun buySet(): Any {
        val viewModel = owner as MarketplaceViewModel
        val dependencies = viewModel.dependencies
        // Same sequence as buyCoins, using the set's product id and the isSetLoading flag.
        viewModel.updateState { it.copy(isSetLoading = true) }
        val set = target as MarketplaceSet
        runCatching {
            val product = dependencies.billingRepository.queryProducts(setOf(set.productId)).first()
            val userName = viewModel.dependencies.userRepository.observeUser().first()?.info?.name ?: ""
            product to userName
        }.onSuccess { (product, userName) ->
            viewModel.sendEvent(BuyMarketplaceItem(product, userName))
        }.onFailure { error ->
            dependencies.errorHandler.handle(null, error)
            viewModel.updateState { it.copy(isSetLoading = false) }
        }
        return Unit
    }

    private suspend fun resetAccount(): Any {
        val viewModel = target as AccountViewModel
        runCatching {
            // loadUserId runs on Dispatchers.IO, and its result becomes the analytics user id
            // before any local data is cleared.
            withContext(Dispatchers.IO) { viewModel.loadUserId() }
        }.onSuccess { userId ->
            AnalyticsReporter.configure { it.setUserId(userId) }
            // The clears, the flag reset and the key removal all happen before Completed is sent,
            // so the local session, cache and stored user key are already gone when the event goes
            // out.
            viewModel.session.clear()
            viewModel.cache.clear()
            SessionFlags.isActive = false
            viewModel.settingsStore.remove(StoreKeys.userKey)
            viewModel.events.send(AccountEvent.Completed)
        }.onFailure { error ->
            logging.LogHolder.logger.k()
            // The error is recorded before the pause, so it is reported even if the retry fails
            // again.
            Firebase.crashlytics.recordException(error)
            // Retry after a short pause
            delay(1000L)
            viewModel.retry()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadTransactions(): Any {
        val repository = source as TransactionRepository
        // Sends the domain code, the offset from index and each type's toString form. An empty
        // type list is sent as an empty list.
        val response = repository.api.getTransactions(
            (owner as Domain).code,
            index,
            (target as List<TransactionType>).map { it.toString() },
        )
        // Each item is mapped on its own: a bad metadata string only nulls that item's metadata
        // and never drops the item.
        return response.itemsList.map { it.toMoneyTransaction(repository.json, repository.logger) }
    }

    private fun Transaction.toMoneyTransaction(json: Json, logger: Logger): MoneyTransaction {
        val parsedMetadata = try {
            // Metadata arrives as an escaped JSON string
            val cleaned = metadata.replace("\\", "").replace("\"{", "{").replace("}\"", "}")
            json.decodeFromString(MoneyTransactionMetadata.serializer(), cleaned)
        } catch (e: Exception) {
            // Any parse failure is logged and gives null metadata instead of failing the whole
            // list.
            logger.error(e)
            null
        }
        // Completed orders take completedAmount, and every other category takes amount. Null or
        // unparsable text becomes 0.0; for example, "12.5" gives 12.5 and "n/a" gives 0.0.
        val value = if (category == "ORDER_COMPLETE") {
            completedAmount?.toDoubleOrNull() ?: 0.0
        } else {
            amount.toDoubleOrNull() ?: 0.0
        }
        // createdAt is multiplied by 1000 before building the Date, which takes milliseconds, so a
        // createdAt of 1 becomes 1000 ms.
        return MoneyTransaction(
            id,
            value,
            balance.toDoubleOrNull() ?: 0.0,
            message,
            category,
            parsedMetadata,
            Date(createdAt * 1000),
        )
    }

    private suspend fun buyProduct(): Any {
        val viewModel = target as ProductViewModel
        viewModel.updateState { it.copy(isLoading = true) }
        runCatching {
            // The product id is read from the state at the moment the task runs, not when the
            // lambda was built.
            val productId = viewModel.state.value.item.details.productId
            val product = viewModel.dependencies.billingRepository.queryProducts(setOf(productId)).first()
            val userName = viewModel.dependencies.userRepository.observeUser().first()?.info?.name ?: ""
            product to userName
        }.onSuccess { (product, userName) ->
            viewModel.sendEvent(BuyProduct(product, userName))
        }.onFailure { error ->
            viewModel.dependencies.errorHandler.handle(null, error)
            viewModel.updateState { it.copy(isLoading = false) }
        }
        return Unit
    }

    private suspend fun buyUpgrade(): Any {
        val viewModel = target as UpgradeViewModel
        runCatching {
            // pay runs first; if it throws, buyItem is never called and the failure branch runs.
            viewModel.pay(viewModel.state.value.item.price, MoneyType.Money)
            viewModel.dependencies.marketRepository.buyItem(viewModel.state.value.item.id)
        }.onSuccess {
            logging.LogHolder.logger.t()
            // On success, the purchase is posted on the bus, recorded as spending and sent as
            // Purchased. isPurchased is set only after a further 200 ms, so Purchased is sent
            // before the state changes.
            viewModel.dependencies.eventBus.post(UpgradePurchased(viewModel.state.value.item))
            viewModel.dependencies.balanceRepository.spend(MoneySpent(viewModel.state.value.item.price))
            viewModel.sendEvent(UpgradeEvent.Purchased)
            delay(200L)
            viewModel.updateState { it.copy(isPurchased = true) }
        }.onFailure { error ->
            viewModel.sendEvent(UpgradeEvent.Failed)
            viewModel.dependencies.errorHandler.handle("upgrades", error)
            viewModel.updateState { it.copy(isPurchasing = false) }
        }
        return Unit
    }

    /** Collects one of the combined flows and closes the channel once the last one finishes. */
    private suspend fun collectCombined(): Any {
        val activeCount = owner as AtomicInteger
        val resultChannel = target as ov.h_2
        // The decrement sits in finally, so it runs whether collection completes, throws or is
        // cancelled, and the counter falls exactly once per run. With a counter that starts at 3,
        // only the run that brings it to 0 calls j(null).
        try {
            @Suppress("UNCHECKED_CAST")
            val flows = source as Array<Flow<*>>
            // Each emitted value goes to a collector built from the channel and this flow's index.
            flows[index].collect(qv.m_2(resultChannel, index))
        } finally {
            if (activeCount.decrementAndGet() == 0) {
                resultChannel.j(null)
            }
        }
        return Unit
    }

    private suspend fun loadPremiumOffers(): Any {
        val viewModel = target as PremiumViewModel
        val state = viewModel.mutableState
        state.update { it.copy(isLoading = true) }
        runCatching {
            // Both id lists, from productIds(false) and productIds(true), go into a single
            // querySubscriptions call.
            val first = viewModel.subscriptionConfig.productIds(false)
            val second = viewModel.subscriptionConfig.productIds(true)
            viewModel.billingRepository.querySubscriptions(first, second)
        }.onSuccess { products ->
            val offers = products.associate { product ->
                product.id to SubscriptionOffer(
                    product.title,
                    product.description,
                    product.formattedPrice,
                    product.priceAmount,
                    product.currencyCode,
                    product = product,
                )
            }
            // Every successful load resets the selected period to Monthly, replacing any earlier
            // choice.
            state.update {
                it.copy(isLoading = false, selectedPeriod = SubscriptionPeriod.Monthly, offers = offers)
            }
        }.onFailure { error ->
            state.update { it.copy(isLoading = false) }
            // isLoading is cleared before the error is passed on, and any offers already in state
            // are left as they were.
            viewModel.errorHandler.handle(null, error)
        }
        return Unit
    }

    private suspend fun loadSubscriptionOffers(): Any {
        val viewModel = target as SubscriptionViewModel
        val state = viewModel.mutableState
        // Same flow as loadPremiumOffers, applied to SubscriptionViewModel's state and handlers.
        state.update { it.copy(isLoading = true) }
        runCatching {
            val first = viewModel.subscriptionConfig.productIds(false)
            val second = viewModel.subscriptionConfig.productIds(true)
            viewModel.billingRepository.querySubscriptions(first, second)
        }.onSuccess { products ->
            val offers = products.associate { product ->
                product.id to SubscriptionOffer(
                    product.title,
                    product.description,
                    product.formattedPrice,
                    product.priceAmount,
                    product.currencyCode,
                    product = product,
                )
            }
            state.update {
                it.copy(selectedPeriod = SubscriptionPeriod.Monthly, isLoading = false, offers = offers)
            }
        }.onFailure { error ->
            state.update { it.copy(isLoading = false) }
            viewModel.errorHandler.handle(null, error)
        }
        return Unit
    }

    private suspend fun collectDealUpdates(): Any {
        val fragment = owner as DealsClosedDetailsFragment
        // Collection suspends until the flow completes or the coroutine is cancelled, and each
        // value is passed to bindUpdate together with this instance's index.
        val binding = target as DealsClosedDetailsBinding
        (source as Flow<*>).collect { value ->
            fragment.bindUpdate(binding, index, value)
        }
        return Unit
    }

    private suspend fun finishSync(): Any {
        val viewModel = target as SyncViewModel
        runCatching {
            // synchronize runs on IO. On success the flag is written only when it is not already
            // set, and Completed is dispatched either way.
            withContext(Dispatchers.IO) { viewModel.synchronize() }
        }.onSuccess {
            if (!viewModel.preferences.isFlagSet()) {
                viewModel.preferencesWriter.setFlag()
            }
            viewModel.eventQueue.dispatch(SyncEvent.Completed)
        }.onFailure {
            logging.LogHolder.logger.k()
            // Failure clears only isLoading: no event is dispatched and the error is not passed to
            // a handler.
            viewModel.mutableState.update { it.copy(isLoading = false) }
        }
        return Unit
    }

    private suspend fun repairWithCoins(): Any {
        val viewModel = target as RepairViewModel
        viewModel.updateState { it.copy(isLoading = true) }
        runCatching {
            // Coins are paid first; if pay fails, both the tracking call and the repair call are
            // skipped.
            viewModel.pay(viewModel.state.value.price, MoneyType.Coins)
            val dependencies = viewModel.dependencies
            dependencies.repairTracker.trackRepair(viewModel.state.value.price, viewModel.state.value.building.id)
            // repair() is requested only when the building is not already repairing; an ongoing
            // repair is paid for and tracked, nothing more.
            if (!viewModel.state.value.isRepairing()) {
                dependencies.repairService.repair()
            }
        }.onSuccess {
            // The state is read again after the calls. If it is not repairing, the repair-needed
            // events are reported; if it is repairing, the speed-up events are reported.
            if (!viewModel.state.value.isRepairing()) {
                AnalyticsReporter.configure { it.trackRepairNeeded() }
                EventTracker.track(TrackedEvent.RepairNeeded)
                AnalyticsReporter.log(CoinsReward.INSTANCE)
                EventLogger.log(LoggedEvent.InvestRepairNeedRepairCoins)
                Reporter.report(CoinsEvent.COINS)
            } else {
                AnalyticsReporter.log(CoinsRepair.INSTANCE)
                EventLogger.log(LoggedEvent.InvestRepairSpeedUpRepairsCoins)
                Reporter.report(CoinsSpeedUpEvent)
            }
            // The event carries the building and a copy of city with status RentPreparing. city
            // must be non-null here, because a null makes !! throw inside onSuccess, which
            // runCatching no longer covers.
            viewModel.dependencies.cityBus.events.emit(
                CityRentPreparing(
                    viewModel.state.value.building,
                    viewModel.city!!.copy(status = CityStatus.RentPreparing),
                ),
            )
            viewModel.close()
        }.onFailure { error ->
            if (error.message != "FAILED_PRECONDITION: Object is not broken") {
                viewModel.dependencies.errorHandler.handle(null, error)
                viewModel.updateState { it.copy(isLoading = false) }
                return Unit
            }
            // The building is already intact, so only its state is refreshed
            viewModel.dependencies.cityBus.events.emit(CityNotBroken(viewModel.state.value.building))
            // close() is reached both after a successful repair and in the not-broken case.
            viewModel.close()
        }
        return Unit
    }
}
