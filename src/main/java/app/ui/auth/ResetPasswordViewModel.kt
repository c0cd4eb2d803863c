/*
 * Drives the forgot-password screen. `uiState` holds a loading flag and an optional error string
 * key, and `events` carries one-shot outcomes to the screen. A send action launches in
 * viewModelScope, sets loading, calls the reset-email use case and maps DomainError codes to keys.
 * The result goes to the field error, a success event or a general error event.
 */
package app.ui.auth

import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.chart.AppHelpers
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import ui.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import resetpassword.ForgotPasswordActions
import resetpassword.ForgotPasswordEvents
import ui.BaseViewModel

public class ResetPasswordViewModel(
    public val resetPasswordUseCase: AppHelpers,
    public val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * Starts not loading and with no error key.
     */
    public val uiState: MutableStateFlow<ForgotPasswordState> =
        MutableStateFlow(ForgotPasswordState(false, null))

    /**
     * A buffered channel lets `send` return without waiting for a collector until the buffer
     * fills; each event reaches one receiver.
     */
    public val events: Channel<ForgotPasswordEvents> = Channel(Channel.BUFFERED)

    /** Back pops the screen; send asks for the reset mail, a bad address shown under the field, other errors told. */
    fun processAction(action: ForgotPasswordActions) {
        if (action is ForgotPasswordActions.BackClicked) action.view.findNavController().popBackStack()
        // BackClicked also returns here, since it is not SendClicked.
        if (action !is ForgotPasswordActions.SendClicked) return
        viewModelScope.launch {
            uiState.value = ForgotPasswordState(true, null)
            val error = runCatching { resetPasswordUseCase.sendPasswordResetEmail2(action.email) }.exceptionOrNull()
            // Any failure that is not a DomainError, or has an unlisted code, maps to null.
            val key = when ((error as? DomainError)?.error) {
                ErrorCode.EMPTY_EMAIL -> StringKeys.email_sign_error_empty_email
                ErrorCode.INCORRECT_EMAIL -> StringKeys.email_sign_error_incorrect_email
                ErrorCode.INVALID_EMAIL_RESET_PASSWORD -> StringKeys.email_sign_error_invalid_email_reset_password
                else -> null
            }
            uiState.value = ForgotPasswordState(false, key)
            // Exactly one outcome is shown: success sends ShowEmailSent, a known code only sets
            // the field error, and anything else sends ShowError with the message, or toString
            // when the message is null.
            if (error == null) events.send(ForgotPasswordEvents.ShowEmailSent)
            else if (key == null) events.send(ForgotPasswordEvents.ShowError(error.message ?: error.toString()))
        }
    }
}
