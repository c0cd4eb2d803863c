/*
 * Holds the state of the closed-deal dialog: the deal id, domain slug, profit, points and
 * completion time read once from saved state, a UI state flow, and two conflated channels whose
 * flows DealClosedEventCollector consumes. On creation it reports a clean-offer analytics event
 * for a loss or loads deals for a gain. For tournament deals it also reloads deals whenever
 * tournament state emits, and it keeps the latest deal from the auction store. Close clicks either
 * send a CountdownFormatter action or complete the deal once, and markFailed processes a losing
 * deal.
 */
package app.selvovo.deals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.DomainFactory as Domain
import app.trading.DealsService
import app.domain.usecase.TournamentViewModel
import analytics4.AnalyticsScreen
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import logging.LogHolder
import app.selvovo.game.WeekTournamentDomain
import ui.ErrorHandler
import app.analytics2.AnalyticsReporter as AppEvents
import app.analytics2.TournamentTradingDealCleanOfferEvent
import app.analytics2.TradingDealCleanOffer
import app.flow.FeatureGate
import deals.CancelDealUseCase
import app.deals2.DealCompletionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.premium.DemoPartner
import services.AuctionStore
import ui.BaseViewModel
import app.cache.RatingPromptChecker
import app.cache.TopAppsUseCase
import app.cache.TradeInteractor
import java.util.Date

class DealClosedViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val cancelDealUseCase: DealsService,
    compliteCancelFirstDealUseCase: DealCompletionHandler,
    private val cancelFirstDealUseCase: DealCompletionHandler,
    private val getTradeParamsUseCase: TradeInteractor,
    private val closeDealAndShowPartnerInfoUseCase: CancelDealUseCase,
    private val delayPartnerInfoUseCase: TopAppsUseCase,
    private val errorHandler: ErrorHandler,
    private val canOpenRatingUseCase: RatingPromptChecker,
    private val dealsService: AuctionStore,
    tournamentService: TournamentViewModel,
    private val canSuggestRefUseCase: FeatureGate,
    private val getAppRatingParamsUseCase: RatingPromptChecker,
) : BaseViewModel() {

    private var cleanOfferShown = false
    /**
     * Every saved-state key read here is required; a missing key makes !! throw
     * NullPointerException during construction. Profit and points are stored as Float and widened
     * to Double.
     */
    private val isTournament = savedStateHandle.get<Boolean>("is_tournament")!!
    private val dealId: String = savedStateHandle.get<String>("id")!!
    private val domain = savedStateHandle.get<String>("domain")!!
    private val profit: Double = savedStateHandle.get<Float>("profit")!!.toDouble()
    private val completedAt = Date(savedStateHandle.get<Long>("completed_at")!!)

    private var dealsRepository: DemoPartner? = null

    internal val _uiState =
        MutableStateFlow(
            DealClosedUiState(
                mayBeAdviceReferral = false,
                canClose = true,
                profit = profit,
                userPoints = savedStateHandle.get<Float>("points")!!.toDouble(),
                finishedPartnerInactive = false,
                showPartnerInactiveDialog = false,
            )
        )
    val uiState: StateFlow<DealClosedUiState> = _uiState

    /**
     * CONFLATED keeps only the newest undelivered value, so trySend never blocks and a second
     * value sent before collection replaces the first. receiveAsFlow hands each value to a single
     * collector.
     */
    private val _events = Channel<DealsEvent>(Channel.CONFLATED)
    val events = _events.receiveAsFlow()

    private val _actions = Channel<FilterErrorType>(Channel.CONFLATED)
    val actions = _actions.receiveAsFlow()

    private val _timerState: MutableStateFlow<Long> = MutableStateFlow(DELAY_CLOSE_PANEL_SECONDS)
    val timerState: StateFlow<Long> = _timerState

    private var isCompleting = false
    private var pendingJob: ReceiveChannel<*>? = null

    companion object {
        private const val DELAY_CLOSE_PANEL_SECONDS = 120L
    }

    init {
        LogHolder.logger.g()
        // A profit of exactly 0.0 takes neither branch, so no analytics event is sent and no deals
        // are loaded.
        if (profit < 0.0) {
            viewModelScope.launch {
                sendCleanOfferEvent()
            }
        } else if (profit > 0.0) {
            Domain.fromSlug(domain)
            viewModelScope.launch {
                dealsService.loadDeals(getDealsFilter())
            }
        }
        if (isTournament) {
            tournamentService.state
                .onEach { reloadDeals() }
                .launchIn(viewModelScope)
        }
        dealsService.eventsFlow(dealId)
            .onEach { deal -> dealsRepository = deal }
            .launchIn(viewModelScope)
    }

    /**
     * Week tournament domains load WEEK deals; any other domain, including an unresolved slug,
     * loads ALL.
     */
    private fun getDealsFilter(): DealsFilter =
        when (Domain.fromSlug(domain)) {
            is WeekTournamentDomain -> DealsFilter.WEEK
            else -> DealsFilter.ALL
        }

    private fun sendCleanOfferEvent() {
        // The flag lets the event fire at most once per view model instance. A tournament domain
        // returns early, so the regular clean-offer event is not also sent.
        if (cleanOfferShown) return
        cleanOfferShown = true
        if (Domain.fromSlug(domain) is WeekTournamentDomain) {
            AppEvents.reportEvent(TournamentTradingDealCleanOfferEvent.INSTANCE)
            AnalyticsTracker.track(TournamentTradingDealCleanOfferEvent.INSTANCE)
            return
        }
        AppEvents.reportEvent(TradingDealCleanOffer.INSTANCE)
        AnalyticsTracker.track(app.analytics2.TradingDealCleanOffer.INSTANCE)
    }

    override fun onCleared() {
        pendingJob?.cancel()
    }

    fun reloadDeals() {
        viewModelScope.launch {
            dealsService.loadDeals(getDealsFilter())
        }
    }

    fun markFailed() {
        LogHolder.logger.g()
        // Only a losing deal is processed. With a profit of 0.0 or 5.0 the call returns before
        // touching state, while -3.0 sets finishedPartnerInactive and passes the deal id to
        // processDealById.
        if (profit >= 0.0) return
        _uiState.update { it.copy(finishedPartnerInactive = true) }
        LogHolder.logger.g()
        viewModelScope.launch {
            cancelDealUseCase.processDealById(dealId)
        }
    }

    fun onCloseClicked(emulateFreePremium: Boolean) {
        // mayBeAdviceReferral is set on every click, including repeated clicks after completion
        // has begun.
        _uiState.update { it.copy(mayBeAdviceReferral = true) }
        if (isCompleting) return
        val canClose = _uiState.value.canClose
        // With canClose true and emulateFreePremium false, the click only sends CountdownFormatter
        // and leaves isCompleting false, so each such click sends it again. With
        // emulateFreePremium true or canClose false, the deal is completed instead.
        if (!emulateFreePremium && canClose) {
            _actions.trySend(CountdownFormatter)
            return
        }
        // isCompleting is set before launching, so later clicks return early and the close use
        // case runs at most once.
        isCompleting = true
        LogHolder.logger.g()
        viewModelScope.launch {
            closeDealAndShowPartnerInfoUseCase(dealId)
        }
    }
}
