/*
 * Signs a user in with email and password and turns the outcome into sign-in UI state. The state
 * is first reset to loading and reward ads are blocked, then the repository call runs on the IO
 * dispatcher inside runCatching. On success the account id is reported, loading ends, the ad
 * manager is reset, the user repository is refreshed and a SignInEvent is posted. On failure the
 * reward block is lifted and the error becomes an email or password error key, or is passed to the
 * ErrorHandler.
 */
package signin

import app.analytics2.AnalyticsReporter
import app.analytics2.ProfileAttribute
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import errors.ErrorPayload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import localization.StringKeys
import ui.ErrorHandler

private suspend fun signInRequest(components: AppComponents, email: String, password: String) =
    components.authRepository.signIn(email, password)

suspend fun emailSignInCoroutine(
    components: AppComponents,
    email: String,
    password: String
) {
    val adManager = components.adManager
    val uiState = components.uiState
    // Replaces the whole state instead of copying it, so error keys from an earlier attempt are
    // cleared before the request.
    uiState.update { state -> SignInState(isLoading = true, emailErrorKey = null, passwordErrorKey = null) }
    // Reward ads stay blocked while the request runs; only the failure branch sets this back to
    // false.
    adManager.blockShowReward = true
    val result = runCatching {
        withContext(Dispatchers.IO) {
            signInRequest(components, email, password)
        }
    }
    result.onSuccess { accountId ->
        AnalyticsReporter.reportProfileAttribute(ProfileAttribute(accountId))
        uiState.update { state -> state.copy(isLoading = false) }
        adManager.reset()
        components.userRepository.refresh()
        components.events.post(SignInEvent(false))
    }
    result.onFailure { throwable ->
        adManager.blockShowReward = false
        // runCatching also catches cancellation, so it is rethrown to let the coroutine cancel;
        // this happens before loading is cleared.
        if (throwable is CancellationException) throw throwable
        // Throws ClassCastException if errorReporter is any other ErrorReporter.
        val errorHandler = components.errorReporter as ErrorHandler

        uiState.update { state -> state.copy(isLoading = false) }

        val domainError = throwable as? DomainError
        val code = domainError?.reason
        if (throwable is DomainError && code != null) {
            val key = when (code) {
                ErrorCode.EMPTY_EMAIL -> StringKeys.email_sign_error_empty_email
                ErrorCode.EMAIL_ALREADY_EXISTS -> StringKeys.email_already_exists
                ErrorCode.INCORRECT_EMAIL -> StringKeys.email_sign_error_incorrect_email
                ErrorCode.EMPTY_PASSWORD -> StringKeys.email_sign_error_empty_password
                ErrorCode.WEAK_PASSWORD -> StringKeys.email_sign_error_weak_password
                else -> {
                    errorHandler.logError(null, throwable)
                    return
                }
            }
            // Password keys go under the password field and the rest under email: WEAK_PASSWORD
            // sets passwordErrorKey, EMAIL_ALREADY_EXISTS sets emailErrorKey.
            if (key == StringKeys.email_sign_error_empty_password || key == StringKeys.email_sign_error_weak_password) {
                uiState.update { state -> state.copy(passwordErrorKey = key) }
            } else {
                uiState.update { state -> state.copy(emailErrorKey = key) }
            }
        } else if (throwable is FirebaseAuthInvalidCredentialsException) {
            // Both matched codes are shown under the password field, including the unknown-user
            // case.
            when (throwable.errorCode) {
                "ERROR_WRONG_PASSWORD" -> uiState.update { state -> state.copy(passwordErrorKey = StringKeys.email_sign_error_wrong_password) }
                "ERROR_USER_NOT_FOUND" -> uiState.update { state -> state.copy(passwordErrorKey = StringKeys.email_sign_error_user_not_found) }
                else -> errorHandler.logError(null, throwable)
            }
        } else if (throwable is FirebaseTooManyRequestsException) {
            // Reports a localized too-many-requests key wrapped in ErrorPayload instead of the raw
            // exception.
            errorHandler.logError(
                null,
                ErrorPayload(StringKeys.email_sign_error_too_many_requests, null)
            )
        } else {
            errorHandler.logError(null, throwable)
        }
    }
}
