package app.selvovo.com.presentation.home.dailychallenges.daily.replace

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart3.ChallengeState
import challenges.DailyChallengesRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The replace dialog's view model (the dialog's own was lost; app.chart3.TradeViewModel, the name it imported, is another
 * version's, over the other daily challenges service): replaces the challenge of the dialog's argument "id" through the
 * daily challenges' repository, for coins or, free, after a rewarded video. Its state is this version's replace state
 * (app.chart3.ChallengeState), loading while a replace runs; the server names no cooldown or price, so both stay 0.
 */
class DailyChallengesReplaceDialogViewModel(handle: SavedStateHandle, private val repository: DailyChallengesRepository) :
    ViewModel() {
    private val id: String = checkNotNull(handle["id"])

    private val mutableState = MutableStateFlow(ChallengeState(false, 0L, 0L))
    val state: StateFlow<ChallengeState> = mutableState.asStateFlow()

    private val done = Channel<Unit>(Channel.CONFLATED)

    /** Once the challenge is replaced (the dialog then closes). */
    val replaced: Flow<Unit> = done.receiveAsFlow()

    /** One replace at a time, as TradeViewModel's pending request; a failed one leaves the dialog open. */
    fun replace(free: Boolean) {
        if (mutableState.value.loading) return
        mutableState.value = ChallengeState(true, 0L, 0L)
        viewModelScope.launch {
            val result = runCatching { repository.replace(id, free) }
            mutableState.value = ChallengeState(false, 0L, 0L)
            if (result.isSuccess) done.send(Unit)
        }
    }
}
