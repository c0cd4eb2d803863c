/*
 * Holds the challenge list for ChallengesFragment and handles its item actions. On creation it
 * loads the rewards source and turns each list that source emits into UI models. A challenge click
 * claims the reward, adds coin rewards to the balance and emits a balance event. After a pause it
 * swaps in the claimed item and emits a Success or Failure status from a feature gate. Go clicks
 * turn the item's deeplink into a navigation event, and one flag allows a single claim in flight.
 */
package app.challenges2

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import analytics.events.GeneralChallengeEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.StateViewModel
import app.challenge.EventType
import app.challenge.GeneralChallengeItem
import app.challenge.UserStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import holders.DependencyHolder
import app.coroutines.RewardsViewModel
import app.trading.CoinsService
import app.flow.FeatureGate
import ui.ErrorHandler
import kotlinx.coroutines.flow.map
import app.deeplink.IntentDeepLinks as DeepLinkRouter

/**
 * Seconds per day (24 × 60 × 60), used to turn second counts into whole days.
 */
private const val SECONDS_IN_DAY = 86400

@HiltViewModel
class ChallengesViewModel @Inject constructor(
    private val deps: DependencyHolder,
) : StateViewModel<State>(
    State(items = emptyList())
) {

    /**
     * Set while a claim is running; further challenge clicks are ignored until it succeeds or
     * fails.
     */
    private var isSubmitting: Boolean = false

    init {
        // The source is cast to RewardsViewModel; each list it emits replaces the whole item list,
        // collected for the view model's lifetime.
        val repository = deps.source as RewardsViewModel
        repository.load()
        repository.state.map { it.items }
            .onEach { challenges ->
                updateState { it.copy(items = challenges.map { item -> item.toUiModel() }) }
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: ChartAnnotation) {
        when (action) {
            is ChallengeClicked -> {
                val item = action.item
                // Blank ids are dropped before anything is logged or claimed.
                if (isSubmitting || item.id.isBlank()) return

                Analytics.log(GeneralChallengeEvent.GENERAL_CHALLENGE)

                // Set before launching, so a second click that arrives before the coroutine runs
                // is still rejected.
                isSubmitting = true
                viewModelScope.launch {
                    val currencyType = item.bonusType
                    val coins = item.bonus.toDouble()
                    // The same Double bonus goes to the claim and, for coin rewards only, to the
                    // local balance update.
                    runCatching {
                        (deps.source as RewardsViewModel).claimReward(coins, currencyType, item.id)
                    }
                        .onSuccess { claimed ->
                            if (currencyType == MoneyType.Coins) {
                                (deps.service as CoinsService).updateBalance(coins)
                            }

                            sendEvent(BonusTypeSelected(currencyType))
                            // The claimed item is swapped in 700 ms after the balance event, so
                            // the list changes after the transition has started.
                            delay(700L)

                            // Only the entry with the matching id is replaced by the claimed item;
                            // the rest keep their current models.
                            val items = publicState.value.items.map {
                                if ((it as GeneralChallenge).id == item.id) claimed.toUiModel() else it
                            }
                            updateState { it.copy(items = items) }
                            isSubmitting = false

                            val success = (deps.provider as FeatureGate).load()
                            sendEvent(if (success) ChallengeStatus.Success else ChallengeStatus.Failure)
                        }
                        .onFailure {
                            (deps.source as RewardsViewModel).initialized = false
                            (deps.handler as ErrorHandler).logError(null, it)
                            // The list is left unchanged and the flag cleared, so the user can tap
                            // again.
                            isSubmitting = false
                        }
                }
            }

            is ChallengeGoClicked -> {
                // A deeplink that parses to null sends no event.
                DeepLinkRouter.parse(action.item.deeplink)?.let {
                    sendEvent(NavigateTo(it))
                }
            }
        }
    }

    private fun GeneralChallengeItem.toUiModel(): GeneralChallenge {
        // Daily challenges count their progress in seconds and show it in days
        val progressPair = when (domain) {
            // Example: progress 172800 and max 604800 give 2 of 7; partial days are truncated, so
            // 100000 seconds shows 1.
            EventType.REGISTRATION_SINCE -> Pair(
                (progress / SECONDS_IN_DAY).toInt(),
                (progressMax / SECONDS_IN_DAY).toInt()
            )

            else -> Pair(progress.toInt(), progressMax.toInt())
        }
        // Challenge types at these positions show no progress
        val ordinal = (domain as EventType).ordinal
        // False only for ordinals 0, 13 and 21; ordinal 18 and every other value give true.
        val hasProgress = ordinal != 0 && ordinal != 13 && (ordinal == 18 || ordinal != 21)
        // The reward amount is truncated to Int, and the completed flag is true only for
        // UserStatus.COMPLETED.
        return GeneralChallenge(
            id,
            domain,
            icon,
            title,
            description,

            rewardAmount.toInt(),
            rewardType,
            progressPair,
            level,
            status == UserStatus.COMPLETED,
            hasProgress,
            deeplink
        )
    }
}
