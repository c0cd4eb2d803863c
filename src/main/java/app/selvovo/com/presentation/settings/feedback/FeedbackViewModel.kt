/*
 * Sends the current feedback form to a request-creating use case and turns the stream of results
 * it returns into screen state and one-off events. Loading results set the isLoading flag. An
 * error or a success is pushed on the events flow, which has no replay, so an event emitted while
 * nothing collects is dropped.
 */
package app.selvovo.com.presentation.settings.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvovo.com.R
import b5.FeedbackState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import p2.CreateRequestZenDeskUseCase

class FeedbackViewModel(
    private val createRequestZenDeskUseCase: CreateRequestZenDeskUseCase
) : ViewModel() {

    private val mutableEvents = MutableSharedFlow<FeedbackEvent>()
    val events = mutableEvents.asSharedFlow()

    private val mutableState = MutableStateFlow(FeedbackState(false, "", "", false, false))
    val state = mutableState.asStateFlow()

    fun submitRequest() {
        viewModelScope.launch {
            // state.value is read once, so edits made after submitting are not part of this
            // request.
            createRequestZenDeskUseCase.execute(state.value).collect { result ->
                when (result) {
                    is Result.Error -> {
                        mutableEvents.emit(FeedbackEvent.ShowErrorMessage(R.string.feedback_submit_failed))
                    }
                    is Result.Loading -> mutableState.update {
                        it.copy(isLoading = result.isLoading)
                    }
                    is Result.Success -> mutableEvents.emit(FeedbackEvent.FinishActivity)
                }
            }
        }
    }
}
