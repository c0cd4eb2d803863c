/*
 * Holds sign-in screen state, starting with loading false and two nulls, plus a buffered event
 * channel.
 */
package app.selvovo.com.presentation.auth.signIn

import auth.SignInUseCase
import base.BaseViewModel
import base.ErrorHandler
import challenges.GeneralChallengesService
import deals.DealsService
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import registration.ApplyRegistrationRewardUseCase
import signin.SignInState
import tournament.TournamentService

class SignInViewModel(
    val signInSocNetworkUseCase: SignInUseCase,
    val applyRegistrationRewardUseCase: ApplyRegistrationRewardUseCase,
    val signInEmailUseCase: SignInUseCase,
    val errorHandler: ErrorHandler,
    val tournamentService: TournamentService,
    dealsService: DealsService,
    val generalChallengesService: GeneralChallengesService,
) : BaseViewModel() {
    val uiState = MutableStateFlow(SignInState(false, null, null))

    /**
     * Same object as uiState, so an update through either name is seen through both.
     */
    val currentState = uiState

    val events = Channel<Any>(Channel.BUFFERED)

    /**
     * receiveAsFlow lets several collectors share the channel, but each event reaches only one of
     * them.
     */
    val eventFlow = events.receiveAsFlow()
}
