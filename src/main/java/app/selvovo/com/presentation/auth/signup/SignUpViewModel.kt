/*
 * Keeps sign-up screen state, starting not loading, and a conflated event channel that keeps only
 * the latest unreceived event, so sends never suspend and older events are dropped.
 */
package app.selvovo.com.presentation.auth.signup

import auth.SignInUseCase
import base.BaseViewModel
import base.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import registration.ApplyRegistrationRewardUseCase
import signup.SignUpState
import tournament.TournamentService

class SignUpViewModel(
    val signInSocNetworkUseCase: SignInUseCase,
    val applyRegistrationRewardUseCase: ApplyRegistrationRewardUseCase,
    val errorHandler: ErrorHandler,
    val tournamentService: TournamentService,
) : BaseViewModel() {
    val events = Channel<Any>(Channel.CONFLATED)

    val state = MutableStateFlow(SignUpState(loading = false))
}
