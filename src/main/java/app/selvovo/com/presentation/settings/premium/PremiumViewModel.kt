/*
 * Holds the state of the premium purchase screen in two flows: one PremiumState with the premium
 * flag, chosen period, prices, discount and loading flag, and one with the latest billing purchase
 * status. Construction starts separate coroutines that fill the premium flag, the discount and the
 * loading flag, plus a collector that stamps each billing status with a growing emit id. The
 * screen changes the period through selectPeriod and queues a purchase request through
 * sendPurchaseRequest.
 */
package app.selvovo.com.presentation.settings.premium

import Oa.t_2
import account.AccountUseCase
import account.GetUserUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorHandler
import billing.BillingService
import config.RemoteConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.Period
import premiumscreen.PremiumState
import premiumscreen.PurchaseRequest
import premiumscreen.PurchaseStatusState
import pricing.PriceInfo
import purchase.TransferPremiumUseCase
import purchase.WaitPremiumCompliteUseCase
import subscription.SubscriptionUseCase
import trade.TradeUseCase
import ua.torbenia.billing.library.models.PurchaseStatus
import user.UserUseCase

class PremiumViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val isPremiumUseCase: UserUseCase,
    private val sendUserEventUseCase: UserUseCase,
    private val getPreviousWeekTournamentUseCase: AccountUseCase,
    private val transmitBalanceUseCase: AccountUseCase,
    private val errorHandler: ErrorHandler,
    private val emitTradeEventUseCase: TradeUseCase,
    private val waitPremiumCompliteUseCase: WaitPremiumCompliteUseCase,
    private val getPremiumDiscountUseCase: AccountUseCase,
    private val getSubcriptionIdsUseCase: SubscriptionUseCase,
    private val saveTradeSettingsUseCase: TradeUseCase,
    getActivePremiumUseCase: SubscriptionUseCase,
    private val transferPremiumUseCase: TransferPremiumUseCase,
    private val billingService: BillingService,
    private val getUserUseCase: GetUserUseCase,
) : BaseViewModel() {

    private var loadJob: t_2? = null

    /**
     * Conflated channels keep only the newest unread item, so trySend never waits and a newer
     * request replaces one not yet taken.
     */
    private val purchaseEvents = Channel<PurchaseRequest>(Channel.CONFLATED)
    private val purchaseRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * Both periods start with the price text "--.--", and isPremiumEnabled is read from
     * RemoteConfig once, when the view model is built.
     */
    private val periodState = MutableStateFlow(
        PremiumState(
            isPremium = false,
            period = Period.Monthly,
            priceInfoByPeriods = mapOf(
                Period.Monthly to PriceInfo("--.--"),
                Period.Annual to PriceInfo("--.--")
            ),
            isAutomaticPeriodDetection = false,
            isPremiumEnabled = RemoteConfig.isPremiumEnabled,
            isLoading = false,
            discount = null
        )
    )
    val premiumState = periodState

    private val purchaseStatusState = MutableStateFlow<PurchaseStatusState>(
        PurchaseStatusState(purchaseStatus = null, lastEmitId = -1L)
    )

    val purchaseStatus = purchaseStatusState

    /**
     * These coroutines run side by side with no set order; each writes through update, which
     * copies the current state, so fields set by the others are kept.
     */
    init {
        viewModelScope.launch {
            val isPremium = isPremiumUseCase()
            periodState.update { it.copy(isPremium = isPremium) }
        }
        // Collection lasts as long as viewModelScope and hands every billing status to
        // onPurchaseStatusChanged.
        billingService.purchaseStatusChannel
            .onEach(::onPurchaseStatusChanged)
            .launchIn(viewModelScope)
        viewModelScope.launch {
            val discount = getPremiumDiscountUseCase()
            periodState.update { it.copy(discount = discount) }
        }
        viewModelScope.launch {
            // Suspends until the use case returns, then sets isPremium to true whatever
            // isPremiumUseCase reported.
            waitPremiumCompliteUseCase()
            periodState.update { it.copy(isPremium = true) }
        }
        viewModelScope.launch {
            // isLoading is true only while the subscription ids are being fetched.
            periodState.update { it.copy(isLoading = true) }
            getSubcriptionIdsUseCase()
            periodState.update { it.copy(isLoading = false) }
        }
    }

    // Each new status gets the next emit id so that a repeated status is still delivered
    private fun onPurchaseStatusChanged(status: PurchaseStatus) {
        // The id starts at -1, so the first status gets 0 and the next gets 1.
        purchaseStatusState.value = PurchaseStatusState(
            purchaseStatus = status,
            lastEmitId = purchaseStatusState.value.lastEmitId + 1
        )
    }

    override fun onCleared() {
        loadJob?.a(null)
    }

    fun sendPurchaseRequest() {
        // Returns without sending when the user is premium and a period is chosen; for example,
        // isPremium true with Monthly sends nothing.
        if (premiumState.value.isPremium && premiumState.value.period != null) return
        purchaseEvents.trySend(PurchaseRequest)
    }

    fun selectPeriod(period: Period) {
        periodState.update { it.copy(period = period) }
    }

    companion object
}
