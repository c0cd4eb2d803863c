/*
 * Builds the challenges host screen's state by subscribing, at construction, to many service and
 * view model flows in viewModelScope and merging each emission into HostChallengesState through
 * updateState. Two mutable counters, challengeCount and coinCount, are shared by several
 * collectors, and completedChallengesCount is always rebuilt from both through CounterUpdate.
 * Collection lasts as long as viewModelScope. onAction turns user actions into section events.
 */
package challenges

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.event.StatePair
import app.marketplace.rewards.MoneyTotal
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import render.MarketplaceDeps
import timber.log.Timber
import ui.StateViewModel

class MarketplaceViewModel(
    val deps: MarketplaceDeps
) : StateViewModel<HostChallengesState>(
    HostChallengesState(0.0, 0.0, 0, 0, null, 0.0f, "", emptyList(), 0, 0L)
) {

    private val isProcessing = AtomicBoolean(false)
    /**
     * CounterUpdate reads these fields when it runs rather than copying them, so each collector
     * assigns its own field before calling updateState; otherwise the total would combine a stale
     * value.
     */
    var challengeCount = 0
    var coinCount = 0

    init {
        deps.calculationViewModel.stats.asStateFlow()
            .onEach { stats -> updateState { it.copy(balance = stats.availableBalance) } }
            .launchIn(viewModelScope)
        deps.flowHolder.events
            .onEach { event ->
                if (event is MoneyTotal) {
                    deps.calculationViewModel.reloadBalance()
                }
            }
            .launchIn(viewModelScope)

        deps.coinsService.refresh()
        deps.coinsService.balance.asStateFlow()
            .onEach { coins -> updateState { it.copy(coins = coins) } }
            .launchIn(viewModelScope)
        // Runs in its own coroutine with runCatching, so a failing refresh does not cancel the
        // collectors started around it.
        viewModelScope.launch {
            // Any failure here is logged.
            runCatching { deps.presentTask.refresh() }.onFailure { e -> Timber.e(e) }
        }
        deps.chestViewModel.stateFlow
            .onEach { state ->
                // Completed challenges whose end time has already passed
                val count = state.status?.items?.count { item ->
                    val remaining = item.user.completedAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() -
                            System.currentTimeMillis()
                    item.user.amount == item.challenge.amount && remaining <= 0L
                } ?: 0
                updateState { it.copy(countDaily = count) }
            }
            .launchIn(viewModelScope)
        // This state is collected twice: this collector only feeds countGeneral, while the one
        // further down also drives coinCount and the combined total.
        deps.rewardsViewModel.state.asStateFlow()
            .onEach {
                Timber.d(it.count.toString())
                updateState { s -> s.copy(countGeneral = it.count) }
            }
            .launchIn(viewModelScope)
        deps.userService.observeMarket()
            .onEach { user -> updateState { it.copy(photoUrl = user.info.photoUrl, customization = user.customization.filterIsInstance<MarketItem>()) } }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            runCatching {
                deps.dailyChallengesInteractor.getActiveItems()
            }.onSuccess { response ->
                val count = response.items.count { it.user.amount == it.challenge.amount }
                if (challengeCount != count) {
                    challengeCount = count
                    updateState(CounterUpdate(count, this@MarketplaceViewModel, 1))
                }
            }.onFailure { e -> Timber.e(e) }
        }
        deps.tutorialManager.userRepository.asReadOnlyFlow()
            .catch { Timber.e(it) }
            .onEach {
                if (it == StatePair.first) {
                    // Each StatePair.first event lowers the count by one, with no floor at zero.
                    val newCount = challengeCount - 1
                    if (this.challengeCount != newCount) {
                        this.challengeCount = newCount
                        updateState(CounterUpdate(newCount, this, 1))
                    }
                }
            }
            .launchIn(viewModelScope)
        deps.feedsFlowProvider.feedsRepository.feedFlow()
            .onEach { feeds ->
                Timber.d(feeds.toString())
                // Each complete feed emission adds one to challengeCount, so repeated complete
                // emissions keep raising it.
                if (feeds.isComplete) {
                    val newCount = challengeCount + 1
                    if (this.challengeCount != newCount) {
                        this.challengeCount = newCount
                        updateState(CounterUpdate(newCount, this, 1))
                    }
                }
            }
            .launchIn(viewModelScope)
        deps.rewardsViewModel.state.asStateFlow()
            .onEach { state ->
                val count = state.count
                // Kind 0 adds challengeCount to this value; for example, coinCount 4 with
                // challengeCount 3 stores 7 as completedChallengesCount.
                if (this.coinCount != count) {
                    this.coinCount = count
                    updateState(CounterUpdate(count, this, 0))
                }
            }
            .launchIn(viewModelScope)
        deps.experienceRepository.observe()
            .onEach { exp -> updateState { it.copy(exp = exp) } }
            .launchIn(viewModelScope)
        deps.taskDispatcher.experienceRepository.P()
            .onEach { info -> updateState { it.copy(level = info.currentLevel, levelProgress = info.progress) } }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    /**
     * NEXT opens the Coins section and PREVIOUS opens Money; any other action type throws, so new
     * action types need a branch here before they are sent.
     */
    fun onAction(action: ChallengeActionType) {
        when (action) {
            ChallengeAction.NEXT -> sendEvent(MarketplaceSectionHolder(MarketplaceSection.Coins))
            ChallengeAction.PREVIOUS -> sendEvent(MarketplaceSectionHolder(MarketplaceSection.Money))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
