package challenges

import ads.AmountUpdate
import ads.StateUpdateCoroutine
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import counters.CountStateUpdate
import data.ExperienceCollector
import deals.DealStateUpdate
import app.event.ChangeAction
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import offers.OfferStateUpdate
import profile.ProfileStateUpdate
import render.MarketplaceDeps
import rewards.RewardGranted
import timber.log.Timber
import ui.StateViewModel

class MarketplaceViewModel(
    val deps: MarketplaceDeps
) : StateViewModel<HostChallengesState>(
    HostChallengesState(0.0, 0.0, 0, 0, null, 0.0f, "", emptyList(), 0, 0L)
) {

    private val isProcessing = AtomicBoolean(false)
    /**
     * These hold the last values written into the total, and each is compared first so a repeated
     * value pushes no new state.
     */
    var challengeCount = 0
    var coinCount = 0

    init {
        deps.calculationViewModel.stats.asStateFlow()
            .onEach { updateState(AmountUpdate(it, 8)) }
            .launchIn(viewModelScope)
        deps.flowHolder.flow
            .onEach { event ->
                if (event is RewardGranted) {
                    deps.calculationViewModel.scrollToRewardItem(event.amount)
                }
            }
            .launchIn(viewModelScope)

        deps.coinsService.refresh()
        deps.coinsService.spreadFlow.asStateFlow()
            .onEach(StateUpdateCoroutine(this, null, 8))
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // Any failure here is discarded without logging.
            runCatching { deps.presentTask.loadArbDepositChannels() }
        }
        deps.chestViewModel.stateFlow
            .onEach { state ->
                // Completed challenges whose end time has already passed
                val count = state.challenges?.items?.count { item ->
                    val remaining = item.progress.endDate.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() -
                            System.currentTimeMillis()
                    // Progress must equal the target exactly, and an end time equal to now already
                    // counts.
                    item.progress.value == item.challenge.target && remaining <= 0L
                } ?: 0
                updateState(CountStateUpdate(count, 7))
            }
            .launchIn(viewModelScope)
        deps.rewardsViewModel.state.asStateFlow()
            .onEach {
                Timber.d(it.coinCount.toString())
                updateState(OfferStateUpdate(it, 8))
            }
            .launchIn(viewModelScope)
        deps.userService.observeUser()
            .onEach { updateState(ProfileStateUpdate(it, 3)) }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            runCatching {
                deps.dailyChallengesInteractor.getActiveItems()
            }.onSuccess { response ->
                val count = response.items.count { it.progress.value == it.challenge.target }
                // The new total becomes this count plus coinCount (kind 1).
                if (challengeCount != count) {
                    challengeCount = count
                    updateState(CounterUpdate(count, this@MarketplaceViewModel, 1))
                }
            }.onFailure { e -> Timber.e(e) }
        }
        deps.tutorialManager.userRepository.changes()
            .catch { Timber.e(it) }
            .onEach {
                if (it == ChangeAction.MARKET_ACCESS) {
                    // Each MARKET_ACCESS event lowers the count by one, with no floor at zero.
                    val newCount = challengeCount - 1
                    if (this.challengeCount != newCount) {
                        this.challengeCount = newCount
                        updateState(CounterUpdate(newCount, this, 1))
                    }
                }
            }
            .launchIn(viewModelScope)
        deps.feedsFlowProvider.feedsRepository.observeFeeds()
            .onEach { feeds ->
                Timber.d(feeds.toString())
                if (feeds.isComplete()) {
                    // Every complete feeds emission raises the count again, so repeated emissions
                    // keep adding one.
                    val newCount = challengeCount + 1
                    if (this.challengeCount != newCount) {
                        this.challengeCount = newCount
                        updateState(CounterUpdate(newCount, this, 1))
                    }
                }
            }
            .launchIn(viewModelScope)
        // This second collector of the same flow feeds coinCount into the total with kind 0.
        deps.rewardsViewModel.state.asStateFlow()
            .onEach { state ->
                val count = state.coinCount
                if (this.coinCount != count) {
                    this.coinCount = count
                    updateState(CounterUpdate(count, this, 0))
                }
            }
            .launchIn(viewModelScope)
        deps.experienceRepository.observeExperience()
            .onEach(ExperienceCollector(this, null, 5))
            .launchIn(viewModelScope)
        deps.taskDispatcher.repository.observeTasks()
            .onEach { updateState(DealStateUpdate(it, 2)) }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    fun onAction(action: ChallengeActionType) {
        when (action) {
            // Any action other than NEXT or PREVIOUS throws.
            ChallengeAction.NEXT -> sendEvent(MarketplaceSectionHolder(MarketplaceSection.Coins))
            ChallengeAction.PREVIOUS -> sendEvent(MarketplaceSectionHolder(MarketplaceSection.Money))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
