/*
 * HomeViewModel folds balance, coins, experience, user photo, level and challenge progress from
 * the injected services into one HomeState flow. It also sends HomeAction.OPEN_TUTORIAL on a
 * conflated channel when the trading tutorial status is LAUNCH. The init block starts one
 * collector per source in viewModelScope, and each one writes its fields through update on the
 * shared state. Completed challenges are tracked as two counters: dealsCount for daily challenges
 * and offset for the general challenges state. completedChallengesCount is set to their sum
 * whichever counter changes.
 */
package app.selvovo.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.tournament.TutorialType
import app.challenge.DailyChallengesInteractor
import logging.LogHolder
import app.functions.GetTutorialStatusUseCase
import app.functions.SliderStateLambda
import app.deals2.FeedsFlowProvider
import app.event.StatePair
import app.selvovo.game.UserInfo
import app.selvovo.game.TutorialStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import level.UserLevelInfo
import app.challenge2.ChallengeProgress
import app.coroutines.EmpireState
import app.coroutines.RewardsViewModel
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.trading.DealsService
import app.trading.FeedLoader
import app.tutorial.TutorialManager
import ui.BaseViewModel
import app.domain.usecase.ExperienceRepositoryWrapper
import app.domain.user.GetCurrentUserInfoUseCase
import kotlinx.coroutines.flow.FlowCollector

public final class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val getTutorialStatusUseCase: GetTutorialStatusUseCase,
    private val calculationService: CalculationViewModel,
    dealsService: DealsService,
    coinsService: CoinsService,
    expService: FeedLoader,
    getUserUseCase: GetCurrentUserInfoUseCase,
    observeUserEventUseCase: TutorialManager,
    observeDailyChallengeFeedUseCase: FeedsFlowProvider,
    private val getDailyChallengesStatusUseCase: DailyChallengesInteractor,
    generalChallengesService: RewardsViewModel,
    observeUserLevelInfoUseCase: ExperienceRepositoryWrapper,
) : BaseViewModel() {

    /**
     * Starts with zero balances and counts, and null level and deal count, until the collectors
     * deliver real values.
     */
    private val state: MutableStateFlow<HomeState> = MutableStateFlow(HomeState(
        balanceLoading = false,
        freeBalance = 0.0,
        currentBalance = 0.0,

        dealsCount = null,
        coins = 0L,
        exp = 0L,
        level = null,
        levelProgress = 0f,
        photoUrl = "",
        customization = emptyList<Any>(),
        completedChallengesCount = 0
    ))
    /**
     * This is the same flow instance as state, so readers see every update made below.
     */
    val uiState: MutableStateFlow<HomeState> = state
    /**
     * With CONFLATED, only the latest unread action is kept and send never suspends. receiveAsFlow
     * hands each action to a single collector.
     */
    private val eventChannel = Channel<HomeAction>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()
    private val screenEvents = Channel<HomeEvent>(Channel.CONFLATED).receiveAsFlow()

    /**
     * This holds the daily completed challenge count. It is set from the fetched list and then
     * moved up or down by the feed and event collectors.
     */
    private var dealsCount: Int = 0
    /**
     * This holds the last general challenge count seen, and starts at 0.
     */
    private var offset: Int = 0

    init {
        viewModelScope.launch {
            calculationService.isLoading.collect { loading -> state.update { it.copy(balanceLoading = loading) } }
        }
        viewModelScope.launch {
            calculationService.stats.collect { stats ->
                state.update { it.copy(freeBalance = stats.availableBalance, currentBalance = stats.liveBalance, dealsCount = stats.activeDealsCount) }
            }
        }

        viewModelScope.launch {
            // The status is watched for as long as viewModelScope lives, and every LAUNCH value
            // sends another OPEN_TUTORIAL action.
            getTutorialStatusUseCase.observe(TutorialType.Trading).onEach { status: TutorialStatus ->
                if (status == TutorialStatus.LAUNCH) {
                    eventChannel.send(HomeAction.OPEN_TUTORIAL)
                }
            }.collect()
        }

        coinsService.balance.asStateFlow().onEach { coins -> state.update { it.copy(coins = coins.toLong()) } }.launchIn(viewModelScope)

        expService.observe().onEach { exp -> state.update { it.copy(exp = exp) } }.launchIn(viewModelScope)

        // The catch operator also covers exceptions thrown in onEach, and after it handles one,
        // the photo stops updating.
        getUserUseCase.observe().onEach { user: UserInfo ->
            state.update { it.copy(photoUrl = user.photoUrl) }
        }.catch(SliderStateLambda(3, 23, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit).launchIn(viewModelScope)

        viewModelScope.launch {
            val result = runCatching {
                getDailyChallengesStatusUseCase.getActiveItems()
            }
            result.onSuccess { status ->
                // daily challenges whose progress has reached the target
                var count = 0
                // Only exact equality counts as complete. For example, items at 5/5, 2/5 and 1/1
                // give a count of 2.
                status.items.forEach { item ->
                    if (item.user.amount == item.challenge.amount) {
                        count = count + 1
                    }
                }
                // This replaces any value that the feed or event collectors set earlier, rather
                // than adding to it.
                setDealsCount(count)
            }

            // On failure, the error is only logged and dealsCount keeps its current value.
            if (result.isFailure) {
                LogHolder.logger.k()
            }
        }

        observeUserEventUseCase.userRepository.asReadOnlyFlow().catch(SliderStateLambda(3, 24, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit).onEach { change ->
            if (change == StatePair.first) {
                // Each StatePair.first emission lowers the daily count by one.
                setDealsCount(dealsCount - 1)
            }
        }.launchIn(viewModelScope)

        observeDailyChallengeFeedUseCase.feedsRepository.feedFlow().onEach { challenge: ChallengeProgress ->
            // debug log of the received challenge
            challenge.toString()
            LogHolder.logger.g(arrayOf<Any>())

            if (challenge.isComplete) {
                // Each completed challenge from the feed raises the daily count by one.
                setDealsCount(dealsCount + 1)
            }
        }.launchIn(viewModelScope)

        generalChallengesService.state.asStateFlow().onEach { empire: EmpireState ->
            val count = empire.count
            // Repeated equal counts are skipped. For example, with offset 0, dealsCount 2 and
            // count 3, completedChallengesCount becomes 5.
            if (offset != count) {
                offset = count
                state.update { it.copy(completedChallengesCount = count + dealsCount) }
            }
        }.launchIn(viewModelScope)

        // One emission supplies both the level and its progress, so they change together in a
        // single update.
        observeUserLevelInfoUseCase.experienceRepository.P().onEach { levelInfo: UserLevelInfo ->
            state.update { it.copy(level = levelInfo.currentLevel, levelProgress = levelInfo.progress) }
        }.catch(SliderStateLambda(3, 25, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit).launchIn(viewModelScope)
    }

    // the shown count is the sum of the daily and the general completed challenges
    private fun setDealsCount(count: Int) {
        // Does nothing when the count is unchanged. For example, with offset 3, calling
        // setDealsCount(2) from 0 sets completedChallengesCount to 5.
        if (this.dealsCount != count) {
            this.dealsCount = count
            this.state.update { it.copy(completedChallengesCount = count + offset) }
        }
    }
}
