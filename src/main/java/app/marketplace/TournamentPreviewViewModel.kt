/*
 * Holds the tournament preview state and turns screen actions into state changes, one-off events
 * and tournament entry. At creation it subscribes to the user and refreshes the tournament. It
 * also keeps config set to the latest tournament from the repository and marks loading false on
 * each emission. Entry goes through enterOrRequestReward: premium users enter directly, others get
 * a SHOW_REWARD_AD event, and the rewardStarted flag keeps these paths from calling enter more
 * than once.
 */
package app.marketplace

import androidx.lifecycle.viewModelScope
import app.selvovo.game.Tournament
import app.marketplace.TournamentPreviewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.LogHolder
import ui.StateViewModel

@HiltViewModel
class TournamentPreviewViewModel @Inject constructor(
    val deps: TournamentPreviewDependencies
) : StateViewModel<TournamentState>(
    initialState = TournamentState(false, false, true, false, null, false, -1L, null)
) {

    /**
     * Latest tournament, null until the first emission; the countdown reads its prize size.
     */
    var config: Tournament? = null

    init {
        initOrRestore()
        deps.tournamentRepository.observeTournament()
            .onEach { tournament ->
                config = tournament
                updateState { it.copy(loading = false) }
            }
            .launchIn(viewModelScope)
    }

    // Subscribes to the user's data and refreshes the tournament; also called each time the screen resumes
    fun initOrRestore() {
        // Each value the user flow emits is stored as hasPremiumAccess, which enterOrRequestReward
        // checks.
        deps.userRepository.user
            .onEach { user -> updateState { it.copy(hasPremiumAccess = user) } }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            deps.tournamentRepository.refresh()
        }
    }

    fun handleAction(action: MarketAction) {
        when (action) {
            MarketAction.PARTICIPATE -> {
                // Participants are sent to deals instead of entering again.
                if (publicState.value.isParticipant) {
                    sendEvent(MarketEvent.OPEN_DEALS)
                } else {
                    enterOrRequestReward()
                }
            }

            // Zero time left keeps the fragment from starting another countdown, since it needs a
            // positive value.
            MarketAction.TIMER_FINISHED -> updateState { it.copy(timeLeft = 0L) }
            MarketAction.REWARD_EARNED -> {
                // Nothing in this class resets rewardStarted, so after the first reward or premium
                // entry, later ones are ignored.
                if (rewardStarted) return
                rewardStarted = true
                processRewardEarned()
            }
            MarketAction.ENTER -> enterOrRequestReward()
        }
    }

    var rewardStarted = false

    fun enterOrRequestReward() {
        LogHolder.tree.t()
        if (publicState.value.hasPremiumAccess) {
            if (rewardStarted) return
            rewardStarted = true
            processRewardEarned()
        } else {
            // The fragment shows the ad only while it is resumed.
            sendEvent(MarketEvent.SHOW_REWARD_AD)
        }
    }

    private fun processRewardEarned() {
        viewModelScope.launch {
            deps.tournamentRepository.enter()
        }
    }
}
