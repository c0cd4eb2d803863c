/*
 * Sends a password-reset email on the IO dispatcher through the given view model's use case. It
 * writes the outcome back into that view model's `uiState` and `events`. On success it clears
 * loading and queues the cancel event. On failure it clears loading, then sets an email error key
 * for three known codes and logs any other error.
 */
package app.ui.auth

import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import localization.StringKeys

public class SendResetEmailJob(
    private val viewModel: ResetPasswordViewModel,
    private val email: String
) {

    public suspend fun send() {
        runCatching {
            withContext(Dispatchers.IO) {
                sendEmail()

            }
        }.onSuccess {
            viewModel.uiState.update { it.copy(loading = false) }
            // trySend does not suspend; if the channel is full or closed, the event is dropped.
            viewModel.events.trySend(ForgotPasswordEvent.cancel)
        }.onFailure { e ->
            viewModel.uiState.update { it.copy(loading = false) }

            // Only DomainError failures can match a code; any other exception falls to the logging
            // branch.
            when ((e as? DomainError)?.code) {
                ErrorCode.EMPTY_EMAIL -> {
                    viewModel.uiState.update {
                        it.copy(errorEmail = StringKeys.email_sign_error_empty_email)
                    }
                }

                ErrorCode.INVALID_EMAIL_RESET_PASSWORD -> {
                    viewModel.uiState.update {
                        it.copy(errorEmail = StringKeys.email_sign_error_invalid_email_reset_password)
                    }
                }

                ErrorCode.INCORRECT_EMAIL -> {
                    viewModel.uiState.update {
                        it.copy(errorEmail = StringKeys.email_sign_error_incorrect_email)
                    }
                }

                else -> {
                    // The email error key keeps whatever value it had before this call.
                    viewModel.errorHandler.logError(error = e)
                }
            }


        }
    }

    private suspend fun sendEmail(): Boolean {

        // The Boolean result is ignored by `send`; only throwing counts as failure.
        return viewModel.resetPasswordUseCase.sendPasswordResetEmail2(email)

    }
}
