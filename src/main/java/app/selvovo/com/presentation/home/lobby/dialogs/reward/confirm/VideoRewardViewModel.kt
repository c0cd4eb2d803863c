/*
 * Runs the video reward dialog. On creation it loads the reward amount for the domain passed in
 * the arguments. Close forwards a close event. Watch marks the state as loading and takes the
 * reward with the same domain and the optional main screen name.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import base.StateViewModel
import deps.VideoRewardDeps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import videoreward.VideoRewardAction
import videoreward.VideoRewardActions
import videoreward.VideoRewardEvent
import videoreward.VideoRewardState

class VideoRewardViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: VideoRewardDeps
) : StateViewModel<VideoRewardState>(
    initialUiState = VideoRewardState(false, null, 0)
) {

    companion object

    /**
     * A missing domain argument makes checkNotNull throw IllegalStateException, so the view model
     * cannot be built without it.
     */
    private val domain = checkNotNull(savedStateHandle.get<Domain>("domain"))

    /**
     * May be null; it is passed to takeVideoReward unchanged.
     */
    private val mainScreen = savedStateHandle.get<String>("main_screen")

    init {
        viewModelScope.launch {
            val amount = deps.getRewardAmount(domain)
            updateState { it.copy(amount = amount) }
        }
    }

    fun handleAction(action: VideoRewardAction) {
        when (action) {
            VideoRewardActions.close -> {
                sendEvent(
                    VideoRewardEvent.close
                )
            }

            VideoRewardActions.watch -> {
                updateState { it.copy(isLoading = true) }

                // Runs in the dependency's scope so the reward is taken even if the dialog closes.
                (deps.scope as CoroutineScope).launch {
                    deps.takeVideoReward(domain, mainScreen)
                }
            }
        }
    }
}
