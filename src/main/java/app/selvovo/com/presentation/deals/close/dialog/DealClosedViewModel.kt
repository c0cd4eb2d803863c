/*
 * Backs the dialog shown after a deal closes, reading the deal id, domain, profit, points and
 * completion time from saved arguments. Init acts on the sign of profit: a loss asks whether to
 * cancel the deal on first lose, and a gain loads the partner info delay. It also hides the more
 * button in tournaments and sends close when the deal disappears from the deals service. Later
 * calls open the deal, request the rating dialog for losses, and run the close-and-show use case
 * behind a loading flag.
 */
package app.selvovo.com.presentation.deals.close.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import apprating.GetAppRatingParamsUseCase
import base.BaseViewModel
import ui.ErrorHandler
import dealclosed.DealClosedEvents
import dealclosed.DealClosedState
import firstdeal.CancelFirstDealUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logger.AppLog
import models.WeeklyDomain
import partner.DelayPartnerInfoUseCase
import partnerinfo.PartnerInfoDelay
import rating.CanOpenRatingUseCase
import referral.CanSuggestRefUseCase
import app.trading.DealsService
import app.domain.usecase.TournamentService
import trading.CompleteCancelFirstDealUseCase
import app.cache.TradeInteractor as GetTradeParamsUseCase
import deals.DealsUseCase
import java.util.Date

class DealClosedViewModel(
    savedStateHandle: SavedStateHandle,
    val cancelDealUseCase: DealsUseCase,
    compliteCancelFirstDealUseCase: CompleteCancelFirstDealUseCase,
    val cancelFirstDealUseCase: CancelFirstDealUseCase,
    val getTradeParamsUseCase: GetTradeParamsUseCase,
    val closeDealAndShowPartnerInfoUseCase: DealsUseCase,
    val delayPartnerInfoUseCase: DelayPartnerInfoUseCase,
    val errorHandler: ErrorHandler,
    val canOpenRatingUseCase: CanOpenRatingUseCase,
    val dealsService: DealsService,
    tournamentService: TournamentService,
    val canSuggestRefUseCase: CanSuggestRefUseCase,
    val getAppRatingParamsUseCase: GetAppRatingParamsUseCase
) : BaseViewModel() {

    companion object

    var partnerInfoJob: ReceiveChannel<Unit>? = null
    var partnerInfoDelay: PartnerInfoDelay? = null

    val isTournament = savedStateHandle.get<Boolean>("is_tournament")!!
    val id = savedStateHandle.get<String>("id")!!
    val domain = savedStateHandle.get<String>("domain")!!
    val profit = savedStateHandle.get<Float>("profit")!!.toDouble()
    val completedAt: Date
    val _state: MutableStateFlow<DealClosedState>

    init {
        val points = savedStateHandle.get<Float>("points")!!.toDouble()
        completedAt = Date(savedStateHandle.get<Long>("completed_at")!!)
        // The saved profit goes into the points field and the saved points go into pointsAmount.
        // cancelDealOnFirstLose starts false, and only a losing deal updates it.
        _state = MutableStateFlow(
            DealClosedState(
                isLoading = false,
                showMoreButton = true,
                points = profit,
                pointsAmount = points,
                shortCircuit = false,
                cancelDealOnFirstLose = false
            )
        )
    }

    /**
     * This is declared after the first init block because properties and init blocks run in source
     * order. _state is assigned in that block, so reading it any earlier would not compile.
     */
    val state = _state

    val eventChannel = Channel<DealClosedEvents>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()

    val ratingChannel = Channel<DealClosedEvents>(Channel.CONFLATED)
    val ratingEvents = ratingChannel.receiveAsFlow()

    /**
     * Holds 120 until a profitable deal's trade params arrive and replace it with their
     * partnerInfoDelay. For a losing or zero profit it stays at 120.
     */
    val _delay = MutableStateFlow(120L)
    val delay = _delay

    init {
        AppLog.tree.log()
        // A profit of exactly 0.0 takes neither branch, so neither use case runs.
        if (profit < 0.0) {
            viewModelScope.launch {
                val cancelDealOnFirstLose = cancelFirstDealUseCase()
                _state.update { currentState -> currentState.copy(cancelDealOnFirstLose = cancelDealOnFirstLose) }
            }
        } else if (profit > 0.0) {
            val canOpenPartnerInfo = Domain.parse(domain) is WeeklyDomain
            viewModelScope.launch {
                val params = getTradeParamsUseCase()
                _delay.value = params.partnerInfoDelay
            }
        }
        if (isTournament) {
            tournamentService.tournament.asStateFlow().onEach {
                _state.update { localState -> localState.copy(showMoreButton = false) }
            }.launchIn(viewModelScope)
        }

        // A null emission for this id means the deal is gone and sends close. The CONFLATED
        // channel keeps only the latest undelivered event.
        dealsService.observeDeal(id).onEach { deal ->
            if (deal == null) eventChannel.trySend(DealClosedEvents.close)
        }.launchIn(viewModelScope)
    }

    fun getDealsFilter(): DealsFilter {
        return when (Domain.parse(domain)) {
            is WeeklyDomain -> DealsFilter.WEEK
            else -> DealsFilter.ALL
        }
    }

    public override fun onCleared() {
        partnerInfoJob?.cancel()
    }

    fun loadDeal() {
        viewModelScope.launch {
            // Takes only the first value from the deal stream, so openDeal is sent at most once,
            // and only if the deal exists at that moment.
            val deal = dealsService.observeDeal(id).first()
            if (deal != null) eventChannel.trySend(DealClosedEvents.openDeal)
        }
    }

    fun requestRating() {
        AppLog.tree.log()
        // Only losing deals go on to ask canOpenRatingUseCase; a zero or positive profit returns
        // here.
        if (profit >= 0.0) return
        AppLog.tree.log()
        viewModelScope.launch {
            if (canOpenRatingUseCase()) ratingChannel.trySend(DealClosedEvents.openRating)
        }
    }

    fun closeDealAndShow(ok: Boolean) {
        // Calls made while isLoading is true are ignored. The flag is set before the use case call
        // and cleared after it returns.
        if (state.value.isLoading) return
        viewModelScope.launch {
            _state.update { localState -> localState.copy(isLoading = true) }
            closeDealAndShowPartnerInfoUseCase(id, ok)
            _state.update { localState -> localState.copy(isLoading = false) }
        }
    }
}
