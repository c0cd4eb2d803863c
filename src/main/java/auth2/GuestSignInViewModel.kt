/*
 * Drives the guest sign-in screen. It holds a two-flag state in a MutableStateFlow and a channel
 * of one-off events, and hands its coroutine work to ObserveStateSuspendLambda. On creation it
 * starts watching connectivity (kind 0). startGuestSignIn sets the first flag to true and keeps
 * isButtonEnabled, then launches the sign-in call (kind 1).
 */
package auth2

import androidx.lifecycle.viewModelScope
import app.coroutines.RewardsViewModel
import app.domain.usecase.TournamentViewModel
import app.rpc.SignInController as SignInGuestUseCase
import app.trading.DealsService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class GuestSignInViewModel(
    val signInGuestUseCase: SignInGuestUseCase,
    val emitAppEventUseCase: appusecases.EmitAppEventUseCase,
    val observeInternetConnectionUseCase: appusecases.ObserveInternetConnectionUseCase,
    dealsService: DealsService,
    val tournamentService: TournamentViewModel,
    val generalChallengesService: RewardsViewModel,
) : BaseViewModel() {

    val mutableState = MutableStateFlow(ActionType(false, true))
    /**
     * state refers to the same flow object as mutableState.
     */
    val state = mutableState

    val eventChannel = Channel<GuestSignInEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so events are not replayed or shared.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            ObserveStateSuspendLambda(0, this@GuestSignInViewModel)()
        }
    }

    fun startGuestSignIn() {
        // The update runs before the launch, so the first flag is already true when the sign-in
        // call begins.
        mutableState.update { ActionType(true, it.isButtonEnabled) }

        viewModelScope.launch {
            ObserveStateSuspendLambda(1, this@GuestSignInViewModel)()
        }
    }
}
