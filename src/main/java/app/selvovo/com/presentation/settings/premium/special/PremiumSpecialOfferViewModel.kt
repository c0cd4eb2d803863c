/*
 * Holds the state of the premium special-offer screen: one flow for the offer details, chosen
 * period and premium flag, and one for the remaining seconds of the offer. Construction starts
 * separate coroutines that load the discount as text, count the timer down once a second and set
 * isPremium when the premium wait ends. Billing purchase statuses are passed into a conflated
 * channel, and selectPeriod changes only the chosen period.
 */
package app.selvovo.com.presentation.settings.premium.special

import Oa.t_2
import account.AccountUseCase
import account.GetUserUseCase
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorHandler
import billing.BillingService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.Period
import pricing.PriceInfo
import purchase.WaitPremiumCompliteUseCase
import specialofferscreen.OfferState
import subscription.SetSkipTimeSpecialOffersUseCase
import subscription.SubscriptionUseCase
import timer.OfferTimer
import ua.torbenia.billing.library.models.PurchaseStatus
import user.UserUseCase
import java.util.Date

class PremiumSpecialOfferViewModel(
    private val getPremiumDiscountUseCase: AccountUseCase,
    private val waitPremiumCompliteUseCase: WaitPremiumCompliteUseCase,
    private val sendUserEventUseCase: UserUseCase,
    private val transmitBalanceUseCase: AccountUseCase,
    private val getPreviousWeekTournamentUseCase: AccountUseCase,
    private val setSkipTimeSpecialOffersUseCase: SetSkipTimeSpecialOffersUseCase,
    private val getSubcriptionIdsUseCase: SubscriptionUseCase,
    private val billingService: BillingService,
    private val errorHandler: ErrorHandler,
    private val getUserUseCase: GetUserUseCase,
) : BaseViewModel() {

    private var offerTimer: OfferTimer? = null
    private var loadJob: t_2? = null

    /**
     * endTime starts as the moment of creation, the text fields start empty and both periods show
     * the price "--.--".
     */
    private val offerState = MutableStateFlow(
        OfferState(
            endTime = Date(),
            period = Period.Monthly,
            currentBalance = "",
            previousTournamentPrize = "",
            premiumDiscount = "",
            isPremium = false,
            priceInfoByPeriods = mapOf(
                Period.Monthly to PriceInfo("--.--"),
                Period.Annual to PriceInfo("--.--")
            )
        )
    )
    val offerStateFlow = offerState

    // Remaining offer time in seconds
    private val timerState = MutableStateFlow(1200L)
    val timerStateFlow = timerState

    private val offerEvents = Channel<OfferEvent>()
    private val offerEventFlow = offerEvents.receiveAsFlow()

    /**
     * Only the newest unread status is kept; a later one replaces it.
     */
    private val offerRequests = Channel<PurchaseStatus>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            val discount = getPremiumDiscountUseCase()
            offerState.update { it.copy(premiumDiscount = discount.toString()) }
        }
        viewModelScope.launch {
            // Starting at 1200, the value reaches 0 after 1200 ticks, about twenty minutes, and
            // the loop stops there, so it never goes below zero. The loop ends earlier if
            // viewModelScope is cancelled.
            while (timerState.value > 0) {
                delay(1000)
                timerState.update { it - 1 }
            }
        }
        viewModelScope.launch {
            // Suspends until the use case returns, then marks the user as premium.
            waitPremiumCompliteUseCase()
            offerState.update { it.copy(isPremium = true) }
        }
        billingService.purchaseStatusChannel
            .onEach(::onPurchaseStatusChanged)
            .launchIn(viewModelScope)
    }

    private fun onPurchaseStatusChanged(status: PurchaseStatus) {
        offerRequests.trySend(status)
    }

    override fun onCleared() {
        loadJob?.a(null)
    }

    fun selectPeriod(period: Period) {
        offerState.update { it.copy(period = period) }
    }
}
