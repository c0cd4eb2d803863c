/*
 * Holds email sign-up screen state, starting with loading false and four nulls, and a conflated
 * event channel read through eventFlow.
 */
package app.selvovo.com.presentation.auth.signup.email

import base.BaseViewModel
import base.ErrorHandler
import container.ServiceContainer
import emailauth.SignUpEmailUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import registration.ApplyRegistrationRewardUseCase
import signupemail.SignUpEmailState
import tournament.TournamentService

class SignUpEmailViewModel(
    val signUpEmailUseCase: SignUpEmailUseCase,
    val applyRegistrationRewardUseCase: ApplyRegistrationRewardUseCase,
    val signInGuestUseCase: ServiceContainer,
    val errorHandler: ErrorHandler,
    val tournamentService: TournamentService,
) : BaseViewModel() {
    val events = Channel<Any>(Channel.CONFLATED)

    /**
     * An event sent before the previous one is received replaces it, and each event reaches only
     * one collector.
     */
    val eventFlow = events.receiveAsFlow()

    val state = MutableStateFlow(SignUpEmailState(false, null, null, null, null))
    /**
     * The same MutableStateFlow as state, not a copy.
     */
    val uiState = state
}
