/*
 * A single suspend function object whose invoke picks one of twenty-five bodies by the integer
 * kind, casting the stored receiver and argument to the types that body expects. The bodies fall
 * into a few groups: billing client calls, collecting a flow into a collector bound to a dialog,
 * fragment or binding, forwarding a value to a stored suspend block or channel, loading data
 * inside runCatching and pushing the outcome into a view model, and registering a listener inside
 * a producer scope. Receiver and argument are fixed at construction and read only through casts,
 * so a kind paired with the wrong values fails with ClassCastException only when invoked.
 */
package app.billing

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import animation.AnimationOwner
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.presentation.auction.dialogs.outbid.AuctionOutbidDialogFragment
import app.selvovo.com.presentation.deals.closed.rollback.RollbackDealsDialogFragment
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reg.RewardRegistrationDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.recieved.RecievedBonusDialogFragment
import bonus.BonusState
import app.bonus.BonusViewModel
import app.selvovo.chart.EventCollector
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import logging.LogHolder
import constraints.CONSTRAINTS_TAG
import constraints.ChangeCallback
import app.sinks.ListenerOwner
import app.sinks.ValueEmitter
import app.session.DealCreatedEventCollector
import app.deals4.DealsOpenedListFragment
import app.deals4.DealsViewModel
import app.deals4.EmptyState
import app.deals4.IdleState
import app.rating.ExpRatingViewModel
import app.rating.RewardTaskQuery
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loaders.DomainRatingLoader
import logging.WorkLogger
import app.selvovo.game.DealsScope
import app.selvovo.game.GlobalDomain
import model.TradeInfo
import rating.RatingViewModel
import app.marketplace.StateTransform
import requests.BlockAdsState
import requests.CompleteRequest
import pelvalix.RollbackEventCollector
import screens.RewardRegistrationDialogBinding
import share.ShareViewModel
import sharing.SharePackagesViewModel
import sharing.ShareRequest
import app.ads.appopen2.AppOpenTask
import trackers.ListenerRegistry
import trackers.REGISTRY_TAG
import app.wallet2.CoinsWalletService

/**
 * Several suspend lambdas sharing one class; [kind] selects which body runs.
 */
class MultiSuspendLambda(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Casts to generic types such as Flow<Any?> check only the raw class at runtime, so a wrong
     * element type surfaces later inside the collector rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        // Only the BillingResult is returned; the purchase token carried by ConsumeResult is
        // dropped.
        0 -> {
            val billingClient = (receiver as BillingDataSource).billingClient
            val consumeParams = argument as ConsumeParams
            val consumeResult: ConsumeResult = billingClient.consumePurchase(consumeParams)
            consumeResult.billingResult
        }

        // Unlike kind 0, the whole result of the suspend extension is returned to the caller.
        1 -> {
            val billingClient = (receiver as BillingClientWrapper).billingClient
            val params = argument as QueryProductDetailsParams
            billingClient.queryProductDetails(params)
        }

        2 -> {
            val flow = receiver as Flow<Any?>
            val fragment = argument as RollbackDealsDialogFragment
            val collector = RollbackEventCollector(fragment, 0)
            // collect suspends until the flow completes or the coroutine is cancelled, so for an
            // endless flow this body only ends through cancellation.
            flow.collect(collector)
            Unit
        }

        3 -> {
            val flow = receiver as Flow<Any?>
            val fragment = argument as RewardRegistrationDialogFragment
            val collector = EventCollector(fragment, 23)
            flow.collect(collector)
            Unit
        }

        // Same pattern as the fragment collectors, but the collector is bound to the view binding
        // instead of a fragment.
        4 -> {
            val flow = receiver as Flow<Any?>
            val binding = argument as RewardRegistrationDialogBinding
            val collector = EventCollector(binding, 24)
            flow.collect(collector)
            Unit
        }

        5 -> {
            val viewModel = argument as ShareViewModel
            // Any exception from loading or from the TradeInfo cast is swallowed here, leaving the
            // view model state untouched.
            val result = runCatching {
                // first takes one value and cancels the upstream; a flow that completes empty
                // throws NoSuchElementException, which runCatching also absorbs.
                viewModel.deps.dataSource.loadItems().first() as TradeInfo
            }
            result.onSuccess { tradeInfo ->
                viewModel.updateState(StateTransform(tradeInfo, 4))
            }
            Unit
        }

        6 -> {
            val flow = (receiver as SharePackagesViewModel).mutableState
            val request = argument as ShareRequest
            // The body returns only after emit returns, so the caller waits for the request to be
            // accepted.
            flow.emit(request)
            Unit
        }

        7 -> {
            // Kinds 7 and 8 adapt a stored suspend block to this function type and return whatever
            // the block returns.
            val block = receiver as suspend (CompleteRequest) -> Any?
            val request = argument as CompleteRequest
            block.invoke(request)
        }

        8 -> {
            val block = receiver as suspend (BlockAdsState) -> Any?
            val state = argument as BlockAdsState
            block.invoke(state)
        }

        9 -> {
            // The delay works as a timeout: if the producer is cancelled within the 1000 ms, delay
            // throws CancellationException and nothing is logged or sent.
            delay(1000L)
            val message = "NetworkRequestConstraintController didn't receive " +
                "neither onCapabilitiesChanged/onLost callback, " +
                "sending `ConstraintsNotMet` after 1000 ms"
            WorkLogger.get().debug(CONSTRAINTS_TAG, message)
            val producer = argument as ProducerScope<Any?>
            val callback = ChangeCallback(7)
            // trySend never suspends; if the channel is closed or full, the failed result is
            // ignored and the callback is dropped.
            producer.trySend(callback)
            Unit
        }

        10 -> {
            val shopRepo = (receiver as CoinsWalletService).shopRepository
            val id = argument as String
            // The load result is discarded, whereas kind 11 returns its result.
            shopRepo.shopCoinsClient.load(id)
            Unit
        }

        11 -> {
            val shopRepo = (receiver as CoinsWalletService).shopRepository
            val id = argument as String
            shopRepo.loadChestRewards(id)
        }

        12 -> {
            val flow = receiver as Flow<Any?>
            val fragment = argument as DealCreatedDialogFragment
            flow.collect(DealCreatedEventCollector(fragment, 0))
            Unit
        }

        13 -> {
            // A SharedFlow never completes, so this collection ends only when the coroutine is
            // cancelled.
            val flow = receiver as SharedFlow<Any?>
            val fragment = argument as DealCreatedDialogFragment
            flow.collect(DealCreatedEventCollector(fragment, 1))
            Unit
        }

        14 -> {
            val viewModel = argument as ExpRatingViewModel
            val result = runCatching {
                viewModel.deps.tutorialProvider.loadTradeInfo() as Pair<*, *>
            }
            result.onSuccess { pair ->
                val first = pair.first as String
                val second = pair.second as String
                // Only the second element of the pair is forwarded to the view model.
                viewModel.emitAction(RewardTaskQuery(second))
                LogHolder.logger.g(arrayOf<Any>())
            }
            if (result.exceptionOrNull() != null) {
                // Exactly one of the two log calls runs per invocation, depending on whether
                // loading succeeded.
                LogHolder.logger.I(arrayOf<Any>())
            }
            Unit
        }

        15 -> {
            val owner = receiver as AnimationOwner
            val anim = owner.animatable
            // The target is the current value negated, e.g. 0.4 animates to -0.4; animateTo
            // suspends until the animation ends, so if it is cancelled the visibility reset and
            // the Runnable below are skipped.
            anim.animateTo(0f - anim.value)
            val state = owner.visible.value as MutableState<Boolean>
            state.value = false
            (argument as Runnable).run()
            Unit
        }

        16 -> {
            // The only body that reads the invocation parameter, which must be the ProducerScope
            // of the flow builder running this lambda.
            val producer = scope as ProducerScope<Any?>
            val listenerOwner = argument as ListenerOwner
            val emitter = ValueEmitter(listenerOwner, producer)
            val registry: ListenerRegistry = listenerOwner.registry
            // Holding the registry lock makes adding the emitter, the optional start and the first
            // emit atomic with respect to other registrations.
            synchronized(registry.lock) {
                // When add reports false, no state is emitted to this emitter.
                if (registry.listeners.add(emitter)) {
                    // The first listener starts tracking and reads the initial state.
                    if (registry.listeners.size == 1) {
                        // With no listeners, size goes from 0 to 1 and the state is computed and
                        // tracking started; a second registration sees size 2 and just receives
                        // the cached state.
                        registry.state = registry.compute()
                        val tag = registry.javaClass.simpleName
                        WorkLogger.get().debug(REGISTRY_TAG, tag + ": initial state = " + registry.state)
                        registry.start()
                    }
                    emitter.emit(registry.state)
                }
            }
            val task = AppOpenTask(1, listenerOwner, emitter)
            // awaitClose suspends until the producer channel closes or is cancelled, then runs the
            // task with the owner and this emitter.
            producer.awaitClose(task)
            Unit
        }

        17 -> {
            val flow = receiver as Flow<Any?>
            val fragment = argument as AuctionOutbidDialogFragment
            flow.collect(EventCollector(fragment, 27))
            Unit
        }

        18 -> {
            val flow = receiver as Flow<Any?>
            val fragment = argument as DealsOpenedListFragment
            flow.collect(EventCollector(fragment, 28))
            Unit
        }

        19 -> {
            val channel = (receiver as DealsViewModel).events
            // send suspends while the events channel cannot accept the value.
            channel.send(IdleState())
            Unit
        }

        20 -> {
            val viewModel = receiver as DealsViewModel
            val dealItem = argument as DealItem
            val result = runCatching {
                viewModel.dealItems.onDealUpdated(dealItem) as DealItem
            }
            // The EmptyState event is sent only when the update succeeds; failures are dropped
            // without any signal.
            result.onSuccess {
                viewModel.events.trySend(EmptyState)
            }
            Unit
        }

        21 -> {
            val flow = receiver as Flow<Any?>
            val fragment = argument as RecievedBonusDialogFragment
            val collector = EventCollector(fragment, 29)
            flow.collect(collector)
            Unit
        }

        22 -> {
            val viewModel = argument as BonusViewModel
            val result = runCatching {
                // The session's open flag becomes the enabled value of the emitted BonusState.
                viewModel.deps.appSession.isOpen() as Boolean
            }
            result.onSuccess { enabled ->
                val state = BonusState(enabled)
                viewModel.emit(state)
            }
            Unit
        }

        23 -> {
            val viewModel = argument as RatingViewModel
            val stateFlow = viewModel.state
            // isLoading is raised first; every path below either launches the loader or lowers the
            // flag again.
            stateFlow.update { it.copy(isLoading = true) }
            val domain: Domain?
            if (stateFlow.value.domainType == DealsScope.GLOBAL) {
                domain = GlobalDomain()
            } else {
                val type = stateFlow.value.domainType
                val tournament = viewModel.findTournament(type)
                // The position is reset to 0 only for a tournament the user participates in.
                if (tournament != null && tournament.participating) {
                    stateFlow.update { it.copy(position = 0) }
                }
                // Stays null when no tournament matches the type, which leads to the branch that
                // clears isLoading.
                domain = tournament?.domain
            }
            viewModel.domain = domain
            // Read back into a local so the null check below can smart-cast the property value.
            val fixed = viewModel.domain
            if (fixed != null) {
                // The loader runs in viewModelScope, so it outlives this invocation and is
                // cancelled with the view model.
                viewModel.viewModelScope.launch(block = DomainRatingLoader(viewModel, fixed, null))
            } else {
                stateFlow.update { it.copy(isLoading = false) }
            }
            Unit
        }

        else -> {
            // Every kind outside 0 to 23, including negative values, lands here.
            val viewModel = argument as RatingViewModel
            val result = runCatching {
                viewModel.ratingsUseCase.repository.load() as List<*>
            }
            result.onSuccess { list ->
                viewModel.state.update { it.copy(ratings = list) }
            }
            val errorHandler = viewModel.errorHandler
            val error = result.exceptionOrNull()
            if (error != null) {
                // Errors are passed to the handler with a null first argument; on success nothing
                // is logged.
                errorHandler.logError(null, error)
            }
            Unit
        }
    }
}
