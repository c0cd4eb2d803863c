/*
 * Turns the daily challenges repository's state and events into screen state and one-off UI
 * events. In init it collects three flows in viewModelScope. Repository state updates the cached
 * items and the mapped challenge list, and repository events handle opened chests and claimed
 * rewards. A shared event bus highlights the balance. It then asks the repository to refresh, and
 * dispatch maps user actions to repository calls or UI events.
 */
package app.dailychallenge

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.viewModelScope
import app.challenge.ShopChestOpened
import app.challenge.Item as DailyChallengeItem
import app.challenges.ListAction
import app.challenges.ClaimAction
import challenges.DailyChallengesRepository
import app.selvovo.com.presentation.marketplace.models.Chest
import app.trading.FeedLoader as ExperienceRepository
import app.flow.FeatureGate
import app.marketplace.rewards.FlowHolder
import app.marketplace.rewards.MoneyTotal
import app.selvovo.com.domain.models.MoneyType
import marketplace.ChestType as ChestTier
import progress.ChallengeProgress
import ui.StateViewModel
import logging.LogHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DailyChallengesViewModel(private val deps: AppDataCoordinator) :
    StateViewModel<ChallengeState>(ChallengeState(false, false, setOf(30, 70, 100), 0, 0, emptyList())) {

    /**
     * The last items from repository state, kept so a ClaimAction can look up the claimed
     * challenge; empty until the first state arrives or while status is null.
     */
    private var challenges = emptyList<DailyChallengeItem>()

    init {
        (deps.d as DailyChallengesRepository).stateFlow
            .onEach { state ->
                challenges = state.status?.items ?: emptyList()
                updateState {
                    // Items that ConvertRewardsToSetItemsUseCase maps to null are left out of the
                    // shown list.
                    it.copy(challenges = challenges.mapNotNull { item ->
                        ConvertRewardsToSetItemsUseCase(item)
                    })
                }
            }
            .launchIn(viewModelScope)

        (deps.d as DailyChallengesRepository).eventFlow
            .onEach { event ->
                when (event) {
                    is ListAction -> {
                        // Indexes 1 to 3 pick the matching tier, and any other index falls back to
                        // Tier1; e.g. 0 or 4 both give Tier1.
                        val target = when (event.index) {
                            1 -> ChestTier.Tier1
                            2 -> ChestTier.Tier2
                            3 -> ChestTier.Tier3
                            else -> ChestTier.Tier1
                        }
                        // The chest's prizes as the answer carries them (the reward mapper RewardMapper reads
                        // another version's reward types and stays out).
                        val items = ArrayList(event.items)

                        val chest = Chest(type = target, prizes = items)

                        // Opening a chest also adds one step of ShopChestOpened progress before
                        // the chest event is sent.
                        LogHolder.logger.g()
                        (deps.d as DailyChallengesRepository).addProgress(ChallengeProgress(ShopChestOpened, 1L))
                        sendEvent(ChestOpenedAction(chest))
                        // Suspends this collector for 500 ms, so the next repository event is
                        // handled only after the pause.
                        delay(500)
                    }

                    is ClaimAction -> {
                        sendEvent(MoneyAction.second)
                        // Matches by id as a string; an unknown id skips the experience refresh
                        // but still sends the money highlight.
                        val challenge =
                            challenges.firstOrNull { it.challenge.id.toString() == event.id }?.challenge
                        if (challenge != null) {
                            (deps.c as ExperienceRepository).requestRefresh(challenge.exp)
                        }
                        sendEvent(
                            MoneyHighlightAction(
                                type = event.bonusType,
                                animate = true,
                            )
                        )
                        // The gate check runs in its own coroutine so the event collector is not
                        // held up; if load throws, the error is dropped and MoneyAction.first is
                        // not sent.
                        viewModelScope.launch {
                            runCatching {
                                (deps.f as FeatureGate).load()
                            }.onSuccess { reqEnabled ->
                                if (reqEnabled) {
                                    sendEvent(MoneyAction.first)
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        (deps.e as FlowHolder).events
            .onEach { value ->
                // A reward taken elsewhere (the bus's MoneyTotal) highlights the balance.
                if (value is MoneyTotal) {
                    sendEvent(MoneyHighlightAction(MoneyType.Money, false))
                }
            }
            .launchIn(viewModelScope)
        // Initial load, whose results arrive through the state flow that is already being
        // collected above.
        viewModelScope.launch { (deps.d as DailyChallengesRepository).refresh() }
    }

    fun dispatch(action: ChallengeEvent) {
        when (action) {
            is ItemClaimedEvent -> {
                val item = action.item
                // Only items that are not completed and are off cooldown open; e.g.
                // cooldownSeconds 0 opens, 30 does not.
                if (!item.isCompleted && item.cooldownSeconds <= 0) {
                    sendEvent(ItemOpenedAction(item))
                }
            }

            TakeChest -> {
                (deps.d as DailyChallengesRepository).takeChest()
            }

            is ItemInfoEvent -> {
                (deps.d as DailyChallengesRepository).takeReward(
                    userId = action.item.personalChallengeId,
                    bonusType = action.item.bonusType,
                    bonus = action.item.bonus,
                    id = action.item.id,
                )
            }

            is ItemSelectedEvent -> {
                sendEvent(UserIdAction(action.item.personalChallengeId))
            }
        }
    }
}
