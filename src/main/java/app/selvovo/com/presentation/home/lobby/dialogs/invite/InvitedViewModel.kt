/*
 * Exposes the invite dialog state as a read-only flow and, on creation, fills in the current
 * user's info from the use case in the view model scope.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.invite

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorHandler
import invited.InvitedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import user.GetCurrentUserInfoUseCase

class InvitedViewModel(
    private val getCurrentUserInfoUseCase: GetCurrentUserInfoUseCase,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {
    private val mutableState =
        MutableStateFlow(InvitedState(false, null, 0, 5000))

    val uiState: StateFlow<InvitedState> = mutableState

    init {
        viewModelScope.launch {
            val userInfo = getCurrentUserInfoUseCase()
            // copy keeps every other field of the current state and replaces only userInfo.
            mutableState.value = mutableState.value.copy(userInfo = userInfo)
        }
    }
}
