/*
 * Shows the general challenges list by asking deps.generalChallenges to load in init and mapping
 * every emitted GeneralTask into a GeneralChallengeItem for state. Claims go through
 * deps.generalChallenges.claim, guarded by the loading field so only one claim runs at a time.
 * Link taps are resolved with DeepLinks.resolve into a navigation screen action. isLoading in
 * state is only ever written false here, and the loading field is separate from it.
 */
package app.selvovo.com.presentation.home.dailychallenges.general

import app.analytics2.AnalyticsReporter as Analytics
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import di.DailyChallengesDeps
import generalchallenges.GeneralChallengeItem
import generalchallenges.GeneralChallengesAction
import generalchallenges.GeneralChallengesState
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import links.DeepLinks
import tasks.GeneralTask
import tasks.TaskKind
import tasks.TaskStatus
import tracking.AnalyticsEvent

class GeneralChallengesViewModel(val deps: DailyChallengesDeps) : BaseViewModel<GeneralChallengesState>(
    GeneralChallengesState(
        isLoading = false,
        items = emptyList()
    )
) {
    /**
     * Claim-in-flight guard: set before the claim coroutine starts and reset in finally once claim
     * returns or throws.
     */
    var loading = false
    init {
        deps.generalChallenges.load()

        deps.generalChallenges.items.asStateFlow()
            .onEach { items ->
                updateState { state ->
                    state.copy(
                        items = items.map {
                            it.toUiModel()
                        },
                        isLoading = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun handleAction(action: GeneralChallengesAction) {
        when (action) {
            is GeneralChallengesAction.ClaimTapped -> if (!loading) {
                val task = action.task
                // Blank ids are skipped without logging or setting loading.
                if (!task.id.isBlank()) {
                    Analytics.log(AnalyticsEvent.GeneralClaimTapped)
                    loading = true
                    viewModelScope.launch {
                        try {
                            deps.generalChallenges.claim(task.id)
                        } finally {
                            loading = false
                        }
                    }
                }
            }

            is GeneralChallengesAction.LinkTapped -> {
                val destination = DeepLinks.resolve(action.task.link)
                // Links that DeepLinks.resolve cannot map are dropped with no feedback.
                if (destination != null) {
                    val screenContract = GeneralChallengesAction.ScreenContract.Navigate(destination)
                    postAction(screenContract)
                }
            }
        }
    }

    fun GeneralTask.toUiModel(): GeneralChallengeItem {
        // DailyReferralTask times are divided by 86400 and truncated, treating them as seconds and
        // giving whole days, e.g. timeLeft 200000 gives 2; other kinds keep the raw value.
        val timeLabelLeft = when (this.kind) {
            TaskKind.DailyReferralTask -> {
                Pair(
                    (timeLeft / 86400).toInt(),
                    (totalTimeLeft / 86400).toInt()
                )
            }
            else -> {
                Pair(
                    timeLeft.toInt(),
                    totalTimeLeft.toInt()
                )
            }
        }
        // enabled for every kind except the ones at ordinals 0, 13 and 21
        val ordinal = kind.ordinal
        // The check depends on the declaration order of TaskKind, so reordering its constants
        // changes which kinds get a disabled button.
        val buttonEnabled = ordinal != 0 && ordinal != 13 && (ordinal == 18 || ordinal != 21)
        return GeneralChallengeItem(
            id = id,
            kind = kind,
            title = challengeName,
            info = challengeDescription,
            subtitle = subtitle,
            amount = tokenRewardAmount.toInt(),
            tokenType = tokenRewardType,
            timeLabelLeft = timeLabelLeft,
            tokensProgress = completedDone,
            completed = status == TaskStatus.COMPLETED,
            buttonEnabled = buttonEnabled,
            link = link
        )
    }
}
