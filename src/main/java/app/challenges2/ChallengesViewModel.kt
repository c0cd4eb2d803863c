package app.challenges2

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import analytics.events.GeneralChallengeEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.StateViewModel
import app.challenge.ChallengeType
import app.challenge.GeneralChallengeItem
import app.challenge.UserStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import app.analytics4.ViewModelDependencies
import app.deeplink.DeepLinkRouter

private const val SECONDS_IN_DAY = 86400

@HiltViewModel
class ChallengesViewModel @Inject constructor(
    private val deps: ViewModelDependencies,
) : StateViewModel<ChallengesState, ChallengesEvents>(
    ChallengesState(emptyList())
) {

    private var isSubmitting: Boolean = false

    init {
        val repository = deps.challengesRepository
        repository.preload()
        repository.challenges
            .onEach { challenges ->
                updateState { it.copy(items = challenges.map { item -> item.toUiModel() }) }
            }
            .launchIn(viewModelScope)
    }

    fun onAction(action: PortmoneRepository.PortmoneImpl.Action) {
        when (action) {
            is PortmoneRepository.PortmoneImpl.ChallengeClicked -> {
                val item = action.item
                // Only one claim runs at a time. Items with a blank id cannot be claimed.
                if (isSubmitting || item.id.isBlank()) return

                Analytics.log(GeneralChallengeEvent.GENERAL_CHALLENGE)

                // Set before launching, so a second click arriving before the coroutine starts is
                // still rejected.
                isSubmitting = true
                viewModelScope.launch {
                    val currencyType = item.rewardType
                    val coins = item.rewardAmount
                    runCatching {
                        deps.challengesRepository.claimReward(coins, item.rewardType, item.id)
                    }
                        .onSuccess { claimed ->
                            if (currencyType == MoneyType.Coins) {
                                // Only coin rewards change the local balance here. Other reward
                                // types rely on the reload below.
                                deps.coinsService.updateBalance(coins)
                            }

                            emit(ChallengesEvents.BonusTypeSelected(currencyType))
                            // The list waits 700 ms after the reward-type event before showing the
                            // claimed item.
                            delay(700L)

                            val items = state.value.items.map {
                                if (it.id == item.id) claimed.toUiModel() else it
                            }
                            updateState { it.copy(items = items) }
                            // Cleared only after the list holds the claimed item, so it cannot be
                            // claimed twice.
                            isSubmitting = false

                            val success = deps.appRepository.load()
                            emit(if (success) ChallengeStatus.Success else ChallengeStatus.Failure)
                        }
                        .onFailure {
                            // On failure the repository is reset and the flag cleared, so the user
                            // can retry.
                            deps.challengesRepository.reset()
                            deps.errorHandler.logError(null, it)
                            isSubmitting = false
                        }
                }
            }

            is PortmoneRepository.PortmoneImpl.ChallengeGoClicked -> {
                // A deeplink that does not parse causes no navigation.
                DeepLinkRouter.parse(action.item.deeplink)?.let {
                    emit(ChallengesEvents.NavigateTo(it))
                }
            }
        }
    }

    private fun GeneralChallengeItem.toUiModel(): GeneralChallenge {
        // Daily challenges count their progress in seconds and show it in days
        val progressPair = when (type) {
            // Partial days are dropped. For example, 129600 seconds shows as 1 day and 172800
            // seconds as 2.
            ChallengeType.DAILY -> Pair(
                (progress / SECONDS_IN_DAY).toInt(),
                (progressMax / SECONDS_IN_DAY).toInt()
            )

            else -> Pair(progress.toInt(), progressMax.toInt())
        }
        // Challenge types at these positions show no progress
        val ordinal = type.ordinal
        val hasProgress = ordinal != 0 && ordinal != 13 && (ordinal == 18 || ordinal != 21)
        return GeneralChallenge(
            id,
            type,
            icon,
            domain,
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
