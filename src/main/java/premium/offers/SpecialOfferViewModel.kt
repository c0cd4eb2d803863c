/*
 * Holds the special-offer dialog's state, countdown and one-shot events, and starts its background
 * work in init. The helper classes take this view model and read and write its public fields. Init
 * launches four jobs: one loads the tournament, one refreshes the discount and starts the
 * countdown, one waits for premium and then submits, and one routes billing updates to the
 * inherited purchase handler. All run in viewModelScope, so they end when the view model is
 * cleared.
 */
package premium.offers

import androidx.lifecycle.viewModelScope
import app.base.BaseBillingViewModel
import app.billing2.PurchaseEvent
import billing3.BillingService
import app.billing2.BillingPeriod
import app.billing2.Subscription
import app.selvovo.game.NotMergeTournament
import ui.ErrorHandler
import offer.model.PremiumPrice
import app.domain.usecase.DataUseCase as SuspendUseCase
import app.domain.usecase.TransmitBalanceUseCase
import app.tutorial.TutorialManager as WaitPremiumCompleteUseCase
import app.tutorial.OfferTimingProvider as PreferenceUseCase
import app.tutorial.TutorialManager as SendUserEventUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class SpecialOfferViewModel(
    val getPremiumDiscountUseCase: SuspendUseCase,
    val waitPremiumCompliteUseCase: WaitPremiumCompleteUseCase,
    val sendUserEventUseCase: SendUserEventUseCase,
    val transmitBalanceUseCase: TransmitBalanceUseCase,
    val getPreviousWeekTournamentUseCase: SuspendUseCase,
    val setSkipTimeSpecialOffersUseCase: PreferenceUseCase,
    val getSubcriptionIdsUseCase: PreferenceUseCase,
    val billingService: BillingService,
    val errorHandler: ErrorHandler,
    val getUserUseCase: SuspendUseCase,
) : BaseBillingViewModel() {
    /**
     * This is the state before refresh fills it: the deadline is now, Monthly is selected and both
     * periods show "--.--" as their price.
     */
    val offersState: MutableStateFlow<State> = MutableStateFlow(
        State(
            deadline = Date(),
            selected = BillingPeriod.Monthly,
            titleKey = "",
            descriptionKey = "",
            image = "",
            loading = false,
            prices = mapOf(
                BillingPeriod.Monthly to PremiumPrice(price = "--.--"),
                BillingPeriod.Annual to PremiumPrice(price = "--.--"),
            ),
        ),
    )
    val offersStateView: StateFlow<State> = offersState

    /**
     * OfferCountdown sets this to its ticker channel; onCleared cancels it so the countdown loop
     * stops.
     */
    var timerJob: ReceiveChannel<Unit>? = null
    /**
     * This starts at 1200 seconds and is shown until the first tick replaces it.
     */
    val timerSeconds = MutableStateFlow(600 * 2L)
    val timerSecondsView: StateFlow<Long> = timerSeconds
    /**
     * This is a rendezvous channel, so send suspends until received, and receiveAsFlow hands each
     * event to only one collector.
     */
    val events = Channel<PremiumOfferDefault>()
    val eventsFlow: Flow<PremiumOfferDefault> = events.receiveAsFlow()

    /**
     * CONFLATED keeps only the latest selection: sending never suspends, and an unread value is
     * replaced.
     */
    val purchaseEvents = Channel<OfferSelection>(Channel.CONFLATED)

    /**
     * The loader sets this and submitDiscount reads it; it stays null if loading failed or found
     * nothing.
     */
    var discountInfo: NotMergeTournament? = null

    init {

        viewModelScope.launch {
            SpecialOfferLoader(this@SpecialOfferViewModel).loadDiscount()
        }

        viewModelScope.launch {
            DailyOfferRefresher(this@SpecialOfferViewModel).refresh()
        }

        // The offer's work ends once the player is premium (a purchase went through).
        viewModelScope.launch {
            // This suspends until observe emits true; if it never does, the job waits until the
            // scope is cancelled.
            waitPremiumCompliteUseCase.observe().first { it }
            SpecialOfferLoader(this@SpecialOfferViewModel).submitDiscount()
        }

        // Billing updates are collected for the view model's lifetime and handed to
        // onPurchaseStatusChanged.
        billingService.getUpdates().onEach(::onPurchaseStatusChanged).launchIn(viewModelScope)
    }

    override fun onCleared() {
        timerJob?.cancel()
    }

    fun selectPeriod(period: BillingPeriod) {
        // The collector re-renders and highlights the card for the new period.
        offersState.update { it.copy(selected = period) }
    }
}
