package app.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync.SupportTicketSender
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FeedbackViewModel(
    val createRequestZenDeskUseCase: SupportTicketSender
) : ViewModel() {
    val requestEvents = MutableSharedFlow<AppData>()
    val events = requestEvents.asSharedFlow()
    /**
     * Every field starts empty or false. submitFeedbackCoroutine changes only loading and
     * isSuccess.
     */
    val state = MutableStateFlow(FeedbackState(
        loading = false, email = "", message = "", isSuccess = false, isReady = false
    ))
    val uiState = state.asStateFlow()


    /**
     * Only emits an event for collectors of events. With no replay or buffer, it is dropped if
     * nobody is collecting.
     */
    fun submit() {
        viewModelScope.launch {
            requestEvents.emit(AppData)
        }
    }

}
