/*
 * Holds the sign-up e-mail screen's one-off events and its screen state, next to the injected use
 * cases and error handler.
 */
package app.ui.signup

import rewards.RewardCoordinator as AsyncPriceSource
import app.deals2.DealSyncTask
import app.domain.usecase.TournamentViewModel
import ui.ErrorHandler
import app.rpc.SignInController as SignInGuestUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ui.BaseViewModel

class SignUpEmailViewModel(
    val signUpEmailUseCase: AsyncPriceSource,
    val applyRegistrationRewardUseCase: DealSyncTask,
    val signInGuestUseCase: SignInGuestUseCase,
    val errorHandler: ErrorHandler,
    val tournamentService: TournamentViewModel
) : BaseViewModel() {

    /**
     * CONFLATED means a send never suspends, and a newer event replaces one not yet collected.
     */
    val eventChannel: Channel<Any> = Channel(Channel.CONFLATED)

    /**
     * receiveAsFlow hands each event to a single collector, so with several collectors an event
     * reaches only one of them.
     */
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    val mutableState: MutableStateFlow<SignUpEmailState> =
        MutableStateFlow(SignUpEmailState(false, null, null, null, null))

    /**
     * The same flow exposed read-only, so only code holding mutableState can change it.
     */
    val state: StateFlow<SignUpEmailState> = mutableState
}
