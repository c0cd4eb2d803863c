package app.dailychallenge

import androidx.compose.foundation.lazy.layout.y0_2
import androidx.lifecycle.viewModelScope
import app.challenge.ChallengeKind
import app.challenge.DailyChallengeItem
import app.challenges.ChestAction
import app.challenges.ChestViewModel
import app.challenges.DailyChallengesRepository
import app.selvovo.com.presentation.marketplace.models.Chest
import app.experience.ExperienceRepository
import app.flow.FeatureGate
import app.marketplace.rewards.FlowHolder
import app.marketplace.set.ChestTier
import ui.StateViewModel
import logging.LogHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DailyChallengesViewModel(private val deps: y0_2) :
    StateViewModel<ChallengeState>(ChallengeState(false, false, setOf(30, 70, 100), 0, 0, emptyList())) {

    /**
     * Last list seen, kept so a claim event can find its challenge's exp.
     */
    private var challenges = emptyList<DailyChallengeItem>()

    init {
        (deps.d as DailyChallengesRepository).stateFlow
            .onEach { state ->
                challenges = state.dailyChallenges?.items ?: emptyList()
                updateState {
                    // Items the converter maps to null are dropped from the shown list.
                    copy(items = challenges.mapNotNull { item ->
                        ConvertRewardsToSetItemsUseCase(item)
                    })
                }
            }
            .launchIn(viewModelScope)

        (deps.d as DailyChallengesRepository).eventFlow
            .onEach { event ->
                when (event) {
                    is ChestAction.ListAction -> {
                        // Any index other than 1 to 3 falls back to Tier1.
                        val target = when (event.index) {
                            1 -> ChestTier.Tier1
                            2 -> ChestTier.Tier2
                            3 -> ChestTier.Tier3
                            else -> ChestTier.Tier1
                        }
                        val items =
                            app.marketplace.rewards.RewardMapper.toPrizes(event.items)

                        val chest = Chest(tier = target, items = items)

                        // Counts one opened chest toward OpenChest challenges before the chest
                        // screen event goes out.
                        LogHolder.logger.g()
                        (deps.d as DailyChallengesRepository).addToDomain(ChallengeKind.OpenChest, 1L)
                        sendEvent(ChestOpenedAction(chest))
                        // Holding this collector for 500 ms spaces out chest events that arrive
                        // back to back.
                        delay(500)
                    }

                    is ChestViewModel.ClaimAction -> {
                        sendEvent(MoneyAction.Claimed)
                        // Ids are matched as strings; with no match the experience refresh is
                        // skipped but the claim still shows.
                        val challenge =
                            challenges.firstOrNull { it.challenge.id.toString() == event.challengeId }?.challenge
                        if (challenge != null) {
                            (deps.c as ExperienceRepository).requestRefresh(challenge.exp)
                        }
                        sendEvent(
                            MoneyHighlightAction(
                                moneyType = event.bonusType,
                                bonusSection = true,
                            )
                        )
                        // Runs apart so the feature check does not hold up the event flow; a
                        // failure is swallowed and no prompt is sent.
                        viewModelScope.launch {
                            runCatching {
                                (deps.f as FeatureGate).loadCachedValue()
                            }.onSuccess { reqEnabled ->
                                if (reqEnabled) {
                                    sendEvent(MoneyAction.Prompt)
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        (deps.e as FlowHolder).keysState
            .onEach { value ->
                updateState {
                    copy(
                        keyViewState = with(value) {
                            keyRewardViewState(
                                userKeys = collect,
                                availableForChestKeys = availableForChest,
                                requiredKey = requiredKeys,
                                stages = stages
                            )
                        }
                    )
                }
            }
            .launchIn(viewModelScope)
        (deps.d as DailyChallengesRepository).loadInitialData()
    }

    fun dispatch(action: ChallengeEvent) {
        when (action) {
            is ItemClaimedEvent -> {
                val item = action.item
                // A cooldown of exactly zero counts as ready.
                if (!item.isCompleted && item.cooldownSeconds <= 0) {
                    sendEvent(ItemOpenedAction(item))
                }
            }

            AppData.TakeChest -> {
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
                // Selection passes the personal challenge id, not the challenge id.
                sendEvent(UserIdAction(action.item.personalChallengeId))
            }
        }
    }
}
