/*
 * Holds the premium purchase screen's state in a StateFlow and sends one-shot events and actions
 * through conflated channels. Construction launches several coroutines in viewModelScope: loading
 * subscription prices, transmitting the balance before clearing loading, recording the
 * settings-open event and loading the discount. It also collects billing updates, clearing loading
 * when a purchase fails. The public methods store the chosen period, send a purchase event, or
 * launch the store's purchase confirmation.
 */
package premium

import app.billing2.PlayMarketPurchase as BaseBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.ErrorHandler
import logging.LogHolder as AppLogger
import app.domain.usecase.DataUseCase
import app.domain.usecase.TransmitBalanceUseCase
import app.flow.processing.TaskDispatcher as WaitPremiumCompleteUseCase
import app.deals2.DealSyncTask as TradeUseCase
import ui.BaseViewModel
import app.tutorial.OfferTimingProvider as PremiumUseCase
import app.tutorial.TutorialManager as UserUseCase
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.messages.PremiumConfig
import offer.model.PremiumPrice
import app.billing2.PurchaseEvent
import app.billing2.PurchaseFailure
import app.billing2.Subscription
import billing3.BillingService
import app.billing2.BillingPeriod

/** Premium screen state and actions. */
class PremiumViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val isPremiumUseCase: UserUseCase,
    private val sendUserEventUseCase: UserUseCase,
    private val getPreviousWeekTournamentUseCase: DataUseCase,
    private val transmitBalanceUseCase: TransmitBalanceUseCase,
    val errorHandler: ErrorHandler,
    private val emitTradeEventUseCase: TradeUseCase,
    private val waitPremiumCompliteUseCase: WaitPremiumCompleteUseCase,
    private val getPremiumDiscountUseCase: DataUseCase,
    private val getSubcriptionIdsUseCase: PremiumUseCase,
    private val saveTradeSettingsUseCase: TradeUseCase,
    getActivePremiumUseCase: PremiumUseCase,
    private val transferPremiumUseCase: LocalStoreRepository,
    val billingService: BillingService,
    private val getUserUseCase: DataUseCase
) : BaseViewModel() {

    companion object

    /** One-shot screen events shown through a channel. */
    val eventChannel = Channel<PremiumPeriodBase>(Channel.CONFLATED)

    /** One-shot UI actions shown through a channel. */
    val actionChannel = Channel<PremiumActionBase>(Channel.CONFLATED)
    /**
     * Starts with placeholder prices for both periods; linkedMapOf keeps Monthly ahead of Annual
     * when loaded prices are merged in.
     */
    private val _uiState =
        MutableStateFlow(
            PremiumState(
                false,
                BillingPeriod.Monthly,
                linkedMapOf<BillingPeriod, PremiumPrice>(
                    BillingPeriod.Monthly to PremiumPrice("--.--"),
                    BillingPeriod.Annual to PremiumPrice("--.--")
                ),
                false,
                PremiumConfig.discountEnabled,
                false,
                null
            )
        )

    /** Screen state. */
    val uiState = _uiState
    private val _balanceState = MutableStateFlow(MergeState(null, -1L))
    val balanceState = _balanceState
    private var job: ReceiveChannel<*>? = null

    init {
        viewModelScope.launch {
            // Only Subscription results are kept, each keyed by its period; if two share a period,
            // the later one wins.
            val prices = billingService.getAvailableSubscriptions(getSubcriptionIdsUseCase.getOfferPeriods(false), emptySet())
                .filterIsInstance<Subscription>().associateBy({ it.period }) { PremiumPrice(it.formattedPrice, null, it.introductoryPrice, it.trialDays, it.discount, it.offerToken, it) }
            // Map plus replaces the placeholders for periods that loaded and keeps the others;
            // periods new to the map are appended.
            _uiState.update { it.copy(prices = it.prices + prices) }
        }
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        billingService.getUpdates()
            .onEach(::onPurchaseStatusChanged)
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // Loading is cleared only after this call returns; if it throws, the update is
            // skipped.
            transmitBalanceUseCase()
            _uiState.update { it.copy(loading = false) }
        }
        viewModelScope.launch {
            sendUserEventUseCase.userRepository.hasPositiveCount(UserEventInfo.OpenPremiumSettingsClick)
        }
        viewModelScope.launch {
            val premiumDiscount = getPremiumDiscountUseCase()
            _uiState.update { it.copy(premiumDiscount = premiumDiscount) }
        }
    }

    override fun onCleared() {
        job?.cancel()
    }

    /** Handles purchase state changes from the store. */
    private fun onPurchaseStatusChanged(status: PurchaseEvent) {
        // Only failures change state here; every other purchase event is ignored.
        if (status is PurchaseFailure) {
            _uiState.update { it.copy(loading = false) }
        }
    }

    /** Starts the selected purchase flow. */
    fun requestPurchase(activity: BaseBuilder<*>) {
        AppLogger.log(activity.purchaseToken)
        viewModelScope.launch {
            // The store confirms the purchase when the coroutine runs.
            billingService.confirmPurchase(activity)
        }
    }

    /** Sends a purchase event unless the screen is loading with a plan already selected. */
    fun onPremiumRequired() {
        // Skips the event only when loading and a period are both set; otherwise it always sends
        // MONTHLY, whatever period is selected.
        if (_uiState.value.loading && _uiState.value.selected != null) {
            return
        }
        eventChannel.trySend(PremiumPeriodAction.MONTHLY)
    }

    /** Selects monthly or annual plan for the purchase screen. */
    fun setPeriod(period: BillingPeriod) {
        // Only records the selection; no purchase starts until requestPurchase is called.
        _uiState.update { it.copy(selected = period) }
    }
}
