/*
 * Keeps forgot-password screen state, starting not loading and with no exception, plus a buffered
 * event channel whose sends suspend only once its buffer is full.
 */
package app.selvovo.com.presentation.auth.forgot

import base.BaseViewModel
import base.ErrorHandler
import forgotpassword.ForgotPasswordState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import password.ResetPasswordUseCase

class ForgotPasswordViewModel(val resetPasswordUseCase: ResetPasswordUseCase, val errorHandler: ErrorHandler) : BaseViewModel() {
    val state = MutableStateFlow(
        ForgotPasswordState(
            loading = false,
            exception = null,
        ),
    )

    val events = Channel<Any>(Channel.BUFFERED)
}
