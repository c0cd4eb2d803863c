/*
 * Routes callbacks from several screens through one function-reference object, with the
 * constructor's type index deciding how the two arguments are cast and which host receives them.
 * Indices 0 and 4 forward a velocity or a composer with an int. Index 1 handles feed steps and
 * actions, and the remaining indices react to purchase events. Arity, receiver, owner, name,
 * signature and flags go straight to AdaptedFunctionReference, and invoke returns Unit. If the
 * receiver or an argument is not of the class the chosen branch expects, that branch's cast throws
 * ClassCastException.
 */
package app.functions

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceSet
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Function reference shared by several screens; [type] selects which receiver is handled.
internal class ActionFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val type: Int,
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function2<Any?, Any?, Unit> {
    /**
     * Only branch 4 reads p2. Any type value outside 0 to 5 falls into the last branch, so an
     * unknown index is handled as a special-offer host.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val velocity = p1 as Velocity
                val receiver = receiver as ComebackHost
                // onEvent runs in a coroutine launched on the dispatcher's scope, so invoke
                // returns before the velocity has been handled.
                receiver.dispatcher.coroutineScope.launch {
                    receiver.onEvent(velocity)
                }
            }
            1 -> {
                // p1 is not cast because it is matched first against step constants and then
                // against action classes. A value matching neither is ignored.
                val e1 = p1
                val receiver = receiver as FeedHost
                val deps = receiver.deps
                // FIRST clears the global, month and week balance collections, in that order.
                when (e1) {
                    ActionStep.FIRST -> {
                        deps.balance.run {
                            global.clear()
                            month.clear()
                            week.clear()
                        }
                    }
                    ActionStep.SECOND -> {
                        deps.feeds.start()
                    }
                    ActionStep.THIRD -> {
                        deps.handle.run {
                            val cache = store.cache
                            // Each load starts only while its cache slot is still null, so
                            // repeating THIRD once all five slots are filled starts nothing. Each
                            // flow is launched in the handler's scope and not awaited.
                            if (cache.settings == null) {
                                LoadingFlow { store.loadSettings("") }.onCompletion { }.launchIn(scope)
                            }
                            if (cache.coins == null) {
                                // Only the coins load is shifted to Dispatchers.IO through flowOn.
                                // The other four run on the dispatcher of scope.
                                LoadingFlow { store.loadCoins() }.flowOn(Dispatchers.IO).onCompletion { }.launchIn(scope)
                            }
                            if (cache.trades == null) {
                                LoadingFlow { store.loadTrades() }.onCompletion { }.launchIn(scope)
                            }
                            if (cache.chests == null) {
                                LoadingFlow { store.loadChests(false) }.onCompletion { }.launchIn(scope)
                            }
                            if (cache.things == null) {
                                LoadingFlow { store.loadThings() }.onCompletion { }.launchIn(scope)
                            }
                        }
                    }
                    ActionStep.FOURTH -> {
                        receiver.viewModelScope.launch { receiver.loadAds() }
                    }
                }
                // This is a second, independent when, so both blocks are checked for every event,
                // and the step constants above match none of these action classes unless they are
                // instances of them.
                when (e1) {
                    is DashboardAction -> {
                        receiver.dispatch(DashboardEvent)
                    }
                    is ApplyComebackBonus -> {
                        receiver.viewModelScope.launch { receiver.applyComebackBonus(e1.amount) }
                    }
                    is EventAction -> {
                        receiver.dispatch(e1.event)
                    }
                    is FeedAction -> {
                        // The feed's amount and extra are widened to Long for FeedEvent, while the
                        // date is passed unchanged.
                        receiver.dispatch(FeedEvent(e1.feed.date, e1.feed.amount.toLong(), e1.feed.extra.toLong()))
                    }
                }
            }
            2 -> {
                val e1 = p1 as PurchaseEvent
                val receiver = receiver as MarketplaceHost
                val uiState = receiver.uiState
                // Canceled and pending both post a tracking event and call purchase again only
                // while the UI state is still loading. A failure reports its numeric code as a
                // string.
                when (e1) {
                    PurchaseEventType.CANCELED -> {
                        receiver.post(TrackEvent(26))
                        if (uiState.value.loading) receiver.purchase()
                    }
                    is PurchaseFailure -> {
                        receiver.post(TrackEvent(25))
                        receiver.deps.errorHandler.report(null, ErrorPayload(Strings.error_purchase, e1.code.toString()))
                    }
                    PurchaseEventType.PENDING -> {
                        receiver.post(TrackEvent(27))
                        if (uiState.value.loading) receiver.purchase()
                    }
                    is PurchaseSuccess -> {
                        // The confirm call is chosen from the item currently held in UI state:
                        // coins or set. Any other item, including null, confirms nothing.
                        val item = uiState.value.item
                        if (item is MarketplaceCoins) {
                            receiver.viewModelScope.launch { receiver.confirmCoinsPurchase(e1.purchase) }
                        } else if (item is MarketplaceSet) {
                            receiver.viewModelScope.launch { receiver.confirmSetPurchase(e1.purchase) }
                        }
                    }
                    // Here IDLE calls onPurchaseSuccess, whereas in branches 3, 5 and the last
                    // branch IDLE does nothing.
                    PurchaseEventType.IDLE -> {
                        receiver.onPurchaseSuccess()
                    }
                }
            }
            3 -> {
                val e1 = p1 as PurchaseEvent
                val receiver = receiver as PromoHost
                // This branch covers the same purchase outcomes as branch 2 but posts promo
                // tracking events, never re-calls purchase on canceled or pending, and confirms a
                // success without checking any item.
                when (e1) {
                    PurchaseEventType.CANCELED -> {
                        receiver.post(PromoTrackEvent(10))
                    }
                    is PurchaseFailure -> {
                        receiver.post(PromoTrackEvent(9))
                        receiver.deps.errorHandler.report(null, ErrorPayload(Strings.error_purchase, e1.code.toString()))
                    }
                    PurchaseEventType.PENDING -> {
                        receiver.post(PromoTrackEvent(11))
                    }
                    is PurchaseSuccess -> {
                        receiver.viewModelScope.launch { receiver.confirmPurchase(e1.purchase) }
                    }
                    PurchaseEventType.IDLE -> {
                    }
                }
            }
            4 -> {
                // The composer arrives first and the int second, but render takes them in the
                // reverse order.
                val e1 = p1 as Composer
                val i4 = p2 as Int
                val receiver = receiver as ContentBlock
                receiver.render(i4, e1)
            }
            5 -> {
                val e1 = p1 as PurchaseEvent
                val receiver = receiver as PremiumHost
                val state = receiver._mutableUiState
                // Every non-success outcome clears loading. Success leaves loading as it is and
                // calls setPeriod directly rather than in a coroutine.
                when (e1) {
                    PurchaseEventType.CANCELED -> {
                        state.update { it.copy(loading = false) }
                    }
                    is PurchaseFailure -> {
                        state.update { it.copy(loading = false) }
                        receiver.errorHandler.report(null, ErrorPayload(Strings.error_purchase, e1.code.toString()))
                    }
                    PurchaseEventType.PENDING -> {
                        state.update { it.copy(loading = false) }
                    }
                    is PurchaseSuccess -> {
                        receiver.setPeriod(e1.purchase)
                    }
                    PurchaseEventType.IDLE -> {
                    }
                }
            }
            else -> {
                val e1 = p1 as PurchaseEvent
                val receiver = receiver as SpecialOfferHost
                val state = receiver.offersState
                // Non-success outcomes reset failure to null instead of touching loading. Success
                // launches buyOffer in the view model scope.
                when (e1) {
                    PurchaseEventType.CANCELED -> {
                        state.update { it.copy(failure = null) }
                    }
                    is PurchaseFailure -> {
                        state.update { it.copy(failure = null) }
                        receiver.errorHandler.report(null, ErrorPayload(Strings.error_purchase, e1.code.toString()))
                    }
                    PurchaseEventType.PENDING -> {
                        state.update { it.copy(failure = null) }
                    }
                    is PurchaseSuccess -> {
                        receiver.viewModelScope.launch { receiver.buyOffer(e1.purchase) }
                    }
                    PurchaseEventType.IDLE -> {
                    }
                }
            }
        }
    }
}
