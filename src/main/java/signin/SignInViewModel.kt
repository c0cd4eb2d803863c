/*
 * Drives the sign-in screen. UI taps arrive through process, screen data lives in a StateFlow, and
 * one-off navigation or error messages travel through a buffered channel read as a flow. Both
 * sign-in paths share signIn, which toggles loading and runs the request. It then turns a failure
 * into a field error in state, a log entry or an error event.
 */
package signin

import app.coroutines.RewardsViewModel
import app.deals2.DealSyncTask
import app.domain.usecase.TournamentViewModel
import ui.ErrorHandler
import app.rpc.AppInitializer
import app.rpc.SignInController
import app.trading.DealsService
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.rpc.SocialTokens
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import io.grpc.StatusException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.StringKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ui.BaseViewModel

class SignInViewModel(
    private val signInSocNetworkUseCase: AppInitializer,
    private val applyRegistrationRewardUseCase: DealSyncTask,
    private val signInEmailUseCase: SignInController,
    private val errorHandler: ErrorHandler,
    private val tournamentService: TournamentViewModel,
    dealsService: DealsService,
    private val generalChallengesService: RewardsViewModel,
) : BaseViewModel() {
    private val _state = MutableStateFlow(
        SignInState(
            googleAuthData = null,
            vkAuthData = null,
            isLoading = false,
        ),
    )
    val state: StateFlow<SignInState> = _state

    /**
     * Buffered, so events sent before the screen collects are held; receiveAsFlow hands each event
     * to only one collector.
     */
    private val _events = Channel<SignInEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * SignInFragment's one entry: each named argument is one of its taps or results. Back pops the screen, the
     * Google button raises [SignInState.authByGoogle] until the screen reports it resolved, Google's token signs in
     * through AppInitializer, enter signs in with the email and password; field errors go under their field.
     */
    fun process(
        googleToken: String? = null, backEvent: View? = null, signInEvent: View? = null,
        authByGoogleEvent: Boolean = false, authByGoogleResolved: Boolean = false, resetPasswordEvent: View? = null,
        registrationEvent: View? = null, enterEvent: View? = null, login: String = "", password: String = "",
    ) {
        backEvent?.findNavController()?.popBackStack()
        // Both flags can come in one call; the resolved update runs second, so the flag ends
        // false.
        if (authByGoogleEvent) _state.update { it.copy(authByGoogle = true) }
        if (authByGoogleResolved) _state.update { it.copy(authByGoogle = false) }
        // trySend never suspends; if the buffer is full, the event is dropped.
        if (resetPasswordEvent != null) _events.trySend(SignInEvent.ShowResetPassword)
        if (registrationEvent != null) _events.trySend(SignInEvent.ShowRegistration)
        // These two checks are independent, so a call carrying both a token and an enter view
        // launches two sign-ins.
        if (googleToken != null) signIn { signInSocNetworkUseCase.initialize(SocialTokens(googleToken), true) }
        if (enterEvent != null) signIn { signInEmailUseCase.signInWithEmail(login, password) }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the request's
     * return value is ignored.
     */
    private fun signIn(request: suspend () -> Any) = viewModelScope.launch {
        // Field errors from the previous attempt are cleared as soon as a new attempt starts.
        _state.update { it.copy(isLoading = true, disableScreen = true, emailError = null, passwordError = null) }
        val result = runCatching { request() }
        // Loading ends before the error is examined, so the screen is re-enabled whatever the
        // outcome.
        _state.update { it.copy(isLoading = false, disableScreen = false) }
        // On success, ShowMain is sent and the coroutine ends; send suspends while the buffer is
        // full.
        val error = result.exceptionOrNull() ?: return@launch _events.send(SignInEvent.ShowMain)
        val text = { key: StringKeys -> errorHandler.localization.getStringByKey(key) }
        when {
            // Both password codes land under the password field, and each one picks its own string
            // key.
            error is DomainError && error.error in listOf(ErrorCode.EMPTY_PASSWORD, ErrorCode.WEAK_PASSWORD) ->
                _state.update { it.copy(passwordError = text(if (error.error == ErrorCode.EMPTY_PASSWORD) StringKeys.email_sign_error_empty_password else StringKeys.email_sign_error_weak_password)) }
            error is DomainError && error.error == ErrorCode.EMPTY_EMAIL -> _state.update { it.copy(emailError = text(StringKeys.email_sign_error_empty_email)) }
            error is DomainError && error.error == ErrorCode.INCORRECT_EMAIL -> _state.update { it.copy(emailError = text(StringKeys.email_sign_error_incorrect_email)) }
            // gRPC status errors are only logged; no field error or event reaches the screen.
            error is StatusException -> errorHandler.logError(null, error)
            else -> _events.send(SignInEvent.ShowError(error.message ?: error.toString()))
        }
    }
}
