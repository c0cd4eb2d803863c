package app.ui.auth

import app.chart.AppHelpers
import ui.ErrorHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import ui.BaseViewModel

public class ResetPasswordViewModel(
    public val resetPasswordUseCase: AppHelpers,
    public val errorHandler: ErrorHandler
) : BaseViewModel() {

    /**
     * The screen starts idle, with no email error.
     */
    public val uiState: MutableStateFlow<ForgotPasswordState> =
        MutableStateFlow(ForgotPasswordState(false, null))

    /**
     * A buffered channel lets trySend deliver events without suspending.
     */
    public val events: Channel<ForgotPasswordEvent> = Channel(Channel.BUFFERED)
}
