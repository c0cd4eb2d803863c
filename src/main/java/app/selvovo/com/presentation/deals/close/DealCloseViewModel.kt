/*
 * Backs the screen for closing or editing one deal, which is passed in through the saved
 * "deal_item" argument. The state flow is seeded from that deal and then updated by init
 * collectors for chronos values, the limits lock and tournament presence. Two channels carry
 * one-off events: an edit request when the screen was opened in edit mode, and close once the deal
 * stream reports this deal closed. All collectors run in viewModelScope and stop when the
 * ViewModel is cleared.
 */
package app.selvovo.com.presentation.deals.close

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import base.BaseViewModel
import ui.ErrorHandler
import dealclose.DealCloseEvents
import dealclose.DealCloseState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import limits.IsLimitsLockedUseCase
import localization.LocalizationManager as Localization
import services.ChronosService
import app.trading.DealsService
import app.domain.usecase.TournamentService
import tpsl.UpdateDealTpSlUseCase
import trading.SetLimitsLockUseCase
import deals.DealsUseCase

class DealCloseViewModel(
    savedStateHandle: SavedStateHandle,
    val updateDealTpSlUseCase: UpdateDealTpSlUseCase,
    val observeDealsUseCase: DealsUseCase,
    val errorHandler: ErrorHandler,
    val localization: Localization,
    val setLimitsLockUseCase: SetLimitsLockUseCase,
    isLimitsLockedUseCase: IsLimitsLockedUseCase,
    val dealsService: DealsService,
    chronosService: ChronosService,
    val tournamentService: TournamentService
) : BaseViewModel() {

    companion object

    var isEditMode: Boolean = false

    val isTournament = savedStateHandle.get<Boolean>("is_tournament")!!
    var dealItem = savedStateHandle.get<DealItem>("deal_item")!!

    /**
     * A missing take profit starts as 0.0, while the stop loss is copied as it is. isTournament
     * and both sliders start with fixed values that init then corrects.
     */
    val _state = MutableStateFlow(
        DealCloseState(
            isTournament = false,
            isEditMode = false,
            currencyPair = dealItem.currencyPair,
            chronos = null,
            price = dealItem.price,
            priceDiff = dealItem.priceDiff,
            profitPercent = 0L,
            dealValue = 0L,
            action = dealItem.action,
            tp = dealItem.takeProfit ?: 0.0,
            deposit = dealItem.deposit,
            sl = dealItem.stopLoss,
            takeProfitEvents = null,
            stopLossEvents = dealItem.stopLossEvents,
            isNeedResetSltp = dealItem.isNeedResetSltp,
            fakeProfit = dealItem.currentProfit(),
            dealValueSlider = true,
            tpslSlider = true
        )
    )
    /**
     * state is the same MutableStateFlow as _state, not a read-only view, so an update through
     * either name changes the one value.
     */
    val state = _state

    /**
     * CONFLATED keeps only the newest undelivered close event. The BUFFERED edit channel queues
     * its sends, so the edit request sent in init waits until the screen starts collecting.
     */
    val eventChannel = Channel<DealCloseEvents>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()

    val editChannel = Channel<DealCloseEvents>(Channel.BUFFERED)
    val edits = editChannel.receiveAsFlow()

    var limitsJob: Job? = null

    init {
        chronosService.observeChronos().onEach { chronos ->
            _state.update { it.copy(chronos = chronos) }
        }.launchIn(viewModelScope)
        if (savedStateHandle.get<Boolean>("is_edit") == true) {
            editChannel.trySend(DealCloseEvents.edit)
        }
        // Closed or pending deals have the deal value slider turned off once and never observe the
        // limits lock. For other deals, each lock emission turns both sliders off when locked and
        // back on when unlocked.
        if (dealItem.isClosed() || dealItem.isPending()) {
            state.update { it.copy(dealValueSlider = false) }
        } else {
            limitsJob = isLimitsLockedUseCase().onEach { locked ->
                _state.update { state ->
                    when {
                        locked -> state.copy(
                            dealValueSlider = false,
                            tpslSlider = false
                        )

                        else -> state.copy(
                            dealValueSlider = true,
                            tpslSlider = true
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
        viewModelScope.launch {
            observeDealsUseCase().collectLatest {
                // Each deals emission is checked, not the held dealItem: close is sent once this
                // deal's update reports closed.
                if (it.id != dealItem.id || !it.isClosed()) return@collectLatest
                eventChannel.trySend(DealCloseEvents.close)
            }
        }
        if (isTournament) {
            // Any emission of the tournament flow, including its current value, sets isTournament
            // to true. Nothing here sets it back to false.
            tournamentService.tournament.asStateFlow().onEach {
                _state.update { state -> state.copy(isTournament = true) }
            }.launchIn(viewModelScope)
        }
    }

}
