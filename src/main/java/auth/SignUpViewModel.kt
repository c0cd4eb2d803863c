package auth

import ui.ErrorHandler
import ov.h_2
import app.flow3.q_2
import app.flow3.s1_2
import reward.ApplyRegistrationRewardUseCase
import app.shop.e_2
import signin.SignInUseCase
import tournament.TournamentService
import ui.BaseViewModel

class SignUpViewModel(
    private val signInSocNetworkUseCase: SignInUseCase,
    private val applyRegistrationRewardUseCase: ApplyRegistrationRewardUseCase,
    private val errorHandler: ErrorHandler,
    private val tournamentService: TournamentService
) : BaseViewModel() {

    val events: h_2<SignUpEvent> = e_2.a(-1, 6, null)
    /**
     * The state holds SignUpState(false) before any sign-up action has run.
     */
    val state: s1_2<SignUpState> = q_2.c(SignUpState(false))

}
