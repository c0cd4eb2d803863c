/*
 * Builds the dashboard's single state by merging many independent streams into one
 * MutableStateFlow, and sends one-off messages through a channel. The init block starts every
 * collection in viewModelScope, so all of them run until the view model is cleared. Each stream
 * writes only its own fields through update, so emissions can arrive in any order. The challenge
 * count is the one value mixed from two sources: it is kept in indexOffset and currentIndex and
 * recomputed whenever either changes. The transaction load and the daily-challenge check are the
 * only work that runs just once.
 */
package app.adapter

import androidx.lifecycle.viewModelScope
import app.challenge.DailyChallengesInteractor
import app.coroutines.RewardsViewModel
import app.selvovo.game.GlobalDomain
import app.deals2.FeedsFlowProvider
import app.domain.usecase.ExperienceRepositoryWrapper
import app.domain.usecase.TaskDispatcher
import app.event.StatePair
import app.trading.CalculationViewModel
import app.trading.CoinsService
import app.tutorial.TutorialManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.StringKeys
import logging.LogHolder
import ui.BaseViewModel

/**
 * Parameters without val are only subscribed to in init and are not kept as fields.
 */
class DashboardViewModel(
    private val getTransactionsUseCase: TaskDispatcher,
    private val isPremiumUseCase: TutorialManager,
    private val calculationService: CalculationViewModel,
    generalChallengesService: RewardsViewModel,
    private val getDailyChallengesStatusUseCase: DailyChallengesInteractor,
    private val observeUserEventUseCase: TutorialManager,
    observeDailyChallengeFeedUseCase: FeedsFlowProvider,
    getUserUseCase: TaskDispatcher,
    coinsService: CoinsService,
    observeUserLevelInfoUseCase: ExperienceRepositoryWrapper
) : BaseViewModel() {

    /**
     * Starting values hold until each stream first emits; level stays null until level info
     * arrives, and limits is read once as the transaction limit.
     */
    private val mutableState = MutableStateFlow(
        DashboardState(
            loading = false,
            balanceLoading = false,
            coins = 0,
            balance = 0.0,
            profit = 0.0,
            invested = 0.0,
            available = 0.0,
            limits = 100,
            transactions = emptyList(),
            isPremium = false,
            level = null,
            levelProgress = 0.0f,
            photoUrl = "",
            customization = emptyList(),
            challengesCount = 0,
            exp = 0
        )
    )
    /**
     * This is the same flow the init collectors update; the transaction load also reads its limit
     * from it.
     */
    val state = mutableState

    /**
     * A rendezvous channel: each send suspends until a collector of events receives it.
     */
    private val eventChannel = Channel<DashboardMessage>()

    /**
     * Shown challenge count is indexOffset (the general challenges' count) + currentIndex (the
     * daily ones completed, less the user events).
     */
    private var indexOffset = 0
    private var currentIndex = 0

    /**
     * Each message is received once, by only one collector.
     */
    val events = eventChannel.receiveAsFlow()

    init {
        // 1. History (Transactions)
        viewModelScope.launch {
            // Set before the call so the screen shows loading; both outcomes below reset it.
            mutableState.update { it.copy(loading = true) }
            runCatching {
                withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher and passes limits, which is always 100 because no
                    // update here changes it.
                    getTransactionsUseCase.sortAndLimit(GlobalDomain(), state.value.limits)
                }
            }.onSuccess { transactions ->
                mutableState.update { it.copy(transactions = transactions, loading = false) }
            }.onFailure {
                // Clears the spinner on failure too, keeping the empty list, and logs the error.
                mutableState.update { it.copy(loading = false) }
                LogHolder.error(it)
            }
        }

        // 2. Balance & Stats
        viewModelScope.launch {
            // collect suspends for as long as the flow runs, so each stream needs its own launch;
            // a second collect in the same launch would never start.
            calculationService.isLoading.collect { loading ->
                mutableState.update { it.copy(balanceLoading = loading) }
            }
        }

        viewModelScope.launch {
            // Each stats emission overwrites all four money fields together; coins come from a
            // different service.
            calculationService.stats.collect { stats ->
                mutableState.update {
                    it.copy(
                        balance = stats.liveBalance,
                        profit = stats.profit,
                        invested = stats.invested,
                        available = stats.availableBalance
                    )
                }
            }
        }

        // 3. Premium Status
        viewModelScope.launch {
            isPremiumUseCase.observe().collect { isPremium ->
                mutableState.update { it.copy(isPremium = isPremium) }
            }
        }

        viewModelScope.launch {
            // Only events equal to StatePair.first matter; all others are ignored.
            observeUserEventUseCase.userRepository.asReadOnlyFlow().collect { event ->
                if (event == StatePair.first) {
                    // With offset 3 and index 2 the shown count drops from 5 to 4; the index can
                    // go below zero if these events outnumber completions.
                    setIndex(currentIndex - 1)
                }
            }
        }

        // 4. Coins
        coinsService.balance
            .onEach { coins -> mutableState.update { it.copy(coins = coins.toInt()) } }
            .launchIn(viewModelScope)

        // 5. Challenges
        generalChallengesService.state
            .onEach { resource ->
                resource.count.run {
                    // An unchanged count is skipped. The shown count is the general challenges' count
                    // plus the daily index (the first commit's UpdateStateCoroutine, case 2).
                    if (indexOffset != this) {
                        // Stored before the update so later setIndex calls add to the new offset;
                        // a count of 3 with index 2 shows 5.
                        indexOffset = this
                        mutableState.update { it.copy(challengesCount = currentIndex + this) }
                    }
                }
            }
            .launchIn(viewModelScope)

        // 6. Daily Challenges
        observeDailyChallengeFeedUseCase.feedsRepository.feedFlow()
            .onEach { progress ->
                // Each completed daily challenge moves the index on by one (UpdateStateCoroutine,
                // case 1).
                if (progress.isComplete) setIndex(currentIndex + 1)
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Runs once: only a successful result with no items posts the message, and a failure
            // shows nothing.
            runCatching { getDailyChallengesStatusUseCase.getActiveItems() }
                .onSuccess { data ->
                    if (data.items.isEmpty()) {
                        // showMessage sends from its own coroutine, so this one finishes without
                        // waiting for a collector.
                        showMessage(StringKeys.challenges, StringKeys.challengesNowAvailable)
                    }
                }
        }

        // 7. User Info & Photo
        getUserUseCase.observeMarket()
            .onEach { user ->
                mutableState.update {
                    // Photo and customization are replaced together from each user emission.
                    it.copy(
                        photoUrl = user.info.photoUrl,
                        customization = user.customization
                    )
                }
            }
            .catch { LogHolder.error(it) }
            .launchIn(viewModelScope)

        // An upstream error is logged and ends this collection, leaving the last level and
        // progress in place.
        observeUserLevelInfoUseCase.experienceRepository.P()
            .onEach { levelInfo ->
                mutableState.update {
                    it.copy(
                        level = levelInfo.currentLevel,
                        levelProgress = levelInfo.progress
                    )
                }
            }
            .catch { LogHolder.error(it) }
            .launchIn(viewModelScope)
    }

    // The shown challenge count is the offset plus the current index
    private fun setIndex(newIndex: Int) {
        // A repeat of the current index is skipped, so no state copy is made.
        if (currentIndex != newIndex) {
            currentIndex = newIndex
            mutableState.update {
                it.copy(
                    challengesCount = indexOffset + newIndex
                )
            }
        }
    }

    fun showMessage(title: StringKeys, text: StringKeys) {
        // Callers return at once while the send waits for a collector; a pending send is cancelled
        // along with viewModelScope.
        viewModelScope.launch { eventChannel.send(DashboardMessage(title, text)) }
    }
}
