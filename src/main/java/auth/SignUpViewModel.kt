/*
 * Turns sign-up screen clicks into navigation events and runs the Google sign-up, exposing a
 * loading flag through state.
 */
package auth

import ui.ErrorHandler
import androidx.lifecycle.viewModelScope
import app.deals2.DealSyncTask as ApplyRegistrationRewardUseCase
import app.domain.usecase.TournamentViewModel as TournamentService
import app.rpc.AppInitializer as SignInUseCase
import app.rpc.SocialTokens
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.BaseViewModel

class SignUpViewModel(
    private val signInSocNetworkUseCase: SignInUseCase,
    private val applyRegistrationRewardUseCase: ApplyRegistrationRewardUseCase,
    private val errorHandler: ErrorHandler,
    private val tournamentService: TournamentService
) : BaseViewModel() {

    /**
     * Conflated: only the newest unread event is kept, so trySend never waits and a newer click
     * replaces an unread one.
     */
    val events = Channel<SignUpAction>(Channel.CONFLATED)
    /**
     * The flag is true only while a Google sign-up is running.
     */
    val state = MutableStateFlow(SignUpState(false))

    /** The e-mail choice: the sign-in screen's e-mail form below makes the account. */
    fun onSignInWithEmailClick() = events.trySend(NavigationEvent.Primary)

    fun onSignInClick() = events.trySend(NavigationEvent.Secondary)

    fun onSignUpClick() = events.trySend(NavigationEvent.Fallback)

    /** Google's token signs the player up on the game server, who then takes the registration reward. */
    fun onSignInWithGoogle(token: String) = viewModelScope.launch {
        state.value = SignUpState(true)
        runCatching {
            signInSocNetworkUseCase.initialize(SocialTokens(token), true)
            // Runs only if the sign-in call above returned without throwing.
            applyRegistrationRewardUseCase.execute()
        }.onSuccess { events.send(NavigationEvent.Tertiary) }.onFailure { errorHandler.logError(null, it) }
        // Reached on both the success and the logged-failure path, so the loading flag is cleared
        // either way.
        state.value = SignUpState(false)
    }
}
