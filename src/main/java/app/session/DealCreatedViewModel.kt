/*
 * Backs the deal-created dialog: it reads the DealItem from saved state, holds it in a State flow,
 * and fills in premium status and autolong days as their sources report. A separate check at
 * construction decides whether a premium offer may follow. refresh then sends a Refresh event and,
 * if that check succeeded, a ShowPremiumOffer event through a conflated channel exposed as events.
 */
package app.session

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.TradeInteractor
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.DomainFactory
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import app.domain.usecase.TaskDispatcher
import app.tutorial.OfferTimingProvider
import app.tutorial.TutorialManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class DealCreatedViewModel: BaseViewModel {

    companion object

    val getSettingsUseCase: TradeInteractor
    val getPremiumDiscountUseCase: TaskDispatcher
    val checkSkipTimeSpecialOffersUseCase: OfferTimingProvider
    /**
     * Only ever set to true, by the discount check at construction; refresh reads it, so a refresh
     * before that check finishes sends no offer.
     */
    var skipSpecialOffers = false

    /**
     * CONFLATED keeps just the newest unreceived event, so send never suspends.
     */
    val eventChannel = Channel<created.DealCreatedEvents>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()
    val state: MutableStateFlow<State>

    constructor(savedStateHandle: SavedStateHandle, getSettingsUseCase: TradeInteractor, isPremiumUseCase: TutorialManager, getPremiumDiscountUseCase: TaskDispatcher, checkSkipTimeSpecialOffersUseCase: OfferTimingProvider) : super() {
        this.getSettingsUseCase = getSettingsUseCase
        this.getPremiumDiscountUseCase = getPremiumDiscountUseCase
        this.checkSkipTimeSpecialOffersUseCase = checkSkipTimeSpecialOffersUseCase

        // Throws if the saved state has no deal_item, the same key the nav args require.
        val item = savedStateHandle.get<DealItem>("deal_item")!!
        // Throws if the slug maps to no domain or to one other than the weekly tournament or
        // global domain.
        val domainFilter = when (DomainFactory.fromSlug(item.domain)!!) {
            is WeekTournamentDomain -> DealsFilter.ALL
            is GlobalDomain -> DealsFilter.ALL
            else -> throw NoWhenBranchMatchedException()
        }
        // Starts non-premium with zero autolong days until the coroutines below update it.
        state = MutableStateFlow(State(item, false, 0))

        val isPremium = isPremiumUseCase.observe()
        val flow = isPremium.onEach { enabled -> state.update { it.copy(isPremium = enabled) } } // ConfiguredFlow 17 is onEach, DealSyncLambda 6 this update
        flow.launchIn(viewModelScope)

        // autolong days come from the settings; a failed load leaves the state unchanged
        viewModelScope.launch {
            kotlin.runCatching {
                getSettingsUseCase.loadConfig()
            }.onSuccess {
                state.update { currentState ->
                    currentState.copy(autolongDays = it.orderAutoCloseSetDays)
                }
            }

        }

        viewModelScope.launch { // FlowCollectLambda 12: a running discount and an expired skip time allow the offer
            val discount = runCatching { getPremiumDiscountUseCase.premiumDiscount() }.getOrNull()
            // A failed or missing discount leaves the flag false.
            if (discount != null && discount.title.isNotEmpty() && checkSkipTimeSpecialOffersUseCase.isSkipTimeExpired()) skipSpecialOffers = true
        }

    }

    fun refresh() {
        viewModelScope.launch {
            eventChannel.send(ActionType.Refresh)
            if (skipSpecialOffers) {
                eventChannel.send(ActionType.ShowPremiumOffer)
            }
        }
    }

}
