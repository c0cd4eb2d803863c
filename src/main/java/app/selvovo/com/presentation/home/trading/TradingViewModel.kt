/*
 * Drives a single trading screen for one domain, taken from saved state. It keeps three mutable
 * state flows for trade, price and order data, plus two unlimited channels for UI messages and
 * events. `init` subscribes to clock ticks and the limits-lock flag, then starts jobs that load
 * trade parameters and watch app events, trade status, multipliers, order state and trade events.
 * Public methods update the order's expiration and multiplier, recomputing the rate each time.
 * They also open or reset a trade, check the free balance, and emit a deal event.
 */
package app.selvovo.com.presentation.home.trading

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.domain.models.NotEnoughMoneyException
import appusecases.ObserveAppEventsUseCase
import base.BaseViewModel
import ui.ErrorHandler
import calculations.MultiplierMath
import app.selvovo.game.GlobalDomain
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import limits.IsLimitsLockedUseCase
import localization.LocalizationManager as Localization
import multipliers.ObserveMultiplierUseCase
import premium.IsPremiumUserUseCase
import calculation.CalculationService
import services.ChronosService
import app.trading.DealsService
import tradeevents.ObserveTradeEventUseCase
import trading.AppEventsCollector
import trading.ChronosTickCollector
import trading.DealEvent
import trading.ExpirationSaver
import trading.LimitsLockCollector
import trading.LockedMultiplierJob
import trading.MultiplierCollector
import trading.MultiplierSaver
import trading.OpenTradeJob
import trading.OrderState
import trading.OrderStateCollector
import trading.PriceState
import trading.TradeEventsCollector
import trading.TradeParamsLoader
import trading.TradeState
import trading.TradeStatus
import trading.TradeStatusCollector
import app.cache.TradeInteractor as GetTradeParamsUseCase
import tradesettings.SaveTradeSettingsUseCase
import tradesettings.TradeSettingsUseCase

class TradingViewModel(
    savedStateHandle: SavedStateHandle,
    val observeTradeEventUseCase: ObserveTradeEventUseCase,
    val getTradeParamsUseCase: GetTradeParamsUseCase,
    val localization: Localization,
    val isPremiumUseCase: IsPremiumUserUseCase,
    val getTradeSettingsUseCase: TradeSettingsUseCase,
    val errorHandler: ErrorHandler,
    val calculationService: CalculationService,
    val calculationServiceWeek: CalculationService,
    val observeAppEventsUseCase: ObserveAppEventsUseCase,
    val saveTradeSettingsUseCase: SaveTradeSettingsUseCase,
    val observeMultiplierUseCase: ObserveMultiplierUseCase,
    val setLimitsLockUseCase: TradeSettingsUseCase,
    isLimitsLockedUseCase: IsLimitsLockedUseCase,
    val dealsService: DealsService,
    chronosService: ChronosService,
) : BaseViewModel() {

    var lastDealTime = 0L
    var pendingConfirm = false
    var pendingAction = false
    /**
     * This flag is read by `setMultiplier`; while it is false, locked multipliers are refused.
     */
    var limitsUnlocked = false

    /**
     * The domain is read here as a `Domain` object rather than a string, and `!!` throws if it is
     * absent.
     */
    val domain: Domain = savedStateHandle.get<Domain>("domain")!!

    val tradeState2 = MutableStateFlow(
        TradeState(domain, null, null, null, null, null, null, null, TradeStatus.DEFAULT),
    )

    /**
     * `tradeState`, `priceState` and `orderState` are the same instances as their mutable
     * counterparts, not read-only copies.
     */
    val tradeState = tradeState2

    val priceState2 = MutableStateFlow(PriceState(0.0, 0.0, null))

    val priceState = priceState2

    val orderState2 = MutableStateFlow(OrderState())

    val orderState = orderState2

    /**
     * Both channels are unlimited, and each flow can be collected by only one collector.
     */
    val uiChannel = Channel<Any>(
        capacity = -1,
    )
    val uiFlow = uiChannel.consumeAsFlow()

    val eventChannel = Channel<Any>(
        capacity = -1,
    )
    val eventFlow = eventChannel.consumeAsFlow()

    init {
        chronosService.observeTime()
            .onEach(ChronosTickCollector(this, null))
            .launchIn(viewModelScope)

        isLimitsLockedUseCase.observe()
            .onEach(LimitsLockCollector(this, null))
            .launchIn(viewModelScope)

        // These jobs run concurrently and all receive this view model, so none of them can rely on
        // another having finished.
        viewModelScope.launch(block = TradeParamsLoader(this, null))

        viewModelScope.launch(block = AppEventsCollector(this, null))

        viewModelScope.launch(block = TradeStatusCollector(this, null))

        viewModelScope.launch(block = MultiplierCollector(this, null))

        viewModelScope.launch(block = OrderStateCollector(this, null))

        viewModelScope.launch(block = TradeEventsCollector(this, null))
    }

    // Throws when the free balance of the domain's account is below the amount
    suspend fun checkBalance(amount: Double) {
        // A `GlobalDomain` uses `calculationService`; every other domain uses
        // `calculationServiceWeek`.
        val service = if (domain is GlobalDomain) calculationService else calculationServiceWeek
        // A state flow always has a value, so `first()` returns the current balance without
        // waiting.
        val balance = service.balance.asStateFlow().first()
        // For example, a free balance of 50.0 with an amount of 80.0 throws, while 80.0 against
        // 80.0 passes.
        if (balance.free < amount) {
            throw NotEnoughMoneyException(MoneyType.Money)
        }
    }

    fun setExpiration(value: Long) {
        // The timestamp is written first, so the rate below is computed from the new value.
        orderState2.update {
            it.copy(
                timestamp = value,
            )
        }
        val multiplier = orderState.value.multiplier
        val rate = if (multiplier != null) {
            val order = orderState.value
            MultiplierMath.rate(
                multiplier,
                if (order.timestamp == 0L) order.defaultTimestamp else order.timestamp,
            )
        } else {
            null
        }
        orderState2.update {
            it.copy(
                rate = rate ?: 0.0,
            )
        }
        // Saving runs in the background after the state has already changed.
        viewModelScope.launch(block = ExpirationSaver(value, this, null))
    }

    fun handleTradeClick() {
        // Tapping while a trade is OPEN only resets the status to DEFAULT. Any other status
        // launches `OpenTradeJob`.
        if (tradeState.value.state == TradeStatus.OPEN) {
            tradeState2.update {
                it.copy(
                    state = TradeStatus.DEFAULT,
                )
            }
        } else {
            viewModelScope.launch(block = OpenTradeJob(this, null))
        }
    }

    fun setMultiplier(multiplier: Multiplier) {
        // A locked multiplier is handed to `LockedMultiplierJob` and leaves the order state
        // untouched.
        if (multiplier.locked && !limitsUnlocked) {
            viewModelScope.launch(block = LockedMultiplierJob(this, multiplier, null))
            return
        }
        // The save is launched first, but the state update below runs at once in the caller.
        // Readers may therefore see the new multiplier before it is saved.
        viewModelScope.launch(block = MultiplierSaver(this, multiplier, null))
        orderState2.update {
            // This is the same zero-means-default fallback used by `setExpiration`.
            val time = if (it.timestamp == 0L) it.defaultTimestamp else it.timestamp
            it.copy(
                multiplier = multiplier,
                rate = MultiplierMath.rate(multiplier, time),
            )
        }
    }

    fun emitDealEvent() {
        // No deal event is emitted unless the trade has an id. On the unlimited channel, `trySend`
        // does not fail for lack of space.
        if (tradeState.value.id != null) {
            uiChannel.trySend(
                DealEvent(domain),
            )
        }
    }

    companion object
}
