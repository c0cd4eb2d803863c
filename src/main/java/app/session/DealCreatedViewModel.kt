package app.session

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cache.ConfiguredFlow
import app.cache.TradeInteractor
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import app.deals.DealSyncLambda
import app.domain.usecase.TaskDispatcher
import app.tutorial.OfferTimingProvider
import app.tutorial.TutorialManager
import app.ui.click.FlowCollectLambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

/**
 * Holds the deal dialog state and the one-shot actions that are collected in mode 0.
 */
class DealCreatedViewModel: BaseViewModel {

    companion object

    val getSettingsUseCase: TradeInteractor
    val getPremiumDiscountUseCase: TaskDispatcher
    val checkSkipTimeSpecialOffersUseCase: OfferTimingProvider
    var skipSpecialOffers = false

    /**
     * The channel is conflated, so an unread action is replaced by the next one. After Refresh
     * then ShowPremiumOffer, a slow collector may see only ShowPremiumOffer.
     */
    val eventChannel = Channel<ActionType>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()
    val state: MutableStateFlow<State>

    constructor(savedStateHandle: SavedStateHandle, getSettingsUseCase: TradeInteractor, isPremiumUseCase: TutorialManager, getPremiumDiscountUseCase: TaskDispatcher, checkSkipTimeSpecialOffersUseCase: OfferTimingProvider) : super() {
        this.getSettingsUseCase = getSettingsUseCase
        this.getPremiumDiscountUseCase = getPremiumDiscountUseCase
        this.checkSkipTimeSpecialOffersUseCase = checkSkipTimeSpecialOffersUseCase

        // deal_item must be in the saved state and its domain slug must resolve, otherwise these
        // lines throw NullPointerException.
        val item = savedStateHandle.get<DealItem>("deal_item")!!
        val domainFilter = when (Domain.fromSlug(item.domain)!!) {
            is WeekTournamentDomain -> DealsFilter.ALL
            is GlobalDomain -> DealsFilter.ALL
        }
        // Starts as non-premium with 0 autolong days until the launched loads update it.
        state = MutableStateFlow(State(item, false, 0))

        val isPremium = isPremiumUseCase.observe()
        val flow = ConfiguredFlow(17, isPremium, DealSyncLambda(this, null, 6))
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

        viewModelScope.launch(block = FlowCollectLambda(this, null, 12))

    }

    fun refresh() {
        // ShowPremiumOffer is sent after Refresh, and only while skipSpecialOffers is true.
        viewModelScope.launch {
            eventChannel.send(ActionType.Refresh)
            if (skipSpecialOffers) {
                eventChannel.send(ActionType.ShowPremiumOffer)
            }
        }
    }

}
