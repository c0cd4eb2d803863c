/*
 * Holds the state and one-off messages of the close/edit screen for one deal read from saved
 * state. The init block starts collectors in viewModelScope for connection sync, the limit lock,
 * the live deal and, in tournaments, the tournament state, and each folds its values into
 * mutableState. Screen events go through the conflated events channel and stage changes through
 * the buffered actionChannel, exposed as eventFlow and actionFlow. isClosing is shared by
 * loadData, closeDeal and the click listener: once it is true, live updates no longer replace the
 * deal.
 */
package app.deal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import app.cache.TradeInteractor
import app.domain.usecase.TaskDispatcher
import app.domain.usecase.TournamentViewModel as TournamentService
import app.deals2.TradeSettingsStore
import app.trading.ServerClock as Chronos
import app.trading.DealsService
import ui.ErrorHandler
import ui.BaseViewModel
import localization.LocalizationManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DealCloseViewModel(
    savedStateHandle: SavedStateHandle,
    val updateDealTpSlUseCase: TradeInteractor,
    val observeDealsUseCase: TaskDispatcher,
    val errorHandler: ErrorHandler,
    val localization: LocalizationManager,
    val setLimitsLockUseCase: TradeSettingsStore,
    isLimitsLockedUseCase: androidx.compose.foundation.lazy.layout.AppDataCoordinator,
    val dealsService: DealsService,
    chronosService: Chronos,
    val tournamentService: TournamentService
) : BaseViewModel() {
    var isClosing = false

    /**
     * Both keys must be present in the saved state, or the !! throws when the view model is
     * created.
     */
    val isTournament = savedStateHandle.get<Boolean>("is_tournament")!!
    var dealItem = savedStateHandle.get<DealItem>("deal_item")!!

    /**
     * Seeded from the saved deal; a null profit starts as 0.0.
     */
    val mutableState =
        MutableStateFlow(
            DealState(
                currencyPair = dealItem.currencyPair,
                currentTPAmount = dealItem.tpAmount,
                currentSLAmount = dealItem.slAmount,
                dealType = dealItem.dealType,
                profit = dealItem.profit ?: 0.0,
                openRate = dealItem.openRate,
                amount = dealItem.amount,
                multiplier = dealItem.multiplier,
                openedAt = dealItem.openedAt,
                commission = dealItem.getTotalCommission(),
            )
        )
    /**
     * The same object as mutableState, so updates through either name land in one flow.
     */
    val state: MutableStateFlow<DealState> = mutableState

    /**
     * CONFLATED keeps only the latest unreceived event, so a burst of events delivers just the
     * last one.
     */
    val events = Channel<Any>(Channel.CONFLATED)
    val eventFlow: Flow<Any> = events.receiveAsFlow()

    /**
     * BUFFERED keeps actions in order, so the edit stage sent from init waits until the screen
     * collects actionFlow.
     */
    val actionChannel = Channel<Any>(Channel.BUFFERED)
    val actionFlow: Flow<Any> = actionChannel.receiveAsFlow()

    /**
     * Set only when init starts the lock collector; closeDealCoroutine cancels it once limits are
     * first saved.
     */
    var loadJob: Job? = null

    init {
        chronosService.combinedState()
            .onEach { synced -> mutableState.update { it.copy(isConnected = synced) } }
            .launchIn(viewModelScope)

        if (savedStateHandle.get<Boolean>("is_edit") == true) {
            actionChannel.trySend(DealStage.SELL_ORDER)
        }

        // A deal that already has a limit starts unlocked, and no lock collector is started for
        // it.
        if (dealItem.slAmount > 0 || dealItem.tpAmount > 0) {
            state.update { it.copy(limitsLocked = false) }
        } else {
            loadJob = isLimitsLockedUseCase.y()
                .onEach { locked -> mutableState.update { it.copy(limitsLocked = locked as Boolean) } }
                .launchIn(viewModelScope)
        }

        // loadData keeps collecting for as long as trades emit, so it gets its own coroutine.
        viewModelScope.launch { loadData() }

        if (isTournament) {
            tournamentService.state
                .onEach { reward -> mutableState.update { it.copy(tournament = reward) } }
                .launchIn(viewModelScope)
        }
    }

    /** The deal's latest copy among the trade state's opened deals (lost), until a close starts: the closed copy stays. */
    suspend fun loadData() {
        // Example: if the opened list holds a deal with the same id, that copy replaces dealItem;
        // if it is missing, the current copy stays.
        dealsService.tradeRepository.observeTrades().collect { trades ->
            if (!isClosing) trades.opened?.find { it.id == dealItem.id }?.let { dealItem = it }
        }
    }

    /**
     * Empty or non-numeric text becomes 0, which the save checks treat as an unset limit.
     */
    fun onStopLossChanged(text: String) = mutableState.update { it.copy(slAmount = text.toLongOrNull() ?: 0L) }

    fun onTakeProfitChanged(text: String) = mutableState.update { it.copy(tpAmount = text.toLongOrNull() ?: 0L) }

    fun openCommission() = actionChannel.trySend(DealStage.COMMISSION)

    /** The shield ad's reward unlocks the TP/SL limits. */
    fun onRewardedAdWatched() = mutableState.update { it.copy(limitsLocked = false) }

    /** Completes the deal on the server once; the closed deal goes to the screen as [DealItemChanged]. */
    fun closeDeal() {
        // Ignores calls while a close is in flight or after one has succeeded; a failure resets
        // the flag so the close can be retried.
        if (isClosing) return
        isClosing = true
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            runCatching { updateDealTpSlUseCase.refreshDeal(dealItem) }
                .onSuccess { dealItem = it; events.send(DealItemChanged(it, isTournament)) }
                .onFailure { isClosing = false; errorHandler.logError(null, it) }
            // Runs after either outcome, because runCatching absorbs the failure.
            mutableState.update { it.copy(loading = false) }
        }
    }

    companion object
}
