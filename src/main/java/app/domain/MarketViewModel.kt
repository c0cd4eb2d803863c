/*
 * Backs the profile screen with a `ProfileState`. The state starts empty and is filled in by
 * flows: trade summaries, coin balance, experience and level info each copy their part into it
 * through `updateState`. Startup runs several dependency calls, each in its own coroutine, and
 * then `refresh()`. `handleAction` turns most profile actions into `sendEvent` calls; the help
 * action reloads instead. `onCleared` stops any running timer.
 */
package app.domain

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlinx.coroutines.launch

import android.os.CountDownTimer as MultiPurposeCountDownTimer

import app.domain.usecase.LoadState
import app.selvovo.game.GlobalDomain
import app.cache.TopAppsUseCase as ObserveAppEventUseCase
import app.deals2.FeedsFlowProvider as ObserveInvestEmpireFeedUseCase
import app.trading.FeedLoader as ExpService
import app.auction.sync.LeaderboardRepository
import app.domain.usecase.ExperienceRepositoryWrapper
import app.domain.usecase.TournamentViewModel as TournamentService

import ui.StateViewModel

/**
 * The state starts as zeros, empty strings, nulls and empty lists, so the screen shows
 * placeholders until the flows below emit.
 */
class MarketViewModel(val dependencies: ProfileUseCases) : StateViewModel<ProfileState>(
    ProfileState(
        UserState("", "", 0, false, false, null, null, false, 0.0, 0, null, -1.0f, 0L, emptyList(), false),
        BalanceState(0.0, 0.0, 0, 0, 0),
        StatisticState(0.0f, 0, 0.0, 0.0, 0.0, 0.0, 0, 0, 0),
        AchievementsState(),
        RatingState(0, 0),
        DordeVoState(0.0, 0, 0, 0, 0),
        0L,
    )
) {
    internal var timer: MultiPurposeCountDownTimer? = null

    private var refreshing = false

    override fun onCleared() {
        timer?.cancel()
    }

    init {
        // Each call gets its own coroutine, so none waits for another; they start in this order
        // but may finish in any order.
        with(dependencies) {
            viewModelScope.launch { testWithdrawal() }
            viewModelScope.launch { retrieveSlider() }
            viewModelScope.launch { save() }
            viewModelScope.launch { history() }
            viewModelScope.launch { refreshConfig() }
            viewModelScope.launch { withdrawCrypto() }
            viewModelScope.launch { loadCrypto() }
            refresh()

            // Each trade gives the invest empire's summary that the dordeVoState shows.
            (observeDordeVoFeedUseCase as app.channel.CityStateStore).tradeUpdates().onEach { trade -> updateState { it.copy(dordeVoState = trade) } }.launchIn(viewModelScope)

            viewModelScope.launch { loadApps() }

            (observeAppEventUseCase as ObserveAppEventUseCase).observeFeaturedApps()
                .onEach { featuredApps ->
                    // The featured apps are the ad slot's (AdSlotFragment loads its own); the state keeps none.
                }.launchIn(viewModelScope)

            // Rebuilds `BalanceState`, keeping balance, profit, deals and exp, so each emission
            // replaces only the coins slot.
            coinsService.balance.onEach { coins -> updateState { it.copy(balanceState = it.balanceState.let { b -> BalanceState(b.balance, b.profit, b.deals, coins.toInt(), b.exp) }) } }.launchIn(viewModelScope)
            (expService as ExpService).observe().onEach { exp -> updateState { it.copy(balanceState = it.balanceState.let { b -> BalanceState(b.balance, b.profit, b.deals, b.coins, exp.toInt()) }) } }.launchIn(viewModelScope)
            (observeUserLevelInfoUseCase as ExperienceRepositoryWrapper).experienceRepository.P().onEach { info ->
                updateState {
                    // The remaining experience is the max minus the current, e.g. max 500 and
                    // current 320 give a `progressLeft` of 180. The rating keeps its position and
                    // takes the current experience as its second value. The empty `catch` swallows
                    // an upstream error, so the flow ends quietly and level updates stop.
                    it.copy(userState = it.userState.copy(level = info.currentLevel, progressLevel = info.progress, progressLeft = (info.maxExperience - info.currentExperience).toLong()),
                        ratingState = RatingState(it.ratingState.position, info.currentExperience))
                }
            }.catch { }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns at once; `reload()` finishes later in `viewModelScope`, and any state it changes
     * reaches the screen afterwards.
     */
    fun refresh() {
        refreshing = false
        viewModelScope.launch { reload() }
    }

    /** The global calculation service's deals again (the screen's resume). */
    fun fetchNewDeals() { viewModelScope.launch { runCatching { dependencies.calculationService.refreshDeals(GlobalDomain()) } } }

    /** The featured apps again (the screen's resume); see [loadApps]. */
    fun fetchAdData() { viewModelScope.launch { loadApps() } }

    /**
     * Each listed profile action sends exactly one event, except help, which calls `refresh()`;
     * any other action does nothing.
     */
    fun handleAction(action: ActionType) = when (action) {
        ProfileAction.changeName -> sendEvent(InvestAction.repair)
        ProfileAction.exit -> sendEvent(InvestAction.hireWorker)
        ProfileAction.delete -> sendEvent(InvestAction.upgrade)
        ProfileAction.decorations -> sendEvent(InvestAction.sellObject)
        ProfileAction.notifications -> sendEvent(InvestAction.fireWorker)
        is MarketCategoryFilter -> sendEvent(MarketCategorySelection(action.type))
        ProfileAction.investment -> {
            sendEvent(CategorySelectedEvent())
        }
        ProfileAction.help -> refresh()
        ProfileAction.registration -> sendEvent(InvestAction.expandLand)
        ProfileAction.profileSettings -> sendEvent(InvestAction.buyLand)
        ProfileAction.certificates -> sendEvent(InvestAction.claimReward)
        ProfileAction.logout -> sendEvent(InvestAction.showInfo)
        ProfileAction.support -> sendEvent(InvestAction.refresh)
        ProfileAction.defaultAction -> sendEvent(default())
        ProfileAction.ranking -> sendEvent(InvestAction.closeShop)
        ProfileAction.deals -> sendEvent(InvestAction.openShop)
        ProfileAction.signIn -> sendEvent(InvestAction.collectRent)
        else -> Unit
    }

    // Picks the event by whether the loaded tournament is one the user takes part in
    private fun default(): InvestAction {
        // Reads the state once, at call time, without waiting. A tournament that is still loading
        // therefore leads to `sellLand`.
        val invest = (dependencies.tournamentService as TournamentService).state.value
        // Comparing with `== true` also covers a null tournament, which counts as not
        // participating.
        return if (invest.status == LoadState.COMPLETE && invest.tournament?.participating == true) {
            InvestAction.buyObject
        } else {
            InvestAction.sellLand
        }
    }
}
