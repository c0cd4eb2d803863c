/*
 * Holds the invite dialog's state and fetches the user's referral code once at creation. It starts
 * with type 0, a bonus of 5000 and no code, and the fetch updates only the code field.
 */
package app.config2

import androidx.lifecycle.viewModelScope
import app.domain.user.GetCurrentUserInfoUseCase
import ui.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class ReferralViewModel(
    private val getCurrentUserInfoUseCase: GetCurrentUserInfoUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    private val state = MutableStateFlow(
        InviteState(
            type = 0,
            bonus = 5000,
            code = null,
            loading = false,
        )
    )

    val uiState: StateFlow<InviteState> = state

    init {
        viewModelScope.launch {
            val userInfo = try {
                getCurrentUserInfoUseCase()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorHandler.logError(null, e)
                return@launch
            }

            state.update { state ->
                state.copy(
                    code = userInfo.referralCode
                )
            }
        }
    }
}
